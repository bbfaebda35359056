/*
 * Writes and parses a frame header over ExoPlayer byte and bit arrays. writeHeader resets a buffer
 * to seven bytes and fills a fixed four-byte prefix followed by a three-byte big-endian size.
 * parseSyncFrame reads a sync word, a payload size, optional variable fields, a counter, a rate
 * flag and an index. It returns the sample rate, the total data length and a frame size taken from
 * FRAME_SIZES.
 */
package unnamed;

public final class FrameHeaderUtil {

    public static final int[] FRAME_SIZES = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    public static final class SyncFrame {

        public final int sampleRate;

        public final int dataLength;

        public final int frameSize;

        public SyncFrame(int sampleRate, int dataLength, int frameSize) {
            this.sampleRate = sampleRate;
            this.dataLength = dataLength;
            this.frameSize = frameSize;
        }
    }

    /**
     * Only the low 24 bits of size are kept. For example, 70000 is written as 1, 17, 112.
     */
    public static void writeHeader(int size, com.google.android.exoplayer2.util.ParsableByteArray buffer) {
        buffer.reset(7);
        byte[] data = buffer.getData();
        data[0] = -84;
        data[1] = 64;
        data[2] = -1;
        data[3] = -1;
        data[4] = (byte) ((size >> 16) & 255);
        data[5] = (byte) ((size >> 8) & 255);
        data[6] = (byte) (size & 255);
    }

    public static SyncFrame parseSyncFrame(com.google.android.exoplayer2.util.ParsableBitArray bitReader) {
        int syncWord = bitReader.readBits(16);
        int payloadSize = bitReader.readBits(16);
        int headerSize;
        // 65535 in the 16-bit field moves the size into the following 24 bits, and the header
        // counted in dataLength grows from 4 to 7 bytes. For example, a 16-bit size of 1000 gives
        // a data length of 1004.
        if (payloadSize == 65535) {
            payloadSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int dataLength = payloadSize + headerSize;
        // For this sync word two more bytes are added to the length, so 1004 becomes 1006.
        if (syncWord == 44097) {
            dataLength += 2;
        }
        // A value of 3 starts a variable-length field that is read two bits at a time until the
        // continuation bit is zero.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readBit());
        }
        int sequenceCounter = bitReader.readBits(10);
        // Two bits are skipped only when the flag bit is set and the next three bits are nonzero.
        if (bitReader.readBit() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate = bitReader.readBit() ? 48000 : 44100;
        int sampleRateIndex = bitReader.readBits(4);
        int frameSize;
        // At 44100 only index 13 has a size. At 48000 indices 0 to 13 use the table, and any other
        // case leaves frameSize at 0.
        if (sampleRate == 44100 && sampleRateIndex == 13) {
            frameSize = FRAME_SIZES[sampleRateIndex];
        } else if (sampleRate == 48000 && sampleRateIndex < 14) {
            frameSize = FRAME_SIZES[sampleRateIndex];
            // The counter modulo 5 adds one to certain sizes. For example, index 3 at remainder 1
            // gives 1601 + 1 = 1602, while index 0 never changes.
            int remainder = sequenceCounter % 5;
            if (remainder != 1) {
                if (remainder != 2) {
                    if (remainder != 3) {
                        if (remainder == 4 && (sampleRateIndex == 3 || sampleRateIndex == 8 || sampleRateIndex == 11)) {
                            frameSize++;
                        }
                    } else if (sampleRateIndex == 3 || sampleRateIndex == 8) {
                        frameSize++;
                    }
                } else if (sampleRateIndex == 8 || sampleRateIndex == 11) {
                    frameSize++;
                }
            } else if (sampleRateIndex == 3 || sampleRateIndex == 8) {
                frameSize++;
            }
        } else {
            frameSize = 0;
        }
        return new SyncFrame(sampleRate, dataLength, frameSize);
    }
}
