// Stands in for the Compose holder of an offset state f that SwitchedSupplier kind 26 maps with d
// when the offset is specified; the static d tests an offset. Nothing in the settings app builds
// this kind, so its operations are not stood in for.
package unnamed;

/** An offset state and its mapping. */
public class OffsetStateHolder {
    public MutableState f;
    public OffsetMapper d;

    public static boolean d(long offset) {
        throw new UnsupportedOperationException("offset test: not part of the stand-in");
    }

    /** Maps an offset. */
    public interface OffsetMapper {
        Object b(long offset);
    }
}
