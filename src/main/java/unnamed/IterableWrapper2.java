/*
 * Adapts a Kotlin Sequence to Iterable for for-each loops; each iterator call goes straight to the
 * sequence, so a once-only sequence allows a single pass.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper2 implements Iterable<Object>, kotlin.jvm.internal.markers.KMappedMarker {
   public final kotlin.sequences.Sequence source;

   public IterableWrapper2(kotlin.sequences.Sequence source) {
      this.source = source;
   }

   @Override
   public final Iterator<Object> iterator() {
      return this.source.iterator();
   }
}
