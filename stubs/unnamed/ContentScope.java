// Stands in for the Compose foundation: the layout scope (BoxScope) a content lambda runs in.
package unnamed;

/** The scope content is composed in. */
public interface ContentScope {
}
