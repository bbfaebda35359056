/*
 * Immutable pair of an int and a float with value-based equality; the only constructor sets both
 * to zero.
 */
package unnamed;

public final class IntFloatPair {

  /** The int number of the pair. */
  public final int intValue;

  /** The float number of the pair. */
  public final float floatValue;

  public IntFloatPair() {
    intValue = 0;
    floatValue = 0f;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    IntFloatPair other = (IntFloatPair) o;
    // Float.compare counts NaN as equal to NaN and tells 0.0 from -0.0, matching floatToIntBits in
    // hashCode, so equal pairs always hash alike.
    return this.intValue == other.intValue && Float.compare(other.floatValue, this.floatValue) == 0;
  }

  @Override
  public final int hashCode() {
    // For the zero pair: 31 × 17 + 0 = 527, then 31 × 527 + 0 = 16,337.
    int result = 17;
    result = 31 * result + intValue;
    result = 31 * result + Float.floatToIntBits(floatValue);
    return result;
  }
}
