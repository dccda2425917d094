package unnamed;

/** The colour a content box (ContentComposables.Content) is filled with, packed. */
public final class ContentColor {
    public final long fill;

    public ContentColor(long fill) {
        this.fill = fill;
    }
}
