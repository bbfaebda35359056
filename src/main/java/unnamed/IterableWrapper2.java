package unnamed;

import java.util.Iterator;

/**
 * Adapts a sequence to Iterable. Each iterator() call asks the source again, so a one-shot source
 * allows only one pass.
 */
public final class IterableWrapper2 implements Iterable<Object>, KIterableMarker {
   public final Sequence source;

   public IterableWrapper2(Sequence2 source) {
      this.source = source;
   }

   @Override
   public final Iterator<Object> iterator() {
      return this.source.iterator();
   }
}
