/*
 * Iterates a flat array where each key is immediately followed by its value.
 */
package unnamed;

// Walks an array of alternating keys and values: 0 yields pairs, 1 keys, otherwise values
public final class ArrayMapIterator extends NodeIterator {
    public final int kind;

    public ArrayMapIterator(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                // Each call moves position forward by two, so it stays on key slots. For example,
                // from 4 it reads entries[4] and entries[5] and moves to 6.
                int idx0 = this.position;
                this.position = idx0 + 2;
                Object key0 = this.entries[idx0];
                Object val0 = this.entries[idx0 + 1];
                return new KeyValuePair(key0, val0);
            case 1:
                int idx = this.position;
                this.position = idx + 2;
                return this.entries[idx];
            default:
                int idx2 = this.position;
                this.position = idx2 + 2;
                return this.entries[idx2 + 1];
        }
    }
}
