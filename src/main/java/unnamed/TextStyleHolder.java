package unnamed;

/**
 * An option selector's colours: the label and arrow colour at rest (a()), and the animated
 * colours they take while the menu is open (K for the label, M for the arrow).
 */
public final class TextStyleHolder {
    public final long restColor;
    public final MutableValue K;
    public final MutableValue M;

    public TextStyleHolder(long restColor, MutableValue openLabelColor, MutableValue openArrowColor) {
        this.restColor = restColor;
        this.K = openLabelColor;
        this.M = openArrowColor;
    }

    public long a() {
        return restColor;
    }
}
