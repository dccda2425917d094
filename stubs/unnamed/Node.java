// Stands in for the Kotlin runtime: CoroutineContext.Element, one element of a coroutine context.
package unnamed;

/** A context element. */
public interface Node {
}
