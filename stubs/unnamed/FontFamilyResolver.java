// Stands in for the Compose UI text: FontFamily.Resolver, which turns font families into typefaces.
package unnamed;

/** Resolves font families. */
public interface FontFamilyResolver {
}
