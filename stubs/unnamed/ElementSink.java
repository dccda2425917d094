// Stands in for the Kotlin runtime: a consumer of elements.
package unnamed;

/** Accepts elements. */
public interface ElementSink {
    void accept(Object element);
}
