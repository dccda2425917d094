/*
 * Pairs a url with an optional LinkStyle, which modifier returns; equality and hashing use both
 * fields, while toString shows only the url.
 */
package unnamed;

public final class LinkAnnotationUrl extends ModifierSource {
  public String url;
  public LinkStyle linkStyle;
  @Override
  public final LinkStyle modifier() {
    return linkStyle;
  }
  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if ((other instanceof LinkAnnotationUrl) && this.url.equals(((LinkAnnotationUrl) other).url) && ColorTransformFactory.isEqual(linkStyle, ((LinkAnnotationUrl) other).linkStyle)) return true;
      return false;
    }
    return true;
  }
  @Override
  public final int hashCode() {
    // Example: a url hash of 1 with a null style gives (1*31+0)*31 = 961.
    return ((this.url.hashCode() * 31) + ((linkStyle != null) ? linkStyle.hashCode() : 0)) * 31;
  }
  @Override
  public final String toString() {
    return ShaderBuilder.concat("LinkAnnotation.Url(url=", url, ")");
  }
}
