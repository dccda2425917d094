package unnamed;

/** The scaffold's content padding, set while measuring and read by the content. */
public final class ContentPaddingHolder {
    public final MutableValue padding = new MutableValue(Padding.DEFAULT);
}
