// Stands in for the Compose UI: the scope a release callback runs in (a disposable effect's scope).
package unnamed;

/** Scope of a release callback. */
public interface RenderScope {
}
