// Stands in for the Compose foundation: OverscrollFactory, whose a() is createOverscrollEffect, and
// LocalOverscrollFactory. The stand-in draws no overscroll, so the local's default is null.
package unnamed;

/** Creates a scrollable's overscroll effect. */
public interface OverscrollFactory {
    NullableValueFactory LocalOverscrollFactory = new NullableValueFactory((ActionProvider) () -> null);

    NestedFlingHandler a();
}
