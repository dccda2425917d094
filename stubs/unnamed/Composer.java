// Stands in for the Compose runtime: Composer (ComposerImpl). The stand-in composes the whole
// content again when asked (recompose): every changed/shouldExecute check answers true, every node
// is inserted anew, and endRestartGroup hands back no scope. A remembered slot keeps its value
// from the last composition when the same group (by the path of group keys) reads it again at the
// same position; on the first composition every slot is new (the Empty marker). It keeps what a
// screen outline needs: the nodes that createNode inserts, each with the values that apply sets on
// it, and the composition locals in scope (provided ones over each key's default).
package unnamed;

import androidx.collection.MutableIntObjectMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a tree of nodes, again on recompose, keeping remembered values by group and position. */
public class Composer {
    /** True while new groups and nodes are inserted; the stand-in always inserts. */
    public boolean inserting = true;
    public boolean composing = true;
    public long compoundKeyHash;
    public SlotTable slotTable = new SlotTable();
    public GuardHolder guardHolder;
    public Snapshot snapshot;
    public int[] nestedTokens;
    public MutableIntObjectMap intCache;
    /** The root node; the nodes that createNode inserts hang below it. */
    public final LayoutNode root = new LayoutNode();
    /** Every inserted node, in composition order, and its depth below the root (0 = a child of the root). */
    public final ArrayList<Object> nodes = new ArrayList<>();
    public final ArrayList<Integer> depths = new ArrayList<>();
    private final ArrayDeque<Object> nodeStack = new ArrayDeque<>();
    private final ArrayDeque<PersistentStateMap> providerStack = new ArrayDeque<>();
    private PersistentStateMap locals = PersistentStateMap.EMPTY;
    private PersistentStateMap hostLocals;
    /** The content composed by compose, run again by recompose. */
    private Function2 content;
    /** Remembered values by slot key (group path and position): the last composition's and this one's. */
    private HashMap<String, Object> previousSlots = new HashMap<>();
    private HashMap<String, Object> slots = new HashMap<>();
    /** The open groups, innermost first; the root group has the empty path. */
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    /** The slot rememberedValue read last and its group, which updateRememberedValue writes; null once written. */
    private String lastRead;
    private Group lastReadGroup;

    /** An open group: its path of keys from the root, its slots read so far and its child groups by key. */
    private static final class Group {
        final String path;
        int slotCount;
        final HashMap<String, Integer> childCounts = new HashMap<>();

        Group(String path) {
            this.path = path;
        }
    }

    public Composer() {
        nodeStack.push(root);
        groups.push(new Group(""));
    }

    /** Composes content, keeping it so that recompose can compose it again. */
    public void compose(Function2 content) {
        this.content = content;
        hostLocals = locals;
        content.invoke(this, 0);
    }

    /**
     * Composes the content again, as the runtime does after a state it read has changed: the nodes
     * are inserted anew and every remembered slot still read keeps its value; the rest are dropped,
     * and a dropped RememberObserver is told it was forgotten.
     */
    public void recompose() {
        previousSlots = slots;
        slots = new HashMap<>();
        nodes.clear();
        depths.clear();
        root.children.clear();
        nodeStack.clear();
        nodeStack.push(root);
        groups.clear();
        groups.push(new Group(""));
        providerStack.clear();
        locals = hostLocals;
        lastRead = null;
        content.invoke(this, 0);
        // Remembered values no longer read have left the composition.
        java.util.Set<Object> kept = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        kept.addAll(slots.values());
        for (Object value : previousSlots.values()) {
            if (value instanceof androidx.compose.runtime.RememberObserver observer && kept.add(value)) {
                observer.onForgotten();
            }
        }
    }

    /** Opens a group under key (and objectKey): the n-th such group of its parent has its own slots. */
    private void openGroup(Object key) {
        Group parent = groups.peek();
        String name = String.valueOf(key);
        int ordinal = parent.childCounts.merge(name, 1, Integer::sum) - 1;
        groups.push(new Group(parent.path + "/" + name + "#" + ordinal));
    }

    private void closeGroup() {
        if (groups.size() > 1) {
            groups.pop();
        }
    }

    /** The key of the current group's next slot. */
    private String nextSlotKey() {
        Group group = groups.peek();
        return group.path + ":" + group.slotCount++;
    }

    /** Provides value for local to everything composed after this call (the host's locals). */
    public void provide(Registration local, Object value) {
        locals = locals.put(local, context -> value);
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean changed(boolean value) {
        return true;
    }

    public boolean changed(int value) {
        return true;
    }

    public boolean changed(long value) {
        return true;
    }

    public boolean changed(float value) {
        return true;
    }

    public boolean changed(double value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    /** A group's parameters changed or the group cannot skip: the stand-in always runs the body. */
    public boolean shouldExecute(int parametersChanged, boolean mustRun) {
        return true;
    }

    /** The value this slot held in the last composition, or the Empty marker for a new slot. */
    public Object rememberedValue() {
        lastRead = nextSlotKey();
        lastReadGroup = groups.peek();
        if (previousSlots.containsKey(lastRead)) {
            Object value = previousSlots.get(lastRead);
            slots.put(lastRead, value);
            return value;
        }
        return ConstantsHolder.instance;
    }

    /** Stores value in the slot read last in this group, or in a new slot when none is waiting. */
    public void updateRememberedValue(Object value) {
        String key = lastRead != null && lastReadGroup == groups.peek() ? lastRead : nextSlotKey();
        lastRead = null;
        slots.put(key, value);
    }

    public void startGroup(int key) {
        openGroup(key);
    }

    public void startGroup(int key, int kind, Object objectKey, Object data) {
        openGroup(key + "|" + objectKey);
    }

    public void startReplaceGroup(int key) {
        openGroup(key);
    }

    public void startRestartGroup(int key) {
        openGroup(key);
    }

    /** No scope is recorded: the stand-in recomposes the whole content, never one group. */
    public RecomposeScope endRestartGroup() {
        closeGroup();
        return null;
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return true;
    }

    public void endDefaults() {
    }

    public void endGroup() {
    }

    public void skipToGroupEnd() {
    }

    public void startReusableNode() {
        openGroup("node");
    }

    /** Inserts the node that factory makes below the current node and makes it current. */
    public void createNode(Function0 factory) {
        Object node = factory.invoke();
        Object parent = nodeStack.peek();
        if (parent instanceof LayoutNode parentNode) {
            parentNode.children.add(node);
            if (node instanceof LayoutNode layoutNode) {
                layoutNode.parent = parentNode;
            }
        }
        nodes.add(node);
        depths.add(nodeStack.size() - 1);
        nodeStack.push(node);
    }

    public void useNode() {
    }

    /** Sets value on the current node through block (invoked with the node and the value). */
    public void apply(Object value, Function2 block) {
        block.invoke(nodeStack.peek(), value);
    }

    /** Ends a group, or with isNode the current node, making its parent current again. */
    public void end(boolean isNode) {
        closeGroup();
        if (isNode && nodeStack.size() > 1) {
            nodeStack.pop();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** The value of the composition local key in scope: the provided one, else the key's default. */
    public Object consume(Object key) {
        Descriptor provided = (Descriptor) locals.get(key);
        return provided != null ? provided.read(null) : ((Registration) key).getDefaultValue();
    }

    public PersistentStateMap currentCompositionLocalMap() {
        return locals;
    }

    /** Provides each value to its key until endProviders. */
    public void startProviders(Object[] values) {
        openGroup("providers");
        providerStack.push(locals);
        for (Object value : values) {
            Subscription provided = (Subscription) value;
            Object held = provided.value;
            locals = locals.put(provided.local, context -> held);
        }
    }

    public void endProviders() {
        locals = providerStack.pop();
        closeGroup();
    }

    /** Entries the inspector adds to a slot's leaves; the stand-in records none. */
    public List extraEntries() {
        return new ArrayList();
    }
}
