// Stands in for the Compose material: a defaults object kept in MutationPolicy's static fields.
package unnamed;

/** A defaults singleton. */
public final class DefaultsHolder {
}
