// Stands in for the Compose UI: the style part of a node effect's setup.
package unnamed;

/** Part of a node effect's setup. */
public class NodeStyle {
}
