/*
 * Reads bits least-significant first from a byte array, tracking a byte index and a bit index from
 * 0 to 7 within that byte. readBits assembles a value across byte boundaries, and readBoolean
 * reads one bit. Both advance through skipBits, which asserts that the position stays within the
 * data. Reaching the exact end is allowed only on a byte boundary.
 */
package unnamed;

public final class BitReader3 {
	public final byte[] data;
	public int bitPos;
	public int bytePos;
	public final int length;


	public BitReader3(byte[] data) {
		this.data = data;
        this.length = data.length;
	}

	public final boolean readBoolean() {
		boolean returnValue = ((data[bytePos] & 0xFF) >> bitPos & 1) == 1;
		skipBits(1);
        return returnValue;
    }

	public final int readBits(int numBits) {
		int tempBytePos = bytePos;
		int returnValue = 0;
		int bitOffset = 0;
		int bitsLeft = numBits;
		int bitCount = Math.min(bitsLeft, 8 - bitPos);
		// Example: byte 0xB4 at bitPos 2 with readBits(3) gives 0xB4 >> 2 = 0x2D, and masking by
		// 0x07 leaves 5.
		returnValue = (((data[tempBytePos++] & 0xFF) >> bitPos) & (0xFF >> (8 - bitCount)));
		bitOffset += bitCount;
		bitsLeft -= bitCount;

		while (bitsLeft > 0) {
			bitCount = Math.min(bitsLeft, 8);
			int currentByteValue = data[tempBytePos++] & 0xFF;
			returnValue |= (currentByteValue & (0xFF >> (8 - bitCount))) << bitOffset;
			bitOffset += bitCount;
			bitsLeft -= bitCount;
		}
		int result = returnValue & (0xFFFFFFFF >>> (32 - numBits));
		skipBits(numBits);
		return result;
	}

	public final void skipBits(int numBits) {
		int numBytes = numBits / 8;
		bytePos += numBytes;
		bitPos += numBits - numBytes * 8;

		if (bitPos > 7) {
			bytePos++;
			bitPos -= 8;
		}
		com.google.android.exoplayer2.util.Assertions.checkArgument(bytePos >= 0 && (bytePos < length || bytePos == length && bitPos == 0));
	}
}
