// Stands in for androidx.lifecycle: LifecycleRegistry of the compose view's saved-state owner.
package unnamed;

/** The lifecycle of an owner; it starts INITIALIZED. */
public class OwnerLifecycle {
    public final Object owner;
    public final boolean enforceMainThread;
    public String currentState = "INITIALIZED";

    public OwnerLifecycle(Object owner, boolean enforceMainThread) {
        this.owner = owner;
        this.enforceMainThread = enforceMainThread;
    }

    /** The observers added, in order. */
    public final java.util.ArrayList<Object> observers = new java.util.ArrayList<>();

    public void addObserver(Object observer) {
        observers.add(observer);
    }
}
