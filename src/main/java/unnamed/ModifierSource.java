/*
 * An abstract Annotation whose subclasses must supply a LinkStyle through modifier().
 */
package unnamed;

public abstract class ModifierSource implements Annotation {
    public abstract LinkStyle modifier();
}
