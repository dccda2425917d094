/*
 * Descriptor whose read ignores the context and returns the current value of source.
 */
package unnamed;

public final class ValueProvider implements Descriptor {

    public ValueHolder source;

    @Override // unnamed.Descriptor
    public final Object read(ReadContext context) {
        return source.getValue();
    }
}
