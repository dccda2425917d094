// Stands in for the Compose runtime: a small pool of reusable objects of a given capacity.
package unnamed;

import java.util.ArrayDeque;

/** Keeps up to capacity released objects for reuse. */
public class ObjectPool {
    public final int capacity;
    private final ArrayDeque<Object> free = new ArrayDeque<>();

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public Object acquire() {
        return free.poll();
    }

    public boolean release(Object instance) {
        if (free.size() >= capacity) {
            return false;
        }
        free.push(instance);
        return true;
    }
}
