/*
 * Finds, through reflection and the live view tree, the views that make up one media capsule: the
 * capsule, its artwork and waveform views, and its title and translation text slots. The
 * constructor resolves every handle once, and optional methods that fail to resolve are logged and
 * left null, so later checks adapt to which ones exist. resolveCapsule finds the single capsule
 * container, picks the capsule for a key by a retained, direct or tree-search path, checks that
 * each inner view is unique, and returns a MiniPlayerTargets. Every null return and the success
 * case report one status string to the incident callback. Whether a capsule belongs to a key is
 * decided by hasFieldValue, which compares the view item's String fields with the key.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Locates the capsule views of the SystemUI seedling plugin by reflection. Class handles, methods,
 * String fields and resource ids are resolved once; {@link #resolveCapsule} re-checks the live view
 * tree on every call.
 */
public final class CapsuleViewLocator {

    /**
     * These class loads are not wrapped in a try, so any exception they throw ends construction.
     */
    public final Class capsuleViewClass;
    public final Class capsuleContainerClass;
    public final Class contentSwitchViewClass;

    // CapsuleView -> capsule data rendered by the plugin.
    public final Method getViewItemMethod;
    public final ArrayList stringFields; // instance String fields on the view item class

    public final Method directCapsuleMethod; // CapsuleContainer.f(key): direct capsule lookup
    public final Method keyListMethod; // CapsuleContainer.getShowingKeyList()
    // Nullable: a missing plugin method is logged and skipped.
    public final Method layoutMethod;
    /**
     * Null when the two-argument h lookup throws ShaderStateException.
     */
    public final Method contentUpdateMethod;

    // Resource ids inside the capsule layout.
    public final int artworkId;
    public final int leftSectionId;
    public final int rightSectionId;
    public final int flTitleId;
    public final int titleId;
    public final int flContentId;
    public final int contentId;
    /**
     * Unlike the optional methods, this lookup has no catch, so a failure propagates out of the
     * constructor.
     */
    public final Method drawMethod;
    // Nullable: absent method is diagnostic only.
    public final AnimatedWidthMethods animationWidth;

    /**
     * Null when its constructor throws ShaderStateException; that failure is only logged.
     */
    public final ContentAnimationStabilizer contentStabilizer;

    // Resolves class handles, string fields, ids, and verifies the layout assumptions
    public CapsuleViewLocator(ClassLoader cl, Resources res, ErrorLogger logger) {
        // findSlot and resolveCapsule match views by these ids, which are resolved from resource
        // names.
        this.artworkId = ReflectUtils.resolveId(res, "img_primary");
        this.leftSectionId = ReflectUtils.resolveId(res, "left_section");
        this.rightSectionId = ReflectUtils.resolveId(res, "right_section");
        this.flTitleId = ReflectUtils.resolveId(res, "fl_title");
        this.titleId = ReflectUtils.resolveId(res, "title");
        this.flContentId = ReflectUtils.resolveId(res, "fl_content");
        this.contentId = ReflectUtils.resolveId(res, "content");

        this.capsuleViewClass = ReflectUtils.loadClass(cl, "com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleView");
        this.capsuleContainerClass = ReflectUtils.loadClass(cl, "com.oplus.systemui.plugins.seedling.capsule.ui.view.CapsuleContainer");
        this.contentSwitchViewClass = ReflectUtils.loadClass(cl, "com.oplus.systemui.plugins.shared.template.component.view.ContentSwitchView");

        //getViewItem(): Return type is the capsule data holder.
        this.getViewItemMethod = ReflectUtils.findMethod(this.capsuleViewClass, "getViewItem");

        // Instance String fields of the data holder.
        Class<?> holder = this.getViewItemMethod.getReturnType();
        // Only non-static String fields are kept, because hasFieldValue reads them from each view
        // item instance.
        ArrayList<Field> stringFields = new ArrayList<>();
        for (Field field : holder.getDeclaredFields()) {
            if (ColorTransformFactory.areEqual(field.getType(), String.class) && !Modifier.isStatic(field.getModifiers())) {
                stringFields.add(field);
            }
        }
        // These fields are made accessible once here, so each Field.get in hasFieldValue can read
        // private fields.
        for (Field f : stringFields) f.setAccessible(true);
        this.stringFields = stringFields;

        // Optional lookups: a failure is logged and the method left null.
        Method direct;
        try {
            direct = ReflectUtils.findMethodReturning(capsuleContainerClass, "f", capsuleViewClass, String.class);
        } catch (ShaderStateException e) {
            logger.warn("direct capsule lookup", e);
            direct = null;
        }
        this.directCapsuleMethod = direct;

        Method keyList;
        try {
            keyList = ReflectUtils.findMethodReturning(capsuleContainerClass, "getShowingKeyList", List.class);
        } catch (ShaderStateException e) {
            logger.warn("visible capsule key list", e);
            keyList = null;
        }
        this.keyListMethod = keyList;

        Method layout;
        try {
            layout = ReflectUtils.findMethodReturning(capsuleContainerClass, "onLayout", void.class, boolean.class, int.class, int.class, int.class, int.class);
        } catch (ShaderStateException e) {
            logger.warn("plugin layout callback", e);
            layout = null;
        }
        this.layoutMethod = layout;

        // onDraw(Canvas): required plugin draw entry point.
        this.drawMethod = ReflectUtils.findMethodReturning(this.capsuleViewClass, "onDraw", void.class, Canvas.class);

        Method contentUpdate;
        try {
            contentUpdate = ReflectUtils.findMethodReturning(capsuleContainerClass, "h", void.class, ReflectUtils.loadClass(cl, "com.oplus.systemui.plugins.seedling.capsule.ui.model.f"), boolean.class);
        } catch (ShaderStateException e) {
            logger.warn("early content update", e);
            contentUpdate = null;
        }
        this.contentUpdateMethod = contentUpdate;

        // Both width methods must resolve; if either lookup fails, animationWidth is null.
        AnimatedWidthMethods widthMethods;
        try {
            widthMethods = new AnimatedWidthMethods(
                    ReflectUtils.findMethodReturning(capsuleViewClass, "getWidthChanging", boolean.class),
                    ReflectUtils.findMethodReturning(capsuleViewClass, "getCapsuleDrawableWidth", int.class));
        } catch (ShaderStateException e) {
            logger.warn("native animation width", e);
            widthMethods = null;
        }
        this.animationWidth = widthMethods;
        ContentAnimationStabilizer stabilizer;
        try {
            stabilizer = new ContentAnimationStabilizer(cl);
        } catch (ShaderStateException e) {
            logger.warn("native content animation stabilizer", e);
            stabilizer = null;
        }
        this.contentStabilizer = stabilizer;
        // Without an instance String field no capsule can be matched to a key.
        if (this.stringFields.isEmpty()) {
            String message = "no instance String fields on " + this.getViewItemMethod.getReturnType().getName();
            ShaderStateException error = new ShaderStateException(message, null);
            error.detail = message;
            throw error;
        }
    }

    /** Is this SystemUI view a descendant of that SystemUI hierarchy? */
    public static boolean isDescendantOf(Object view, ViewGroup root) {
        // Any object that is not a View counts as not being a descendant.
        View v = view instanceof View ? (View) view : null;
        if (v == null) return false;
        ViewParent p = v.getParent();
        // Walks the parent chain upward, and reaching a null parent without meeting root gives
        // false. root counts only as an ancestor, so isDescendantOf(root, root) is false.
        while (p != null) {
            if (p == root) return true;
            p = p.getParent();
        }
        return false;
    }

    /** Return `true` when {@code view} is attached below root and one of its String field values equals `key`. */
    public static boolean isOwnedCapsule(ViewGroup root, CapsuleViewLocator locator, String key, ViewGroup view) {
        // The cheap view checks run first, so the reflective hasFieldValue runs only for attached
        // descendants of root.
        if (!view.isAttachedToWindow()) return false;
        if (!isDescendantOf(view, root)) return false;
        return locator.hasFieldValue(view, key);
    }

    /**
     * Resolves the capsule for {@code key} from the live view tree, reports the outcome to
     * {@code incident} and returns null on any failed check.
     */
    public final MiniPlayerTargets resolveCapsule(ViewGroup root, String key, MiniPlayerTargets previous, Callback2 incident) {
        try {
            if (!root.isAttachedToWindow()) {
                incident.report("ROOT_DETACHED");
                return null;
            }

            // All container matches are kept, not just the first, so that a wrong count can be
            // reported.
            Sequence descendants = ViewTreeSearchKt.collectChildren(root, 4);
            CapsuleContainerFilter containerFilter = new CapsuleContainerFilter(0);
            containerFilter.locator = this;
            List<View> containers = SequencesKt.toList(SequencesKt.filter(descendants, containerFilter));

            // The container is accepted only when the single-result lookup yields a ViewGroup.
            // Otherwise the match count is reported, for example CAPSULE_CONTAINERS=0 when nothing
            // matched.
            ViewGroup container = ListUtils.singleOrNull(containers) instanceof ViewGroup ?
                    (ViewGroup) ListUtils.singleOrNull(containers) : null;
            if (container == null) {
                incident.report("CAPSULE_CONTAINERS=" + containers.size());
                return null;
            }

            // visibleKey has three states: null when the key-list method is missing or returns a
            // non-List, and otherwise whether the key is currently listed.
            Object raw = keyListMethod != null ? keyListMethod.invoke(container) : null;
            List<?> keys = raw instanceof List ? (List<?>) raw : null;
            Boolean visibleKey = keys != null ? keys.contains(key) : null;
            // The direct lookup runs on every path. Its result also decides the DIRECT label and
            // the extra uniqueness check further down.
            Object raw2 = directCapsuleMethod != null ? directCapsuleMethod.invoke(container, key) : null;
            ViewGroup candidate = raw2 instanceof ViewGroup ? (ViewGroup) raw2 : null;

            ViewGroup capsule;
            // Only an explicit FALSE takes the retained path; a null visibleKey falls through to
            // the direct and tree paths. An unlisted key still resolves when the previous capsule
            // is attached under this container and still carries the key.
            if (ColorTransformFactory.areEqual(visibleKey, Boolean.FALSE)) {
                if (previous == null) {
                    incident.report("MEDIA_KEY_NOT_VISIBLE");
                    return null;
                }
                capsule = previous.capsule;
                if (!isOwnedCapsule(container, this, key, capsule)) capsule = null;
                if (capsule == null) {
                    incident.report("MEDIA_KEY_NOT_VISIBLE");
                    return null;
                }
            } else if (candidate != null && isOwnedCapsule(container, this, key, candidate)) {
                capsule = candidate;
            } else {
                // Search the container's tree for a single visible capsule owned by the key.
                Sequence visibleCandidates = SequencesKt.filter(ViewTreeSearchKt.collectChildren(container, 4), Selectors.visible);
                VisibleCapsuleQuery q = new VisibleCapsuleQuery(0);
                q.locator = this;
                q.container = container;
                q.key = key;
                Sequence owned = SequencesKt.filter(visibleCandidates, q);
                // Taking at most two matches is enough to tell one match from many without walking
                // the rest of the tree, so the report reads 0 or 2.
                List<?> ownedCapsules = SequencesKt.toList(SequencesKt.take(owned, 2));
                capsule = (ViewGroup) ListUtils.singleOrNull(ownedCapsules);
                if (capsule == null) {
                    incident.report("VISIBLE_OWNED_CAPSULES=" + ownedCapsules.size());
                    return null;
                }
            }
            // Without a key list, a direct hit has no visibility check of its own. The tree is
            // therefore scanned again with the owned selector and query mode 1, and exactly one
            // match is required.
            if (keyListMethod == null && candidate == capsule) {
                Sequence visibleCandidates = SequencesKt.filter(ViewTreeSearchKt.collectChildren(container, 4), Selectors.owned);
                VisibleCapsuleQuery q2 = new VisibleCapsuleQuery(1);
                q2.locator = this;
                q2.container = container;
                q2.key = key;
                Sequence owned = SequencesKt.filter(visibleCandidates, q2);
                int visibleOwnedCount = 0;
                Iterator<?> it = SequencesKt.take(owned, 2).iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    int count = visibleOwnedCount + 1;
                    if (count < 0) CollectionsKt.throwCountOverflow();
                    visibleOwnedCount = count;
                }
                if (visibleOwnedCount != 1) {
                    incident.report("VISIBLE_OWNED_CAPSULES=" + visibleOwnedCount);
                    return null;
                }
            }
            // Kotlin's singleOrNull gives null for no match and for several matches, so each inner
            // view must be the only one with its id in its section.
            Object TitleSection = SequencesKt.singleOrNull(ViewTreeSearchKt.findById(capsule, leftSectionId));
            ViewGroup left = TitleSection instanceof ViewGroup ? (ViewGroup) TitleSection : null;
            if (left == null) {

                incident.report("LEFT_SECTION_NOT_UNIQUE");
                return null;
            }
            Object SubTitleSection = SequencesKt.singleOrNull(ViewTreeSearchKt.findById(capsule, rightSectionId));
            ViewGroup right = SubTitleSection instanceof ViewGroup ? (ViewGroup) SubTitleSection : null;
            if (right == null) {
                incident.report("RIGHT_SECTION_NOT_UNIQUE");
                return null;
            }
            Object ArtworkViewItem = SequencesKt.singleOrNull(ViewTreeSearchKt.findById(left, artworkId));
            View artwork = (View) ArtworkViewItem;
            if (artwork == null) {
                incident.report("ARTWORK_VIEW_NOT_UNIQUE");
                return null;
            }

            // The waveform is looked up by artworkId too, but inside the right section rather than
            // the left.
            Object WaveformViewItem = SequencesKt.singleOrNull(ViewTreeSearchKt.findById(right, artworkId));
            View waveform = (View) WaveformViewItem;
            if (waveform == null) {
                incident.report("WAVEFORM_VIEW_NOT_UNIQUE");
                return null;
            }

            // Title and translation slots inside the right section.
            LabelSlots titleSlot = findSlot(right, flTitleId, titleId);
            if (titleSlot == null) {
                incident.report("TITLE_SLOT_NOT_VERIFIED");
                return null;
            }
            LabelSlots translationSlot = findSlot(right, flContentId, contentId);
            if (translationSlot == null) {
                incident.report("TRANSLATION_SLOT_NOT_VERIFIED");
                return null;
            }
            // Both slots must sit in the same parent view, compared by identity.
            if (titleSlot.frame.getParent() != translationSlot.frame.getParent()) {
                incident.report("SLOTS_HAVE_DIFFERENT_PARENTS");
                return null;
            }

            MiniPlayerTargets found = new MiniPlayerTargets();
            found.capsule = capsule;
            found.title = titleSlot;
            found.translation = translationSlot;
            found.artwork = artwork;
            found.waveform = waveform;
            // Orders the field stores above before any later store that hands found to another
            // thread.
            VarHandle.storeStoreFence();
            // On the retained path the rebuilt targets must compare equal to previous under
            // MiniPlayerTargets.equals; any difference it detects reports
            // RETAINED_CAPSULE_CHANGED.
            if (ColorTransformFactory.areEqual(visibleKey, Boolean.FALSE) && !found.equals(previous)) {
                incident.report("RETAINED_CAPSULE_CHANGED");
                return null;
            }
            // DIRECT is tested first, so a retained capsule that is also the direct lookup result
            // is labelled DIRECT. For example, visibleKey FALSE with capsule == candidate reports
            // VERIFIED_DIRECT.
            String path = capsule == candidate ? "DIRECT" : ColorTransformFactory.areEqual(visibleKey, Boolean.FALSE) ? "RETAINED" : "VIEW_TREE";
            Display display = capsule.getDisplay();
            // cutout is true only when the capsule has a display and that display reports a
            // cutout.
            incident.report("VERIFIED_" + path + ", cutout=" + ((display != null ? display.getCutout() : null) != null));
            return found;
        } catch (ReflectiveOperationException e) {
            // Checked reflection failures from invoke leave this method as they are, without any
            // incident report.
            throw sneakyThrow(e);
        }
    }

    public final boolean hasFieldValue(ViewGroup capsule, String key) {
        try {
            // The view item is fetched fresh on each call, so the result reflects the capsule's
            // current data.
            Object data = getViewItemMethod.invoke(capsule);
            if (data == null || stringFields.isEmpty()) return false;

            ArrayList<Field> fields = stringFields;
            int size = fields.size();
            for (int i = 0; i < size; i++) {
                // Any field may match. For example, a view item whose second String field holds
                // the key returns true at i = 1.
                if (ColorTransformFactory.areEqual(fields.get(i).get(data), key)) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw sneakyThrow(e);
        }
    }

    /** Locate one text slot: unique fl_* containing exactly one content switch named {@code slotId}. */
    public final LabelSlots findSlot(ViewGroup right, int flSlotId, int slotId) {
        // A missing match, several matches, or a result that is not a FrameLayout all yield null.
        Sequence flSlot = ViewTreeSearchKt.findById(right, flSlotId);
        Object obj = SequencesKt.singleOrNull(flSlot);
        FrameLayout flView = obj instanceof FrameLayout ? (FrameLayout) obj : null;
        if (flView == null) return null;
        // Exactly one matching child is accepted; none or several yield null.
        FrameLayout layout = flView;

        View view = null;
        boolean hasMatch = false;
        for (int index = 0; index < layout.getChildCount(); index++) {
            View v = layout.getChildAt(index);
            // Only direct children count, and a child must both carry slotId and be a content
            // switch view.
            if (v.getId() != slotId || !contentSwitchViewClass.isInstance(v)) continue;
            // A second match clears view and stops the loop, so the null check below rejects
            // duplicates.
            if (hasMatch) {
                view = null;
                break;
            }
            view = v;
            hasMatch = true;
        }
        if (view == null) return null;
        LabelSlots slots = new LabelSlots();
        slots.frame = layout;
        slots.text = view;
        // Orders the two field stores before the slots object is handed out.
        VarHandle.storeStoreFence();
        return slots;
    }

    // Rethrows checked reflection exceptions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is. Returning RuntimeException
        // lets callers write throw sneakyThrow(e) to end a method.
        throw (T) thrown;
    }
}
