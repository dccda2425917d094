/*
 * Puts many unrelated small actions behind one ActionProvider. The constructor fixes a kind
 * number, callers fill first and second, and invoke casts both to the types that kind expects
 * before running the matching branch. Most branches return Unit. Kind 0 returns the result of
 * KeyHandler.dispatch, and kinds 4, 6, 13, 14 and 18 return a computed value, with 4 and 18 able
 * to return null. The casts are unchecked, so first and second must hold the right types before
 * invoke runs or a ClassCastException follows; any kind outside 0 to 22 takes the default branch.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.pm.PackageInfo;
import android.graphics.Rect;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import shop.terramoor.github.io.settings.SettingsActivity;

/** Runs one of several small actions, chosen by {@link #kind}, on the two stored arguments. */
public final class ObfuscatedHandler implements ActionProvider {
    /**
     * Set once in the constructor and never changed afterwards; it is the only input to the switch
     * in invoke.
     */
    public final int kind;
    /**
     * Both argument fields are public and untyped, and their meaning depends entirely on kind.
     */
    public Object first;
    public Object second;

    public ObfuscatedHandler(int i) {
        this.kind = i;
    }

    @Override // unnamed.ActionProvider
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Used only by kind 6, where it stays null when the search finds no match.
        SlotLocation location = null;
        switch (i) {
            case 0:
                KeyHandler keyHandler = (KeyHandler) this.first;
                return KeyHandler.dispatch(keyHandler, (KeyEvent) this.second);
            case 1:
                DragState dragState = (DragState) this.first;
                LayoutHost layoutHost = (LayoutHost) this.second;
                // Measures how far the horizontal and vertical animated values have moved since
                // lastX and lastY were recorded. A missing value or a missing previous position
                // counts as no movement, so a value of 120 with lastX 100 gives 20, while a null
                // lastX gives 0.
                AnimatedValue animatedValue = dragState.horizontal;
                AnimatedValue animatedValue2 = dragState.vertical;
                Float f = dragState.lastX;
                Float f2 = dragState.lastY;
                float floatValue = (animatedValue == null || f == null) ? 0.0f : ((Number) animatedValue.value.invoke()).floatValue() - f.floatValue();
                float floatValue2 = (animatedValue2 == null || f2 == null) ? 0.0f : ((Number) animatedValue2.value.invoke()).floatValue() - f2.floatValue();
                // Only real movement refreshes the screen bounds of the two tracked accessibility
                // nodes, invalidates the view and records the scroll ranges.
                if (floatValue != 0.0f || floatValue2 != 0.0f) {
                    int virtualId = layoutHost.resolveId(dragState.nodeId);
                    PlaceableInfo firstInfo = (PlaceableInfo) layoutHost.currentNodes().get(layoutHost.firstTrackedId);
                    if (firstInfo != null) {
                        // An IllegalStateException from the bounds update is swallowed, so the
                        // second tracked node, the invalidate and the range bookkeeping still run.
                        try {
                            AccessibilityHandle accessibilityHandle = layoutHost.firstTrackedInfo;
                            if (accessibilityHandle != null) {
                                Rect boundsRect = layoutHost.boundsOf(firstInfo);
                                accessibilityHandle.info.setBoundsInScreen(boundsRect);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    PlaceableInfo secondInfo = (PlaceableInfo) layoutHost.currentNodes().get(layoutHost.secondTrackedId);
                    if (secondInfo != null) {
                        try {
                            AccessibilityHandle accessibilityHandle2 = layoutHost.secondTrackedInfo;
                            if (accessibilityHandle2 != null) {
                                Rect boundsRect2 = layoutHost.boundsOf(secondInfo);
                                accessibilityHandle2.info.setBoundsInScreen(boundsRect2);
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    layoutHost.view.invalidate();
                    PlaceableInfo placeableInfo = (PlaceableInfo) layoutHost.currentNodes().get(virtualId);
                    if (placeableInfo != null) {
                        NodeLayer nodeLayer = placeableInfo.layer;
                        LayoutNode layoutNode = nodeLayer != null ? nodeLayer.layoutNode : null;
                        if (layoutNode != null) {
                            // Ranges are stored under the resolved virtual id, and only when that
                            // node has a layer with a layout node; notifyScrolled runs after both
                            // puts.
                            if (animatedValue != null) {
                                layoutHost.horizontalRanges.put(virtualId, animatedValue);
                            }
                            if (animatedValue2 != null) {
                                layoutHost.verticalRanges.put(virtualId, animatedValue2);
                            }
                            layoutHost.notifyScrolled(layoutNode);
                        }
                    }
                }
                // The last positions are updated on every call, even without movement. The first
                // call therefore only seeds them, and each later call measures from the newest
                // value.
                if (animatedValue != null) {
                    dragState.lastX = (Float) animatedValue.value.invoke();
                }
                if (animatedValue2 != null) {
                    dragState.lastY = (Float) animatedValue2.value.invoke();
                }
                return unit;
            case 2:
                CallbackSlot callbackSlot = (CallbackSlot) this.first;
                callbackSlot.callback = (ActionProvider) this.second;
                return unit;
            case 3:
                OutlineNode outlineNode = (OutlineNode) this.first;
                NodeDrawScope contentScope = (NodeDrawScope) this.second;
                outlineNode.outline = outlineNode.shape.createOutline(contentScope.getSize(), contentScope.getLayoutDirection(), contentScope);
                return unit;
            case 4:
                ActionProvider actionProvider = (ActionProvider) this.first;
                Coordinator coordinator = (Coordinator) this.second;
                // A non-null rectangle from the provider wins. If there is none, an attached
                // coordinator gives a rectangle at offset 0 with its own size, and a detached one
                // gives null.
                if (actionProvider != null) {
                    Rect2 rect2 = (Rect2) actionProvider.invoke();
                    if (rect2 != null) {
                        return rect2;
                    }
                }
                if (!coordinator.node().isAttached) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    return UnsignedMath.rectOf(0L, ReflectUtils.toSize(coordinator.size));
                }
                return null;
            case 5:
                ListenerNode listenerNode = (ListenerNode) this.first;
                ListenerEvent listenerEvent = (ListenerEvent) this.second;
                listenerNode.listener.invoke(listenerEvent);
                return unit;
            case 6:
                // Searches the slot table in group order for the first group whose aux value or
                // slot equals the target, compared by identity either directly or after unwrapping
                // a ValueHolder. Within a group the aux value is checked before the slots.
                GroupLocator groupLocator = (GroupLocator) this.first;
                Object target = this.second;
                Composer composer = groupLocator.composer;
                SlotTable slotTable = composer.slotTable;
                SlotReader reader = slotTable.openReader();
                try {
                    int groupCount = slotTable.groupsSize;
                    int group = 0;
                    search:
                    while (group < groupCount) {
                        if (reader.hasAux(group)) {
                            Object aux = reader.aux(group);
                            ValueHolder auxHolder = aux instanceof ValueHolder ? (ValueHolder) aux : null;
                            if (aux == target || (auxHolder != null ? auxHolder.unwrap() : null) == target) {
                                location = new SlotLocation(group, null);
                                break;
                            }
                        }
                        int nextGroup = group + 1;
                        int dataStart = GroupArrays.dataIndex(reader.groups, group);
                        // A group's slots run from its own data index up to the next group's data
                        // index, read at groups[next * 5 + 4], or up to slotsCount for the last
                        // group. For example, if group 2 starts at 10 and groups[19] holds 14,
                        // group 2 has slots 0 to 3.
                        int dataEnd = nextGroup < reader.groupsCount ? reader.groups[(nextGroup * 5) + 4] : reader.slotsCount;
                        int slotCount = dataEnd - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.slotAt(group, slot);
                            ValueHolder slotHolder = slotValue instanceof ValueHolder ? (ValueHolder) slotValue : null;
                            if (slotValue == target || (slotHolder != null ? slotHolder.unwrap() : null) == target) {
                                location = new SlotLocation(group, Integer.valueOf(slot));
                                break search;
                            }
                        }
                        group = nextGroup;
                    }
                } finally {
                    // The reader is closed in finally, so it is released after a match, after a
                    // full scan with no match, or after an exception.
                    reader.close();
                }
                // With no match the result is an empty list. Otherwise a second reader collects
                // the leaves at the found group and slot, and composer.extraEntries is appended to
                // them.
                List result = EmptyList.INSTANCE;
                if (location != null) {
                    int foundGroup = location.group;
                    Integer foundSlot = location.slot;
                    SlotReader reader2 = slotTable.openReader();
                    ArrayList leaves;
                    try {
                        leaves = ComposeHelpersKt.collectLeaves(reader2, foundGroup, foundSlot);
                    } finally {
                        reader2.close();
                    }
                    result = ListUtils.concat(leaves, composer.extraEntries());
                }
                return new InspectionResult(result, composer.composing);
            case 7:
                HoverTarget hoverTarget = (HoverTarget) this.first;
                ((Function2) ((Delegate) ((MutableValue) this.second).getValue())).invoke(hoverTarget, 0);
                return unit;
            case 8:
                ((AnchorHolder) this.first).value = ComposeHelpers.readCompositionLocal((LocalReader) this.second, Locals.CURRENT);
                return unit;
            case 9:
                ((AnchorHolder) this.first).value = ((ValueSource) this.second).current();
                return unit;
            case 10:
                ((AnchorHolder) this.first).value = ComposeHelpers.readCompositionLocal((ValueAnimator2) this.second, Locals.CURRENT);
                return unit;
            case 11:
                NodeVisitor visitor = (NodeVisitor) this.first;
                visitor.visit((ModifierNode) this.second);
                return unit;
            case 12:
                LayoutNode owner = (LayoutNode) this.first;
                AnchorHolder anchorHolder = (AnchorHolder) this.second;
                NodeChain chain = owner.chain;
                // The whole walk is skipped when the tail's aggregateKindSet lacks bit 8.
                // Otherwise each node from the head along child that has bit 8 is walked.
                if ((chain.tail.aggregateKindSet & 8) != 0) {
                    for (ModifierNode loader = chain.head; loader != null; loader = loader.child) {
                        if ((loader.kindSet & 8) != 0) {
                            // Walks the node and its delegates depth-first; extra delegates wait on the stack.
                            ModifierNode current = loader;
                            FocusTarget stack = null;
                            while (current != null) {
                                if (current instanceof SemanticsProvider) {
                                    SemanticsProvider provider = (SemanticsProvider) current;
                                    // A merging provider replaces anchorHolder.value with a fresh
                                    // config marked as merging. A clearing provider then marks
                                    // whatever config is current, so anchorHolder.value must
                                    // already hold a SemanticsConfig when the provider does not
                                    // merge.
                                    if (provider.mergesDescendants()) {
                                        SemanticsConfig config = new SemanticsConfig();
                                        anchorHolder.value = config;
                                        config.merging = true;
                                    }
                                    if (provider.clearsSemantics()) {
                                        ((SemanticsConfig) anchorHolder.value).clearing = true;
                                    }
                                    provider.applyTo((EventListener) anchorHolder.value);
                                } else if ((current.kindSet & 8) != 0 && (current instanceof DelegatingNode)) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    // The first delegate with bit 8 becomes current directly. From
                                    // the second one on, current and each further delegate are
                                    // pushed onto a stack, which is created on first need with
                                    // room for 16.
                                    int count = 0;
                                    while (delegate != null) {
                                        if ((delegate.kindSet & 8) != 0) {
                                            count++;
                                            if (count == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new FocusTarget(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                        delegate = delegate.next;
                                    }
                                    // With exactly one matching delegate the walk moves straight
                                    // into it. With none or several, the next node is popped from
                                    // the end of the stack, so later delegates are visited before
                                    // earlier ones.
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = (ModifierNode) UnsignedMath.popLast(stack);
                            }
                        }
                    }
                }
                return unit;
            case 13:
                // Builds a snapshot of item keys for the list's nearest range, clipped to the item
                // count held in intervals.first.
                DerivedValue derivedValue = (DerivedValue) this.first;
                ListScope listScope = (ListScope) this.second;
                ItemContent itemContent = (ItemContent) derivedValue.getValue();
                IndexRange range = (ClosedIndexRange) listScope.state.nearestRange.getValue();
                IndexWindow window = new IndexWindow();
                IndexWindow intervals = itemContent.intervals;
                int start = range.first;
                // A negative start fails at once.
                if (start < 0) {
                    Failures.fail("negative nearestRange.first");
                }
                // The range end is clipped to the last item. A range of 5 to 20 over 12 items
                // gives end 11.
                int end = Math.min(range.last, intervals.first - 1);
                // An empty range, such as a start past the last item, yields an empty window with
                // first 0.
                if (end < start) {
                    IndexedMap empty = IndexedMaps.EMPTY;
                    empty.getClass();
                    window.data = empty;
                    window.array = new Object[0];
                    window.first = 0;
                } else {
                    window.array = new Object[(end - start) + 1];
                    window.first = start;
                    IndexedMap map = new IndexedMap((end - start) + 1);
                    FocusTarget intervalList = (FocusTarget) intervals.data;
                    if (start < 0 || start >= intervals.first) {
                        Failures.throwIndexOutOfBounds("Index " + start + ", size " + intervals.first);
                    }
                    if (end < 0 || end >= intervals.first) {
                        Failures.throwIndexOutOfBounds("Index " + end + ", size " + intervals.first);
                    }
                    if (end < start) {
                        Failures.throwIllegalArgument("toIndex (" + end + ") should be not smaller than fromIndex (" + start + ")");
                    }
                    // The walk starts at the interval that contains start and continues through
                    // following intervals while their start does not pass end.
                    int index = ResultUtils.findIntervalIndex(start, intervalList);
                    int intervalStart = ((Interval) intervalList.elements[index]).start;
                    while (intervalStart <= end) {
                        Interval interval = (Interval) intervalList.elements[index];
                        BoundsPair content = interval.content;
                        int size = interval.size;
                        Callback2 keyFactory = (Callback2) content.keyFactory;
                        int intervalFirst = interval.start;
                        // Keys come only from the overlap of the range with this interval. For an
                        // interval starting at 8 with size 6 (items 8 to 13) and a range of 5 to
                        // 11, the keys are for items 8 to 11.
                        int from = Math.max(start, intervalFirst);
                        int to = Math.min(end, intervalFirst + size + (-1));
                        if (from <= to) {
                            while (true) {
                                // The factory is given the index local to the interval. A missing
                                // factory or a null key falls back to IndexKey of the absolute
                                // index, and each key is stored both in the map and in the array
                                // at its offset from window.first.
                                Object key = (keyFactory == null || (key = keyFactory.invoke(from - intervalFirst)) == null) ? new IndexKey(from) : key;
                                map.put(from, key);
                                ((Object[]) window.array)[from - window.first] = key;
                                if (from == to) {
                                    break;
                                }
                                from++;
                            }
                        }
                        intervalStart += size;
                        index++;
                    }
                    window.data = map;
                }
                // The store-store fences keep the window and snapshot field writes ordered before
                // the writes that follow them.
                VarHandle.storeStoreFence();
                ItemSnapshot snapshot = new ItemSnapshot();
                snapshot.scope = listScope;
                snapshot.provider = itemContent;
                snapshot.window = window;
                VarHandle.storeStoreFence();
                return snapshot;
            case 14:
                // Creates a registry scope that starts with an empty map.
                return new RegistryScope((EntryRegistry) this.first, MapsKt.emptyMap(), (RegistryEntry) this.second);
            case 15:
                MutableState mutableState = (MutableState) this.first;
                MutableState dependentState = (MutableState) this.second;
                // The dependent state is cleared only when the first state holds null.
                if ((Integer) mutableState.getValue() == null) {
                    dependentState.setValue(null);
                }
                return unit;
            case 16:
                Key keyHolder = (Key) this.first;
                Releasable releasable = (Releasable) this.second;
                // The release happens only when the counter reads exactly 0.
                if (((Counter) keyHolder.counter).get() == 0) {
                    releasable.release();
                }
                return unit;
            case 17:
                HashedSet hashedSet = (HashedSet) this.first;
                ElementSink sink = (ElementSink) this.second;
                // Each metadata long holds one control byte for each of eight slots, and a slot's
                // element sits at word * 8 + byte position.
                Object[] elements = hashedSet.elements;
                long[] metadata = hashedSet.metadata;
                int lastWord = metadata.length - 2;
                if (lastWord >= 0) {
                    int word = 0;
                    while (true) {
                        long j = metadata[word];
                        // Each metadata byte below 0x80 marks an occupied slot.
                        if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                            // This gives 8 slots for every word before lastWord and 7 for lastWord
                            // itself. For example, word 1 with lastWord 3 gives 8, and word 3 with
                            // lastWord 3 gives 7, after which the loop returns.
                            int slotsInWord = 8 - ((~(word - lastWord)) >>> 31);
                            for (int slotIndex = 0; slotIndex < slotsInWord; slotIndex++) {
                                if ((j & 255) < 128) {
                                    sink.accept(elements[(word << 3) + slotIndex]);
                                }
                                j >>= 8;
                            }
                            if (slotsInWord != 8) {
                                return unit;
                            }
                        }
                        // The loop also ends at lastWord when the mask test skipped that word.
                        if (word == lastWord) {
                            return unit;
                        }
                        word++;
                    }
                } else {
                    return unit;
                }
            case 18:
                AnchorHolder anchorHolder2 = (AnchorHolder) this.first;
                String str = (String) this.second;
                // The stored Pattern is searched from position 0. A match returns a FoundMatch
                // holding the matcher and input, and no match returns null.
                Matcher matcher = ((Pattern) anchorHolder2.value).matcher(str);
                matcher.getClass();
                if (matcher.find(0)) {
                    FoundMatch foundMatch = new FoundMatch();
                    foundMatch.matcher = matcher;
                    foundMatch.input = str;
                    VarHandle.storeStoreFence();
                    return foundMatch;
                }
                return null;
            case 19:
                SettingsActivity settingsActivity = (SettingsActivity) this.first;
                PackageInfo packageInfo = (PackageInfo) this.second;
                int flags = SettingsActivity.DEFAULT_FLAGS;
                MutableState mutableState2 = settingsActivity.selectedItems;
                // A check is launched only when the selected state is not already pending. Setting
                // it to pending first means repeated calls during the check launch nothing more.
                ScreenState screenState = (ScreenState) mutableState2.getValue();
                PendingState pendingState = PendingState.INSTANCE;
                if (!ColorTransformFactory.same(screenState, pendingState)) {
                    mutableState2.setValue(pendingState);
                    ColorTransformFactory.launch(settingsActivity.lifecycleScope, null, new StatusCheck(settingsActivity, packageInfo), 3);
                }
                return unit;
            case 20:
                ((Callback2) this.first).invoke((Payload) this.second);
                return unit;
            case 21:
                ActionProvider actionProvider2 = (ActionProvider) this.first;
                MutableValue mutableValue = (MutableValue) this.second;
                // The flag is set to TRUE only after the action returns, so an action that throws
                // leaves it unchanged.
                actionProvider2.invoke();
                mutableValue.setValue(Boolean.TRUE);
                return unit;
            case 22:
                ActionProvider actionProvider3 = (ActionProvider) this.first;
                ActionProvider actionProvider4 = (ActionProvider) this.second;
                // Both actions run in order, the first before the second.
                actionProvider3.invoke();
                actionProvider4.invoke();
                return unit;
            default:
                Callback2 callback22 = (Callback2) this.first;
                ActionProvider actionProvider5 = (ActionProvider) this.second;
                // The callback receives EffectType.Strength before the action runs.
                callback22.invoke(EffectType.Strength);
                actionProvider5.invoke();
                return unit;
        }
    }
}
