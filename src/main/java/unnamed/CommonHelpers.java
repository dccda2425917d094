package unnamed;

/**
 * Hash and string-building steps of the generated equals/hashCode/toString of value types.
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** (accumulator + value's hash) * multiplier. */
    public static final int hashFloat(float value, int accumulator, int multiplier) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }

    public static final int hashLong(long value, int accumulator, int multiplier) {
        return (accumulator + Long.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static final StringBuilder concatBuilder(String first, Object second, String third, Object fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static final void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /** Appends the two parts and returns the builder's text. */
    public static final String appendAndBuild(StringBuilder builder, Object first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
