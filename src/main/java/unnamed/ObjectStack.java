package unnamed;

import java.util.Arrays;

/**
 * A growable stack of objects whose entries are also read by index from the bottom.
 */
public final class ObjectStack {
    public Object[] data = new Object[16];
    public int size;

    public final void push(Object value) {
        Object[] data = this.data;
        if (this.size >= data.length) {
            data = Arrays.copyOf(data, data.length * 2);
            this.data = data;
        }
        data[this.size++] = value;
    }

    /** The value at index, counted from the bottom. */
    public final Object get(int index) {
        return this.data[index];
    }

    public final void clear() {
        Arrays.fill(this.data, 0, this.size, null);
        this.size = 0;
    }
}
