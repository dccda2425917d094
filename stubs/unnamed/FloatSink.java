// Stands in for Kotlin/Compose: a consumer of float values (a float callback).
package unnamed;

/** Takes a float value. */
public interface FloatSink {
    void accept(float value);
}
