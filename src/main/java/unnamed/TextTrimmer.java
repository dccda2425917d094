package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers over Kotlin's string functions, in the call shapes the module uses.
 */
public final class TextTrimmer {

    private TextTrimmer() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Index of the character from {@code startIndex}; bit 2 of {@code mask} starts at 0 instead and
     * bit 4 (always set here) compares case-sensitively.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** Every run of whitespace becomes one space. For example, "a \t b" gives "a b". */
    public static String normalize(String text) {
        return text.replaceAll("\\s+", " ");
    }
}
