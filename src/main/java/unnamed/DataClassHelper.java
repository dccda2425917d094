package unnamed;

/**
 * Hash and string-building steps of the generated equals/hashCode/toString of value types.
 */
public final class DataClassHelper {

    private DataClassHelper() {
    }

    /** (accumulator + value's hash) * multiplier. */
    public static final int hashFloat(float value, int accumulator, int multiplier) {
        return (accumulator + Float.hashCode(value)) * multiplier;
    }

    public static final int hashBoolean(boolean value, int accumulator, int multiplier) {
        return (accumulator + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding the five parts in order. */
    public static final StringBuilder toStringBuilder(String first, float second, String third, float fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
