// Stands in for the Kotlin runtime: an enum constant as seen through its entries list.
package unnamed;

/** A named constant. */
public interface ModeEnum {
    String name();
}
