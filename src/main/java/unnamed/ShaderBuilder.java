package unnamed;

/**
 * Static helpers for the code that data classes compile to: hash steps, where each step gives
 * (acc + hash of value) * multiplier, and string building for toString and shader sources.
 */
public final class ShaderBuilder {

    private ShaderBuilder() {
    }

    public static final int hashBool(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static final int hashBoolean(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static final int mixBoolean(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static final int combineBoolean(boolean value, int acc, int multiplier) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static final int hashFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static final int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static final int combineFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    public static final int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static final int mixInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static final int hashLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static final int mixLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static final int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static final int combine(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static final int c(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    /** A new builder holding the five parts in order. */
    public static final StringBuilder begin(Object a, Object b, Object c, Object d, Object e) {
        StringBuilder sb = new StringBuilder();
        sb.append(a).append(b).append(c).append(d).append(e);
        return sb;
    }

    public static final StringBuilder startBuilder(Object a, Object b, Object c, Object d, Object e) {
        return begin(a, b, c, d, e);
    }

    public static final StringBuilder builderOf(Object a, Object b, Object c, Object d, Object e) {
        return begin(a, b, c, d, e);
    }

    /** Appends the four parts to sb in order. */
    public static final void append(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static final void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    public static final void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    public static final void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        append(sb, a, b, c, d);
    }

    /** Appends the two parts to sb and returns its text. */
    public static final String end(StringBuilder sb, Object a, Object b) {
        sb.append(a).append(b);
        return sb.toString();
    }

    public static final String finish(StringBuilder sb, Object a, Object b) {
        return end(sb, a, b);
    }

    /** The three parts joined. */
    public static final String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static final String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static final String formatIntString(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static final String build(String a, String b, String c) {
        return a + b + c;
    }

    /** The name of element index of a uniform array: prefix, index, suffix. */
    public static final String uniformName(String prefix, int index, String suffix) {
        return prefix + index + suffix;
    }

    /** Drops a value that the caller computed only for its side effect. */
    public static final void discard(Object value) {
    }

    /** Ends a withTransform block: restores the context's canvas and puts back its saved size. */
    public static final void restore(LayerDrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        drawContext.setSize(size);
    }

    /** Sets the node's compound key hash through setter (NodeKeyHash.applyKeyHash). */
    public static final void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer updater) {
        NodeKeyHash.applyKeyHash(keyHash, composer, setter, updater);
    }

    public static final void m(int keyHash, Composer composer, NodeSetter setter, Composer updater) {
        NodeKeyHash.applyKeyHash(keyHash, composer, setter, updater);
    }
}
