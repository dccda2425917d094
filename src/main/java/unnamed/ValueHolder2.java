package unnamed;

/** The kit's typography local (b): the CouiTypography its texts take their styles from. */
public final class ValueHolder2 {
    public static final NullableValueFactory b = new NullableValueFactory(
            (ActionProvider) () -> CompositionLocals.missing("LocalCouiTypography"));

    private ValueHolder2() {
    }
}
