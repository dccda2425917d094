/*
 * Packs fourteen small callbacks into one class: kinds 0 to 12 each have a branch, and every other
 * kind takes a default branch. A task fixes its kind at construction and reads its inputs from the
 * untyped owner, target and payload fields. Callers build a task, fill the three fields with the
 * types that branch expects, then call invoke; a wrong type fails at the cast with
 * ClassCastException. Branches update shared objects in place, such as an atomic counter, a
 * viewport's request queue, a layer's cached outline or an app's pending settings. Most branches
 * return Unit.INSTANCE, while kinds 1, 6 and 9 return a rectangle, a list builder or a pair.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableScatterMap;

import kotlin.collections.EmptyList;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import android.media.MediaMetadata;
import android.media.session.PlaybackState;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

import shop.terramoor.github.io.settings.TerraMoorApp;

/**
 * Implements ActionProvider so one object can be passed around as a no-argument callback; the
 * three mutable fields act as its captured arguments and are not checked until invoke casts them.
 */
public final class ActionTask implements ActionProvider {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    /**
     * The three fields hold a branch's inputs in order; for example kind 12 expects an onSuccess
     * callback, the app and a settings key.
     */
    public Object owner;
    public Object target;
    public Object payload;

    public ActionTask(int kind) { this.kind = kind; }

    @Override
    public Object invoke() {
        // Any kind other than 0 to 12, including negative values, falls to the default branch,
        // which detaches a view listener.
        return switch (kind) {
            case 0: {
                Callback callback = (Callback) owner;
                CounterOwner counterOwner = (CounterOwner) target;
                Ref.IntRef intRef = (Ref.IntRef) payload;
                // The callback runs before the counter is touched, so onComplete has returned
                // before any decrement happens.
                callback.onComplete();
                AtomicInteger counter = (AtomicCounter) counterOwner.counter;
                int expected = intRef.element;
                int value;
                // Decrement only while the 4-bit field at bit 27 matches the expected value.
                do {
                    value = counter.get();
                } while (!counter.compareAndSet(value, ((value >>> 27) & 0xF) == expected ? value - 1 : value));
                yield Unit.INSTANCE;
            }
            case 1: {
                BringIntoViewNode this$0 = (BringIntoViewNode) owner;
                Layer layerCoordinates = (Layer) target;
                ObfuscatedHandler layoutCoordinates = (ObfuscatedHandler) payload;
                // A null rectangle makes the branch return null without reading the viewport at
                // all.
                Rect2 rect = BringIntoViewNode.localRectOf(this$0, layerCoordinates, layoutCoordinates);
                if (rect != null) {
                    ViewportNode viewportNode = this$0.viewport;
                    // A packed viewport size of -1L marks a viewport that has not been placed yet;
                    // the check runs before containerSize is read.
                    if (PackedSizes.equalsPacked(viewportNode.viewportSize, -1L)) {
                        Failures.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The offset comes from relocationOffset against the container size with a
                    // zero third argument, and the branch returns rect moved by the opposite of
                    // that offset.
                    long offset = viewportNode.relocationOffset(rect, viewportNode.containerSize(), 0L);
                    // Flipping both sign bits negates the packed offset.
                    yield rect.translateByOffset(offset ^ 0x8000_0000_8000_0000L);
                }
                yield null;
            }
            case 2: {
                CapsuleController controller = (CapsuleController) owner;
                TrackLyricsCallback renderer = (TrackLyricsCallback) target;
                MediaMetadata metadata = (MediaMetadata) payload;
                // The identity check drops updates from a renderer that is no longer the
                // controller's current media callback, so a replaced renderer cannot change what
                // renderLyrics shows.
                if (controller.mediaCallback == renderer) {
                    // Metadata is applied first, then the playback state is reread from the
                    // renderer's own controller, so both are current before renderLyrics runs.
                    renderer.applyMetadata(metadata);
                    renderer.updatePlayback(renderer.controller.getPlaybackState());
                    controller.renderLyrics();
                }
                yield Unit.INSTANCE;
            }
            case 3: {
                CapsuleController controller = (CapsuleController) owner;
                TrackLyricsCallback renderer = (TrackLyricsCallback) target;
                PlaybackState playbackState = (PlaybackState) payload;
                if (controller.mediaCallback == renderer) {
                    // Same identity guard as kind 2, but only the passed playback state is applied
                    // and the metadata stays as it was.
                    renderer.updatePlayback(playbackState);
                    controller.renderLyrics();
                }
                yield Unit.INSTANCE;
            }
            case 4: {
                ViewportNode viewportNode = (ViewportNode) owner;
                ViewportHolder obj = (ViewportHolder) target;
                Scope coordinates = (Scope) payload;
                boolean z;
                Unit unit = Unit.INSTANCE;
                RequestQueue list = viewportNode.requests;
                // Requests are taken from the end of the queue. Each one whose bounds are null or
                // fully visible is removed and its continuation resumed with Unit; the loop stops
                // at the first request that is still not fully visible, leaving it and everything
                // before it queued. For example, with three requests where only the middle one is
                // off screen, the last is resumed and the other two stay.
                while (true) {
                    FocusTarget pending = list.vector;
                    int size = pending.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    Request request = (Request) pending.elements[size];
                    Rect2 currentBounds = (Rect2) request.bounds.get();
                    if (currentBounds == null) {
                        z = false;
                    } else {
                        z = !ViewportNode.isFullyVisible(viewportNode, currentBounds, 0L, 0L, 3);
                    }
                    if (z) {
                        break;
                    }
                    FocusTarget last = list.vector;
                    ((Request) last.removeAt(last.size - 1)).continuation.resumeWith(unit);
                }
                // The pending focus flag is cleared only once the focused bounds exist and are
                // fully visible; otherwise it stays set for a later pass.
                if (viewportNode.pendingFocus) {
                    Rect2 parentRect = (Rect2) viewportNode.focusedBounds.get();
                    if (parentRect != null) {
                        if (ViewportNode.isFullyVisible(viewportNode, parentRect, 0L, 0L, 3)) {
                            viewportNode.pendingFocus = false;
                        }
                    }
                }
                // The delta is computed after the queue has been trimmed and is written into the
                // holder for the caller to read.
                obj.value = viewportNode.calculateDelta(coordinates, 0L);
                yield unit;
            }
            case 5: {
                Composer composer = (Composer) owner;
                GuardState state = (GuardState) target;
                Snapshot guardedTimeline = (Snapshot) payload;
                // Each piece of guard and composer state replaced below is saved first and
                // restored in a finally block, innermost first, so the saved values come back even
                // when the body throws.
                GuardHolder guardHolder = composer.guardHolder;
                GuardState previousState = guardHolder.state;
                try {
                    guardHolder.state = state;
                    Snapshot previousSnapshot = composer.snapshot;
                    int[] nestedTokenSet = composer.nestedTokens;
                    MutableIntObjectMap previousCache = composer.intCache;
                    // nestedTokens and intCache are cleared while the guarded snapshot is
                    // installed and put back afterwards.
                    composer.nestedTokens = null;
                    composer.intCache = null;
                    try {
                        composer.snapshot = guardedTimeline;
                        boolean fastRestartGuard = guardHolder.fastRestart;
                        try {
                            guardHolder.fastRestart = false;
                            throw null;
                        } finally {
                            guardHolder.fastRestart = fastRestartGuard;
                        }
                    } finally {
                        composer.snapshot = previousSnapshot;
                        composer.nestedTokens = nestedTokenSet;
                        composer.intCache = previousCache;
                    }
                } finally {
                    guardHolder.state = previousState;
                }
            }
            case 6: {
                MutableValue lruState = (MutableValue) owner;
                MutableValue keysState = (MutableValue) target;
                ActionProvider capacityState = (ActionProvider) payload;
                ItemContent itemContent = (ItemContent) lruState.getValue();
                Callback2 keyFactory = (Callback2) keysState.getValue();
                // capacityState is invoked to get the item count; a negative count is reported
                // through throwIllegalArgument.
                int size = ((Number) capacityState.invoke()).intValue();
                ListBuilder keyOrder = new ListBuilder();
                ListStorage backingList = new ListStorage();
                Segment[] segments = new Segment[16];
                FocusTarget segmentList = new FocusTarget(segments);
                backingList.segments = segmentList;
                // The store-store fence keeps the segment list writes ordered before later stores
                // that hand backingList or keyOrder to other threads.
                VarHandle.storeStoreFence();
                BoundsPair bounds = new BoundsPair(15);
                bounds.first = keyFactory;
                bounds.second = itemContent;
                VarHandle.storeStoreFence();
                if (size < 0) {
                    Failures.throwIllegalArgument("size should be >=0");
                }
                // A count of zero leaves the list with no segments. Otherwise one segment covers
                // all items: for a count of 5 on the fresh list it starts at index 0 with size 5,
                // and backingList.size becomes 5. Every item in that segment shares the same
                // BoundsPair of key factory and item content.
                if (size != 0) {
                    int start = backingList.size;
                    Segment segment = new Segment();
                    segment.startIndex = start;
                    segment.size = size;
                    segment.value = bounds;
                    if (start < 0) {
                        Failures.throwIllegalArgument("startIndex should be >= 0");
                    }
                    if (size <= 0) {
                        Failures.throwIllegalArgument("size should be > 0");
                    }
                    VarHandle.storeStoreFence();
                    backingList.size += size;
                    segmentList.add(segment);
                }
                keyOrder.storage = backingList;
                VarHandle.storeStoreFence();
                yield keyOrder;
            }
            case 7: {
                Function2 block = (Function2) owner;
                AnchorHolder this$0 = (AnchorHolder) target;
                Key insetsType = (Key) payload;
                NodeHolder layoutNode = (NodeHolder) this$0.node;
                // The handler map is created lazily and stored on the node, so later calls reuse
                // it.
                MutableScatterMap handlerSet = layoutNode.handlers;
                if (handlerSet == null) {
                    long[] emptyArray = LongArrays.EMPTY;
                    handlerSet = new MutableScatterMap();
                    layoutNode.handlers = handlerSet;
                }
                // One InsetsReceiver is kept per key: the first call for a key creates and stores
                // it, and later calls reuse it.
                InsetsReceiver insetsReceiver = (InsetsReceiver) handlerSet.get(insetsType);
                if (insetsReceiver == null) {
                    insetsReceiver = new InsetsReceiver(layoutNode, insetsType);
                    handlerSet.set(insetsType, insetsReceiver);
                }
                // The receiver is marked not stale before block runs with it and the key.
                insetsReceiver.stale = false;
                block.invoke(insetsReceiver, insetsType);
                yield Unit.INSTANCE;
            }
            case 8: {
                Callback2 applyChanges = (Callback2) owner;
                Layer graphLayer = (Layer) target;
                Ref.BooleanRef layoutChanged = (Ref.BooleanRef) payload;
                // The shared draw context is filled by applyChanges, then compared with the values
                // the layer stored on its last pass.
                DrawContext layerDrawContext = Layer.sharedContext;
                applyChanges.invoke(layerDrawContext);
                // areEqual yields true here when the stored and new painters match, so the update
                // block below runs when they differ, when the alignment flag differs, or when the
                // outline bounds differ.
                boolean painterChanged = ColorTransformFactory.areEqual(graphLayer.painter, layerDrawContext.painter);
                boolean drawAlignmentChanged = graphLayer.drawAligned != layerDrawContext.drawAligned;
                // The outline is rebuilt from the context's size, direction and scale on every
                // call, before the bounds are compared.
                layerDrawContext.measured = layerDrawContext.painter.createOutline(layerDrawContext.size, layerDrawContext.direction, layerDrawContext.scale);
                ShapeOutline painterMeasuredSize = layerDrawContext.measured;
                Rect2 painterMeasureBounds = Rect2.ZERO;
                boolean painterBoundsChanged = !ColorTransformFactory.areEqual(graphLayer.measuredBounds, painterMeasuredSize != null ? painterMeasuredSize.bounds() : null);
                // layoutChanged reports only a change in outline bounds, not a painter or
                // alignment change.
                layoutChanged.element = painterBoundsChanged;
                if ((!painterChanged || drawAlignmentChanged) || painterBoundsChanged) {
                    graphLayer.painter = layerDrawContext.painter;
                    graphLayer.drawAligned = layerDrawContext.drawAligned;
                    ShapeOutline v = layerDrawContext.measured;
                    Rect2 rect = painterMeasureBounds;
                    // With no outline at all, measuredBounds also becomes Rect2.ZERO.
                    if (v != null) {
                        Rect2 bounds = v.bounds();
                        if (bounds == null) {
                            // Missing bounds fall back to Rect2.ZERO.
                            bounds = painterMeasureBounds;
                        }
                        rect = bounds;
                    }
                    graphLayer.measuredBounds = rect;
                    // drawBounds is the outline bounds passed through roundBounds, or Rect2.ZERO
                    // when there is no outline or it has no bounds.
                    ShapeOutline placeable = layerDrawContext.measured;
                    if (placeable != null) {
                        Rect2 rect2 = placeable.bounds();
                        if (rect2 != null) {
                            FloatBounds rounded = UnsignedMath.roundBounds(rect2);
                            float left = rounded.left;
                            float top = rounded.top;
                            float right = rounded.right;
                            float bottom = rounded.bottom;
                            painterMeasureBounds = new Rect2(left, top, right, bottom);
                        }
                    }
                    graphLayer.drawBounds = painterMeasureBounds;
                    // The first pass only stores values; on later passes the node is invalidated
                    // when the alignment flag changed, or when the layer is draw-aligned and its
                    // painter differs.
                    if (graphLayer.initialized) {
                        if (drawAlignmentChanged || (graphLayer.drawAligned && !painterChanged)) {
                            graphLayer.node.invalidate();
                        }
                    }
                }
                // Set after the comparison, so the first pass never invalidates the node.
                graphLayer.initialized = true;
                yield Unit.INSTANCE;
            }
            case 9: {
                ModifierRef childCriticalRanges = (ModifierRef) owner;
                SlotReader this$0 = (SlotReader) target;
                ModifierChain parentCriticalRange = (ModifierChain) payload;
                // Given a ModifierRef, the reader first skips forward from its position to that
                // ref's index and collects children from there.
                if (childCriticalRanges != null) {
                    this$0.skip(this$0.indexOf(childCriticalRanges) - this$0.position);
                }
                List list = ComposeHelpersKt.collectChildren(this$0, null, this$0.position, null);
                // The first child's criticalIndex, or null when there are no children, is passed
                // to rangesFrom to pick the parent ranges.
                CriticalRange minCriticalChild = (CriticalRange) ListUtils.firstOrNull(list);
                Integer minCriticalIndex = minCriticalChild != null ? minCriticalChild.criticalIndex : null;
                List ranges = parentCriticalRange.rangesFrom(minCriticalIndex);
                // With a critical index and at least one range, the first range is replaced by a
                // copy that keeps its index and tag but carries that critical index, and the
                // remaining ranges follow in order. For example, three ranges give rest as ranges
                // 1 and 2, and the copy is placed in front of them.
                if (minCriticalIndex != null && !ranges.isEmpty()) {
                    CriticalRange criticalRange = (CriticalRange) ListUtils.first(ranges);
                    List rest;
                    int sublistSize = ranges.size() - 1;
                    // rest is built by size: empty, the single last element, or a copy from index
                    // 1 that uses indexed get when the list supports fast random access and an
                    // iterator otherwise.
                    if (sublistSize <= 0) {
                        rest = EmptyList.INSTANCE;
                    } else if (sublistSize == 1) {
                        rest = ExceptionUtils.listOf(ListUtils.last(ranges));
                    } else {
                        rest = new ArrayList<>(sublistSize);
                        if (ranges instanceof RandomAccess) {
                            int size = ranges.size();
                            for (int i = 1; i < size; i++) {
                                rest.add(ranges.get(i));
                            }
                        } else {
                            Iterator iterator = ranges.listIterator(1);
                            while (iterator.hasNext()) {
                                rest.add(iterator.next());
                            }
                        }
                    }
                    int index = criticalRange.index;
                    RangeTag tag = criticalRange.tag;
                    CriticalRange mutatedParentRange = new CriticalRange(index, tag, minCriticalIndex);
                    ranges = ListUtils.plus(ExceptionUtils.listOf(mutatedParentRange), rest);
                }
                ArrayList nodesWithMinCriticalAndUnCritical = ListUtils.plus(list, ranges);
                // The result pairs the children followed by the ranges with whether the parent
                // chain is complete.
                yield new Pair(nodesWithMinCriticalAndUnCritical, parentCriticalRange.isComplete());
            }
            case 10: {
                CoroutineScope tabBackStackNavWrapper = (CoroutineScope) owner;
                Navigator this$0 = (Navigator) target;
                CoroutineDispatcher newMain = (CoroutineDispatcher) payload;
                // Launches a coroutine in the given scope that runs a SuspendBlock for this
                // navigator, the new dispatcher and Screen.HOME; the branch returns without
                // waiting for it.
                ColorTransformFactory.launch(tabBackStackNavWrapper, null, new SuspendBlock(this$0, newMain, Screen.HOME, null, 14), 3);
                yield Unit.INSTANCE;
            }
            case 11: {
                Callback2 vectorConverter = (Callback2) owner;
                EffectHolder toVector = (EffectHolder) target;
                MutableValue fromVector = (MutableValue) payload;
                // After the converter runs, the pending offset is copied into current before being
                // cleared to null, and the flag is set to true last.
                vectorConverter.invoke(EffectType.Strength);
                Offset value = toVector.pending;
                toVector.current.setValue(value);
                toVector.pending = null;
                fromVector.setValue(Boolean.TRUE);
                yield Unit.INSTANCE;
            }
            case 12: {
                Callback2 onSuccess = (Callback2) owner;
                TerraMoorApp app = (TerraMoorApp) target;
                DimensionKey key = (DimensionKey) payload;
                // onSuccess runs first, and the key is removed from pendingPrefs before the new
                // settings are built.
                onSuccess.invoke(EffectType.Strength);
                app.pendingPrefs.remove(key);
                SettingsState current = app.getConnectionStateFlow().getValue().settings;
                // The next settings are the current settings with only this key set to its own
                // value.
                Map map = Collections.singletonMap(key, key.value);
                SettingsState next = current.withAll(map);
                // The action carries the key into enqueueApply; the fence orders that field write
                // before the handler is passed on.
                ActionHandler action = new ActionHandler(20);
                action.$workingMAddition = key;
                VarHandle.storeStoreFence();
                app.enqueueApply(next, action);
                yield Unit.INSTANCE;
            }
            default: {
                View view = (View) owner;
                AttachListener listener = (AttachListener) target;
                Preconditions key = (Preconditions) payload;
                // Detaches the listener from the view and drops the key from the view's listener
                // registry, so neither keeps a reference to the other.
                view.removeOnAttachStateChangeListener(listener);
                ChannelUtils.registryOf(view).listeners.remove(key);
                yield Unit.INSTANCE;
            }
        };
    }
}
