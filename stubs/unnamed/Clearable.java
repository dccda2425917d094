// Stands in for the Compose runtime: something that can drop what it holds.
package unnamed;

/** Can be cleared. */
public interface Clearable {
    void clear();
}
