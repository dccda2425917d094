/*
 * Wraps a ParagraphInput so it can key a hash map. equals compares the text, the layout-relevant
 * style, placeholders, line limit, wrapping, overflow, density, layout direction, the font
 * resolver by identity and the packed constraints. hashCode folds these inputs into one int with
 * the multiply-by-31 pattern.
 */
package unnamed;

/**
 * Cache key over a ParagraphInput. Any field added to equals needs a matching term in hashCode, or
 * equal keys could hash differently.
 */
public final class StyleKey {

    public final ParagraphInput params;

    public StyleKey(ParagraphInput params) {
        this.params = params;
    }

    @Override
    public final boolean equals(Object other) {
        // The same-object check skips the field comparisons; the instanceof test below also
        // rejects null.
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleKey)) {
            return false;
        }
        ParagraphInput otherParams = ((StyleKey) other).params;
        // The chain stops at the first mismatching field.
        return ColorTransformFactory.areEqual(this.params.text, otherParams.text) && this.params.style.matchesLayout(otherParams.style) && ColorTransformFactory.areEqual(this.params.placeholders, otherParams.placeholders) && this.params.maxLines == otherParams.maxLines && this.params.softWrap == otherParams.softWrap && this.params.overflow == otherParams.overflow && ColorTransformFactory.areEqual(this.params.density, otherParams.density) && this.params.layoutDirection == otherParams.layoutDirection && this.params.fontResolver == otherParams.fontResolver && PackedConstraints.isEqual(this.params.constraints, otherParams.constraints);
    }

    @Override
    public final int hashCode() {
        ParagraphInput input = this.params;
        // The text hash is held back here and only added after the platform style term.
        int textHash = input.text.hashCode() * 31;
        TextStyle style = input.style;
        SpanAttributes span = style.spanStyle;
        UnitType[] unitTypes = UnitTypes.ALL;
        int hash = Long.hashCode(span.color) * 31;
        WeightSpec fontWeight = span.fontWeight;
        // Each null optional style part adds 0 before the multiply by 31.
        hash = (hash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        SlantSpec fontStyle = span.fontStyle;
        hash = (hash + (fontStyle != null ? Integer.hashCode(fontStyle.slant) : 0)) * 31;
        SynthesisSpec fontSynthesis = span.fontSynthesis;
        hash = (hash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.mode) : 0)) * 31;
        FamilySpec fontFamily = span.fontFamily;
        hash = (hash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String featureSettings = span.featureSettings;
        hash = (hash + (featureSettings != null ? featureSettings.hashCode() : 0)) * 31;
        hash = ShaderBuilder.mixLong(span.letterSpacing, hash, 31);
        ShiftSpec baselineShift = span.baselineShift;
        hash = (hash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        TransformSpec transform = span.transform;
        hash = (hash + (transform != null ? transform.hashCode() : 0)) * 31;
        LocaleSet locales = span.locales;
        hash = (hash + (locales != null ? locales.items.hashCode() : 0)) * 31;
        hash = ShaderBuilder.mixLong(span.background, hash, 961);
        hash = (style.paragraphStyle.hashCode() + hash) * 31;
        PlatformStyle platformStyle = style.platformStyle;
        hash = (hash + (platformStyle != null ? platformStyle.hashCode() : 0) + textHash) * 31;
        hash = ((input.placeholders.hashCode() + hash) * 31 + input.maxLines) * 31;
        hash = ShaderBuilder.mixBoolean(input.softWrap, hash, 31);
        hash = ShaderBuilder.mixInt(input.overflow, hash, 31);
        hash = (input.density.hashCode() + hash) * 31;
        hash = (input.layoutDirection.hashCode() + hash) * 31;
        hash = (input.fontResolver.hashCode() + hash) * 31;
        // constraints is a packed long, hashed with Long.hashCode and added last without a further
        // multiply.
        return Long.hashCode(input.constraints) + hash;
    }
}
