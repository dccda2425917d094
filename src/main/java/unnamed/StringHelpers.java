package unnamed;

/**
 * String building in the shapes the module's log lines use.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** A builder that already holds the parts, for further appends. */
    public static StringBuilder builderOf(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
