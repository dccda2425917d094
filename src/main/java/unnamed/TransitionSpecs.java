/*
 * Mutable holder that pairs one TransitionType with seven ContentBlock fields; it has no methods.
 */
package unnamed;

public final class TransitionSpecs {

    public TransitionType transition;

    public ContentBlock block1;
    public ContentBlock block2;
    public ContentBlock block3;
    public ContentBlock block4;
    public ContentBlock block5;
    public ContentBlock block6;
    public ContentBlock block7;
}
