// Stands in for the Compose UI graphics: the source a new render node records into.
package unnamed;

/** Recording source of a render node. */
public class RenderSource {
}
