package unnamed;

/**
 * Three values kept together, read as first, second and third (Kotlin's Triple with public
 * fields).
 */
public final class Keyframe {
    public final Object first;
    public final Object second;
    public final Object third;

    public Keyframe(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
