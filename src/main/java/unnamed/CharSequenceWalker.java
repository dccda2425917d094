/*
 * Returns the characters of chars one at a time from index, boxed as Character. Both hasNext and
 * next read the current length, so the bound follows the sequence as it is now.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an IterableSource over text: its characters in order.
 */
public final class CharSequenceWalker implements Iterator {
    public CharSequence chars;
    public int index;

    @Override
    public final boolean hasNext() {
        return this.index < this.chars.length();
    }

    @Override
    public final Object next() {
        int i = this.index;
        if (i >= this.chars.length()) {
            throw new NoSuchElementException();
        }
        // Advanced before the read, which leaves index at the next character to return.
        this.index = i + 1;
        return this.chars.charAt(i);
    }
}
