/*
 * Declares a long-valued now() reading, a validity check, one- and two-argument operations over
 * long values, and a conversion from long to hd0; implementers define every behaviour.
 */
package unnamed;

public abstract interface TimeSource {
   public abstract long now();
   public abstract boolean isValid();
   public abstract long floor(final long value);
   public abstract long clamp(final long first, final long second);
   public abstract long add(final long first, final long second);
   public abstract long subtract(final long first, final long second);
   public abstract long multiply(final long first, final long second);
   public abstract long divide(final long first, final long second);
   public abstract long scale(final long value);
   public abstract hd0 toDuration(final long value);
}
