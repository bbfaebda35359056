/*
 * Declares the sink for one track's output: setting its format, taking sample bytes either read
 * from a DataReader or copied from a ParsableByteArray, and committing a sample with its time,
 * flags, size, offset and optional CryptoData. Both default methods only forward to abstract ones.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;
import java.util.Arrays;

public interface TrackOutput {

  void setFormat(Format format);

  int readSampleDataFromInput(com.google.android.exoplayer2.upstream.DataReader input, int length, boolean allowEndOfInput) throws IOException;

  void appendSampleData(com.google.android.exoplayer2.util.ParsableByteArray data, int length);
  void commitSample(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

  default int readSampleData(com.google.android.exoplayer2.upstream.DataReader input, int length, boolean allowEndOfInput) throws IOException {
    return this.readSampleDataFromInput(input, length, allowEndOfInput);
  }

  /**
   * Takes the length before the data and passes them to appendSampleData in its data-then-length
   * order.
   */
  default void appendSampleDataLengthFirst(int can, com.google.android.exoplayer2.util.ParsableByteArray contentCallback) {
    this.appendSampleData(contentCallback, can);
  }

  /**
   * Encryption settings for a sample, with equality and hash covering all four fields.
   */
  final class CryptoData {
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;
    public final int mode;

    public CryptoData(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
      this.mode = mode;
      this.key = key;
      this.encryptedBlocks = encryptedBlocks;
      this.clearBlocks = clearBlocks;
    }

    @Override
    public boolean equals(Object o) {
      if(this == o) {
        return true;
      } else if(o != null && CryptoData.class == o.getClass()) {
        CryptoData other =(CryptoData) o;
        // Keys are compared by content, so two separate arrays holding the same bytes are equal,
        // matching hashCode's use of Arrays.hashCode.
        return this.mode != other.mode || this.encryptedBlocks != other.encryptedBlocks || this.clearBlocks != other.clearBlocks || !Arrays.equals(this.key, other.key) ? false : true;
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      // Combines the fields in the order mode, key, encryptedBlocks, clearBlocks with the
      // multiplier 31.
      int result = this.mode;
      result = 31 * result + Arrays.hashCode(this.key);
      result = 31 * result + this.encryptedBlocks;
      result = 31 * result + this.clearBlocks;
      return result;
    }
  }
}
