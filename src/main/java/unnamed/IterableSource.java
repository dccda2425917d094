/*
 * Produces an iterator over source, reading source by kind: 0 as an Iterable, 1 through a
 * SourceIterator that points back here, 2 as a block for SequenceBuilders, 3 as the Iterator
 * itself, and any other kind as a CharSequence walked by a CharSequenceWalker.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;
import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class IterableSource implements Sequence {
  public Object source;
  public final int kind;

  public IterableSource(int kind) {
    this.kind = kind;
  }

  @Override
  public final Iterator iterator() {
    switch (kind) {
      case 0:
        return ((Iterable) this.source).iterator();
      case 1: {
        SourceIterator iterator = new SourceIterator();
        iterator.owner = this;
        VarHandle.storeStoreFence();
        return iterator;
      }
      case 2:
        return SequenceBuilders.fromBlock((Function2) this.source);
      case 3:
        // Every call returns this same object, so a second iteration continues from where the
        // first one stopped.
        return (Iterator) this.source;
      default: {
        CharSequence chars = (CharSequence) this.source;
        CharSequenceWalker walker = new CharSequenceWalker();
        walker.chars = chars;
        VarHandle.storeStoreFence();
        return walker;
      }
    }
  }
}
