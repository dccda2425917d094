/*
 * An annotation whose equality, hash and text form depend only on its url.
 */
package unnamed;

public final class UrlAnnotation implements Annotation {
    public String url;

    @Override
    public final boolean equals(Object obj) {
        // A null url makes equals and hashCode throw NullPointerException, except when equals
        // compares an object with itself.
        return this == obj || ((obj instanceof UrlAnnotation) && this.url.equals(((UrlAnnotation) obj).url));
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return ShaderBuilder.join("UrlAnnotation(url=", this.url, ")");
    }
}
