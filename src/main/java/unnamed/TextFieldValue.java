/*
 * Holds annotated text, a packed selection and an optional composition range. The constructor
 * clamps both selection ends to the text length and always leaves composition null. equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

public final class TextFieldValue {
  public final AnnotatedString annotatedText;
  public final long selection;
  public final TextRange composition;
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof TextFieldValue)) {
        if (this.selection == ((TextFieldValue) other).selection && ColorTransformFactory.isEqual(this.composition, ((TextFieldValue) other).composition) && this.annotatedText.equals(((TextFieldValue) other).annotatedText)) return true;
        return false;
      }
      return false;
    }
    return true;
  }
  @Override
  public final int hashCode() {
    return ShaderBuilder.combine(this.selection, this.annotatedText.hashCode() * 31, 31) + ((this.composition != null) ? Long.hashCode(this.composition.packedValue) : 0);
  }
  @Override
  public final String toString() {
    return "TextFieldValue(text='" + this.annotatedText + "', selection=" + TextRange.format(this.selection) + ", composition=" + this.composition + ")";
  }
  static {
    Registry.register(new ParamFactory(29), new ParamFactory(11));
  }
  public TextFieldValue(AnnotatedString annotatedString, long l) {
    this.annotatedText = annotatedString;
    int length = annotatedString.text.length();
    int i = TextRange.EMPTY_INDEX;
    // Clamp both packed selection ends into [0, length]
    int start = (int) (l >> 32);
    int clampedStart = start < 0 ? 0 : start;
    if (clampedStart > length) {
      clampedStart = length;
    }
    // The low 32 bits are read as a signed int, so a value of 2^31 or more turns negative and
    // clamps to 0.
    int end = (int) (l & 4294967295L);
    int clampedEnd = end >= 0 ? end : 0;
    if (clampedEnd > length) {
      clampedEnd = length;
    }
    // Example: with length 5, start 7 and end -2 clamp to 5 and 0 and are repacked; a selection
    // already in range keeps the original long unchanged.
    long packed = (clampedStart == start && clampedEnd == end) ? l : IntRanges.pack(clampedStart, clampedEnd);
    this.selection = packed;
    this.composition = null;
  }
}
