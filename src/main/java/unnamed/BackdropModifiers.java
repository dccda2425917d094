package unnamed;

/** The blur modifier: what lies behind the element, read from a backdrop and blurred. */
public final class BackdropModifiers {
    private BackdropModifiers() {
    }

    /** A blur of backdrop with radius and spread in pixels. */
    public static final class Blur implements Modifier2 {
        public final BackdropConsumer backdrop;
        public final float radius;
        public final float spread;

        public Blur(BackdropConsumer backdrop, float radius, float spread) {
            this.backdrop = backdrop;
            this.radius = radius;
            this.spread = spread;
        }
    }

    public static Modifier2 blur(BackdropConsumer backdrop, float radius, float spread, Composer composer) {
        return new Blur(backdrop, radius, spread);
    }
}
