// Stands in for the Compose runtime: MutableVector, a growable array whose backing elements and
// size are read directly.
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

/** A growable array of elements; slots past size are null. */
public class FocusTarget {
    public Object[] elements;
    public int size;

    /**
     * Size starts at zero whatever the given array holds, so its elements count only after they
     * are added; Compose's MutableVector instead takes its starting size as a constructor
     * argument.
     */
    public FocusTarget(Object[] elements) {
        this.elements = elements;
    }

    private void ensureCapacity(int capacity) {
        if (elements.length < capacity) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
        }
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        elements[size++] = element;
        return true;
    }

    public void insert(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
    }

    public boolean addAllAt(int index, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int count = collection.size();
        ensureCapacity(size + count);
        System.arraycopy(elements, index, elements, index + count, size - index);
        for (Object element : collection) {
            elements[index++] = element;
        }
        size += count;
        return true;
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(elements[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return removed;
    }

    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }
}
