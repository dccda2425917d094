// Stands in for the Compose UI text: FontFamily, the family of a text span's font.
package unnamed;

/** A font family. */
public class FamilySpec {
}
