// Stands in for the Compose UI text: SpanStyle, the character-level part of a text style.
package unnamed;

import java.util.Objects;

/** Character-level style values; color and background are packed Colors, letterSpacing a TextUnit. */
public final class SpanAttributes {
    public long color = 16L;
    public WeightSpec fontWeight;
    public SlantSpec fontStyle;
    public SynthesisSpec fontSynthesis;
    public FamilySpec fontFamily;
    public String featureSettings;
    public long letterSpacing;
    public ShiftSpec baselineShift;
    public TransformSpec transform;
    public LocaleSet locales;
    public long background = 16L;

    /** Same values apart from color and background. */
    public boolean matchesLayout(SpanAttributes other) {
        return Objects.equals(fontWeight, other.fontWeight) && Objects.equals(fontStyle, other.fontStyle)
                && Objects.equals(fontSynthesis, other.fontSynthesis) && Objects.equals(fontFamily, other.fontFamily)
                && Objects.equals(featureSettings, other.featureSettings) && letterSpacing == other.letterSpacing
                && Objects.equals(baselineShift, other.baselineShift) && Objects.equals(transform, other.transform)
                && Objects.equals(locales, other.locales);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpanAttributes o && color == o.color && background == o.background && matchesLayout(o);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                baselineShift, transform, locales, background);
    }
}
