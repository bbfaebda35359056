/*
 * Cursor over start/end long values: next() advances and reports whether a current element exists
 * for the two getters.
 */
package unnamed;

import java.util.NoSuchElementException;

public interface LongCursor {
  boolean next();
  
  /**
   * Has no elements: next() always returns false and either getter throws NoSuchElementException.
   */
  public static final LongCursor EMPTY = new LongCursor() {
      @Override
      public long getStartValue() {
        throw new NoSuchElementException();
      }
      
      @Override
      public long getEndValue() {
        throw new NoSuchElementException();
      }
      
      @Override
      public boolean next() {
        return false;
      }
    };
  
  long getEndValue();
  
  long getStartValue();
}
