package unnamed;

import android.graphics.BlendMode;

import kotlin.jvm.internal.Ref;

/**
 * Static helpers. The shadow contour helpers map a shape point to pixels and, for a spot
 * shadow, project it away from the light, then hand it to a ContourBuilder.
 */
public final class ChannelFactory {

    private ChannelFactory() {
    }

    /**
     * Whether ShadowRenderer can use its prebuilt mesh: both axes scale alike, and an oval is a
     * circle. Such meshes take their corner and blur sizes from scaleX alone.
     */
    public static final boolean isSimpleShape(float width, float height, float scaleX, float scaleY, boolean oval) {
        if (Math.abs(scaleX - scaleY) > 1.0E-4f * Math.max(scaleX, scaleY)) {
            return false;
        }
        return !oval || Math.abs(width - height) <= 1.0E-4f * Math.max(width, height);
    }

    /** A shape point in pixels: scaled and offset, and for a spot shadow scaled away from the anchor. */
    private static Vector2 contourPoint(boolean isSpot, float scaleX, float offsetX, float scaleY, float offsetY, float spotScale, float shift, float anchorX, float anchorY, float x, float y) {
        float pixelX = x * scaleX + offsetX;
        float pixelY = y * scaleY + offsetY;
        if (isSpot) {
            pixelX = pixelX * spotScale - anchorX * shift;
            pixelY = pixelY * spotScale - anchorY * shift;
        }
        return new Vector2(pixelX, pixelY);
    }

    /**
     * Adds a straight edge from anchor.element to (x, y) to the contour, starting the contour at
     * anchor.element if it is empty, and moves anchor.element to (x, y).
     */
    public static final void addLine(Ref.ObjectRef anchor, boolean isSpot, ContourBuilder builder, float scaleX, float offsetX, float scaleY, float offsetY, float spotScale, float shift, float anchorX, float anchorY, float x, float y) {
        Vector2 start = (Vector2) anchor.element;
        if (builder.isFirst) {
            builder.handleLine(contourPoint(isSpot, scaleX, offsetX, scaleY, offsetY, spotScale, shift, anchorX, anchorY, start.x, start.y));
        }
        builder.handleLine(contourPoint(isSpot, scaleX, offsetX, scaleY, offsetY, spotScale, shift, anchorX, anchorY, x, y));
        anchor.element = new Vector2(x, y);
    }

    /**
     * Adds a quadratic curve from anchor.element through control (controlX, controlY) to (endX,
     * endY), flattened in pixels so that no chord strays more than 0.2 px from the curve, and moves
     * anchor.element to the end.
     */
    public static final void addCurve(boolean isSpot, Ref.ObjectRef anchor, ContourBuilder builder, float scaleX, float offsetX, float scaleY, float offsetY, float spotScale, float shift, float anchorX, float anchorY, float controlX, float controlY, float endX, float endY) {
        Vector2 start = (Vector2) anchor.element;
        Vector2 p0 = contourPoint(isSpot, scaleX, offsetX, scaleY, offsetY, spotScale, shift, anchorX, anchorY, start.x, start.y);
        Vector2 p1 = contourPoint(isSpot, scaleX, offsetX, scaleY, offsetY, spotScale, shift, anchorX, anchorY, controlX, controlY);
        Vector2 p2 = contourPoint(isSpot, scaleX, offsetX, scaleY, offsetY, spotScale, shift, anchorX, anchorY, endX, endY);
        if (builder.isFirst) {
            builder.handleLine(p0);
        }
        // A quadratic split into n chords strays at most |p0 - 2 p1 + p2| / (4 n^2) from them.
        float deviation = p0.minus(p1.scale(2.0f)).plus(p2).length();
        int segments = Math.max(1, Math.min(32, (int) Math.ceil(Math.sqrt(deviation / (4.0f * 0.2f)))));
        for (int i = 1; i <= segments; i++) {
            float t = (float) i / segments;
            float u = 1.0f - t;
            builder.handleLine(p0.scale(u * u).plus(p1.scale(2.0f * u * t)).plus(p2.scale(t * t)));
        }
        anchor.element = new Vector2(endX, endY);
    }

    /** The Android blend mode of a Compose blend mode number (the two enumerations share one order). */
    public static final BlendMode blendModeOf(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }

    /** A packed corner radius (x and y as float bits) as text, with one decimal. */
    public static final String cornerRadiusToString(long radius) {
        float x = Float.intBitsToFloat((int) (radius >> 32));
        float y = Float.intBitsToFloat((int) (radius & 4294967295L));
        if (x == y) {
            return "CornerRadius.circular(" + UnsignedMath.formatFloat(x) + ")";
        }
        return "CornerRadius.elliptical(" + UnsignedMath.formatFloat(x) + ", " + UnsignedMath.formatFloat(y) + ")";
    }

    /** Whether two packed values (two floats' bits in one long) are the same. */
    public static final boolean packedEquals(long a, long b) {
        return a == b;
    }

    /** CompositionLocalProvider: composes content with values provided over the current locals. */
    public static final void provideAll(Subscription[] values, ItemBuilder content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, changed);
        composer.endProviders();
    }

    /** CompositionLocalProvider with one value. */
    public static final void provide(Subscription value, ItemBuilder content, Composer composer, int changed) {
        provideAll(new Subscription[]{value}, content, composer, changed);
    }

    /** A remembered composable lambda: block run under its group key. */
    public static final ItemBuilder composableLambda(int key, Object block, Composer composer) {
        return new ItemBuilder(key, true, block);
    }

    /** staticCompositionLocalOf: a composition-local key whose default comes from defaultFactory. */
    public static final TypedRegistration create(ActionProvider defaultFactory) {
        return new TypedRegistration(defaultFactory, 0);
    }

    /**
     * Channel(capacity); the call site leaves the overflow policy and the undelivered-element
     * handler at their defaults (bits 2 and 4 of defaults): suspend, and none.
     */
    public static final kotlinx.coroutines.channels.Channel create(int capacity, int defaults, Object marker) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }

    /** staticCompositionLocalOf: a static composition local with defaultFactory's value as its default. */
    public static final Settings wrap(Object defaultFactory) {
        return new Settings(defaultFactory);
    }

    /**
     * Dialog(onDismissRequest, properties, content): a platform dialog window whose content view is
     * a WindowSizedContainer (the dialog layout that sizes the window around its content), shown
     * while the dialog is in the composition and dismissed when it leaves it. A back press or an
     * outside tap asks onDismissRequest as the properties allow. The dialog is also a node in the
     * composition, keeping its dismiss callback and properties, with its content composed beneath
     * it, with the dialog layout as its View.
     */
    public static final void dialog(ActionProvider onDismissRequest, SheetProperties properties, ItemBuilder content, Composer composer, int changed) {
        composer.startReusableNode();
        composer.createNode((NodeConstructor) DialogNode::new);
        composer.apply(onDismissRequest, (node, value) -> {
            ((DialogNode) node).onDismissRequest = (ActionProvider) value;
            return kotlin.Unit.INSTANCE;
        });
        composer.apply(properties, (node, value) -> {
            ((DialogNode) node).properties = (SheetProperties) value;
            return kotlin.Unit.INSTANCE;
        });
        Object remembered = composer.rememberedValue();
        if (remembered == ConstantsHolder.instance) {
            remembered = new DialogWindow((android.content.Context) composer.consume(CompositionLocals.context));
            composer.updateRememberedValue(remembered);
        }
        DialogWindow window = (DialogWindow) remembered;
        window.update(onDismissRequest, properties, content);
        composer.startProviders(new Object[]{CompositionLocals.view.provides(window.layout)});
        window.layout.content(0, composer);
        composer.endProviders();
        composer.end(true);
    }

    /** The platform dialog of a composed Dialog: made with the dialog, dismissed when the composition forgets it. */
    static final class DialogWindow implements androidx.compose.runtime.RememberObserver {
        final android.app.Dialog dialog;
        final WindowSizedContainer layout;
        ActionProvider onDismissRequest;

        DialogWindow(android.content.Context context) {
            dialog = new android.app.Dialog(context);
            layout = new WindowSizedContainer(dialog.getContext());
            layout.window = dialog.getWindow();
            layout.stateHolder = IntRanges.mutableStateOf(null);
            dialog.setContentView(layout);
            dialog.setOnCancelListener(cancelled -> onDismissRequest.invoke());
        }

        void update(ActionProvider onDismissRequest, SheetProperties properties, ItemBuilder content) {
            this.onDismissRequest = onDismissRequest;
            layout.stateHolder.setValue(content);
            dialog.setCancelable(properties.dismissOnBackPress);
            dialog.setCanceledOnTouchOutside(properties.dismissOnClickOutside);
            dialog.setOnKeyListener((shown, keyCode, event) -> keyCode == android.view.KeyEvent.KEYCODE_BACK && !properties.dismissOnBackPress);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            dialog.dismiss();
        }

        @Override
        public void onAbandoned() {
            dialog.dismiss();
        }
    }

    /** A dialog's node: a back press or outside tap asks onDismissRequest to close it. */
    public static final class DialogNode extends LayoutNode {
        public ActionProvider onDismissRequest;
        public SheetProperties properties;

        public void dismiss() {
            if (onDismissRequest != null) {
                onDismissRequest.invoke();
            }
        }
    }
}
