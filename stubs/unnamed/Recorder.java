// Stands in for the Compose runtime: a small lambda class (its kind picks the use) — the default
// factory of a composition local (kind 17) and the recorder of thread-context values.
package unnamed;

/** Records the last value; as a default factory it yields that value. */
public final class Recorder implements ActionProvider {
    public final int kind;
    public Object last;

    public Recorder(int kind) {
        this.kind = kind;
    }

    public void record(Object value) {
        last = value;
    }

    @Override
    public Object invoke() {
        return last;
    }
}
