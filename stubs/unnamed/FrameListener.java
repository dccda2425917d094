// Stands in for kotlinx.coroutines: the flow collector a drawn frame's report is emitted to.
package unnamed;

/** Receives frame reports. */
public interface FrameListener {
    void emit(FrameInfo info);
}
