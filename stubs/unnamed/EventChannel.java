// Stands in for kotlinx.coroutines: the channel an animator sends its value updates to without
// waiting (trySend).
package unnamed;

/** Receives value updates. */
public interface EventChannel {
    void send(Object update);
}
