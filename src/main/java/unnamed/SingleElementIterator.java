/*
 * hasNext stays true until the first next call, which returns element and marks it consumed. A
 * second next throws NoSuchElementException, and the Guava base class rejects remove.
 */
package unnamed;

import java.util.NoSuchElementException;

/** {@link java.util.Iterator} that returns a single element. */
public final class SingleElementIterator extends com.google.common.collect.UnmodifiableIterator<Object> {

  public final Object element;
  public boolean consumed;

  public SingleElementIterator(Object element) {
    this.element = element;
  }

  @Override
  public boolean hasNext() {
    return !consumed;
  }

  @Override
  public Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    }
    // This line is only reached when consumed is false, so it always sets consumed to true.
    consumed = !consumed;
    return element;
  }
}
