// Stands in for the Compose runtime: Composer (ComposerImpl). The stand-in composes once: every
// changed/shouldExecute check answers true, every remembered slot is new (the Empty marker), the
// groups keep no state, and endRestartGroup hands back no scope, so nothing is recomposed. It
// keeps what a screen outline needs: the nodes that createNode inserts, each with the values that
// apply sets on it, and the composition locals in scope (provided ones over each key's default).
// Aliases in the decompiled code: l50 (K, e0, f/c/e/g, h, j, l, k, N, p, Q, r, V, W, Y, h0).
package unnamed;

import androidx.collection.MutableIntObjectMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes a tree of nodes once, with no recomposition. */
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

    public Composer() {
        nodeStack.push(root);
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

    /** Every slot is visited for the first time, so it holds the Empty marker. */
    public Object rememberedValue() {
        return ConstantsHolder.instance;
    }

    public void updateRememberedValue(Object value) {
    }

    public void startGroup(int key) {
    }

    public void startGroup(int key, int kind, Object objectKey, Object data) {
    }

    public void startReplaceGroup(int key) {
    }

    public void startRestartGroup(int key) {
    }

    /** No scope is recorded: a composed-once group is never restarted. */
    public RecomposeScope endRestartGroup() {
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
        providerStack.push(locals);
        for (Object value : values) {
            Subscription provided = (Subscription) value;
            Object held = provided.value;
            locals = locals.put(provided.local, context -> held);
        }
    }

    public void endProviders() {
        locals = providerStack.pop();
    }

    /** Entries the inspector adds to a slot's leaves; the stand-in records none. */
    public List extraEntries() {
        return new ArrayList();
    }

    // The names the decompiled code calls the same members by.

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    public final void e0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean c(float value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean shouldUpdate(int parametersChanged, boolean mustRun) {
        return shouldExecute(parametersChanged, mustRun);
    }

    public final boolean skipping(int parametersChanged, boolean mustRun) {
        return shouldExecute(parametersChanged, mustRun);
    }

    public final boolean N(int parametersChanged, boolean mustRun) {
        return shouldExecute(parametersChanged, mustRun);
    }

    public final Object readLocal(Object key) {
        return consume(key);
    }

    public final Object j(Object key) {
        return consume(key);
    }

    public final PersistentStateMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final PersistentStateMap getCompositionContext() {
        return currentCompositionLocalMap();
    }

    public final PersistentStateMap l() {
        return currentCompositionLocalMap();
    }

    public final void V(int key) {
        startReplaceGroup(key);
    }

    public final void W(int key) {
        startRestartGroup(key);
    }

    public final RecomposeScope r() {
        return endRestartGroup();
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void startNode() {
        startReusableNode();
    }

    public final void Y() {
        startReusableNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void h0() {
        useNode();
    }

    public final void p(boolean isNode) {
        end(isNode);
    }
}
