package unnamed;

/**
 * Two values kept together, read as first and second (Kotlin's Pair with public fields): the
 * capsule's two width methods, a cache slot's key and outline, a bundle entry, two gradient
 * stops.
 */
public final class AnimatedWidthMethods {
    public final Object first;
    public final Object second;

    public AnimatedWidthMethods(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
