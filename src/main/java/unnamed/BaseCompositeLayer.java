/*
 * Abstract subclass of WindowInsetsBuilderImpl that adds nothing; its constructors pass through,
 * optionally with an insets snapshot.
 */
package unnamed;

public abstract class BaseCompositeLayer extends WindowInsetsBuilderImpl {
    public BaseCompositeLayer() {
    }

    public BaseCompositeLayer(WindowInsetsCompat insetsSnapshot) {
        super(insetsSnapshot);
    }
}
