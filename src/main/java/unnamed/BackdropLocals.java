package unnamed;

/**
 * The kit's backdrop local: the source a top bar or sheet blurs. ProvideCouiBackdrop provides it;
 * without a provider it is null.
 */
public final class BackdropLocals {
    public static final NullableValueFactory BACKDROP = new NullableValueFactory((ActionProvider) () -> null);
    public static final NullableValueFactory backdrop = BACKDROP;

    private BackdropLocals() {
    }
}
