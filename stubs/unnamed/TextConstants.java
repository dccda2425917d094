// Stands in for the Compose foundation: the sample texts measured for one line and for two lines.
package unnamed;

/** Texts measured to find the first-line and line heights. */
public final class TextConstants {
    public static final String firstLineText = "H".repeat(10);
    public static final String lineHeightText = firstLineText + "\n" + firstLineText;

    private TextConstants() {
    }
}
