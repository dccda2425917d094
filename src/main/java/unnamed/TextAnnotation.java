/*
 * Wrapper around one string whose equality and hash follow value, so value must be set before
 * equals or hashCode is called, or they throw.
 */
package unnamed;

public final class TextAnnotation implements Annotation {
    public String value;

    @Override
    public boolean equals(Object object) {
        String value = this.value;
        return object instanceof TextAnnotation && value.equals(((TextAnnotation) object).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        String string2 = this.value;
        return ShaderBuilder.concat("StringAnnotation(value=", string2, ")");
    }
}
