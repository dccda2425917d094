/*
 * Annotation holding one verbatim string; equality and hash follow that string alone, and toString
 * prints it in data-class form. verbatim must be set before comparing with another instance or
 * hashing.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements Annotation {
    public String verbatim;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof VerbatimTtsAnnotation) && this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim));
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return ShaderBuilder.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
