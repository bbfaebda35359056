/*
 * Scans a window of peeked input for packs that carry an SCR and returns either a byte position
 * for the target time or the time of the SCR nearest to it. PsTimestampSeeker walks its reusable
 * buffer pack by pack and turns each SCR into a time through the held adjuster. After each pack it
 * skips the following packets so the scan lands on the next pack. The outer class only forwards
 * its arguments to BinarySearchSeeker.
 */
package unnamed;

import java.io.IOException;

public final class PsBinarySearchSeeker extends BinarySearchSeeker {

    public static final class PsTimestampSeeker implements BinarySearchSeeker.TimestampSearcher {
        public final ScrAdjuster scrTimestampAdjuster;
        public final BitReader2 buffer;

        @Override
        public final void reset() {
            // Drops the peeked data by pointing the buffer at Defaults.EMPTY_BYTES, sized to that
            // array's length.
            byte[] bArr = Defaults.EMPTY_BYTES;
            BitReader2 buffer = this.buffer;
            buffer.setData(bArr.length, bArr);
        }

        public PsTimestampSeeker(ScrAdjuster scrAdjuster) {
            this.scrTimestampAdjuster = scrAdjuster;
            this.buffer = new BitReader2();
        }

        @Override
        public final BinarySearchSeeker.SeekResult searchForTimestamp(ExtractorInput extractorInput, long j) throws IOException {
            long startPosition = extractorInput.position;
            // The window is capped at 20000 bytes and stops at the input's length; for example,
            // 5000 bytes left gives a 5000-byte window. Buffer offsets are added to startPosition
            // to give input positions.
            int bytesToSearch = (int) Math.min(20000L, extractorInput.length - startPosition);
            BitReader2 buffer = this.buffer;
            buffer.reset(bytesToSearch);
            extractorInput.peekFully(buffer.data, 0, bytesToSearch, false);
            int endOfLastPack = -1;
            int lastScrPosition = -1;
            // -9223372036854775807L marks that no SCR at or before the target has been seen yet.
            long lastScrTimeUs = -9223372036854775807L;
            while (buffer.bytesLeft() >= 4) {
                // A word other than 442 means no pack starts here, so the scan slides one byte and
                // tries again.
                if (PsBinarySearchSeeker.readBigEndianInt(buffer.position, buffer.data) != 442) {
                    buffer.skipBytes(1);
                    continue;
                }
                buffer.skipBytes(4);
                long scr = PsTimestampReader.readScr(buffer);
                if (scr != -9223372036854775807L) {
                    long scrTimeUs = this.scrTimestampAdjuster.adjust(scr);
                    // When the target is earlier than this SCR and no earlier SCR was kept, the
                    // result uses this SCR's time, the window start and -1. Otherwise it points at
                    // the offset just past the previous SCR, with kind 0.
                    if (scrTimeUs > j) {
                        if (lastScrTimeUs == -9223372036854775807L) {
                            return new BinarySearchSeeker.SeekResult(scrTimeUs, startPosition, -1);
                        }
                        return new BinarySearchSeeker.SeekResult(-9223372036854775807L, startPosition + lastScrPosition, 0);
                    } else if (100000L + scrTimeUs > j) {
                        return new BinarySearchSeeker.SeekResult(-9223372036854775807L, startPosition + buffer.position, 0);
                    } else {
                        lastScrPosition = buffer.position;
                        lastScrTimeUs = scrTimeUs;
                    }
                }
                int limit = buffer.limit;
                // Each shortfall from here on jumps to the limit, so the loop ends instead of
                // reading past the data.
                if (buffer.bytesLeft() < 10) {
                    buffer.setPosition(limit);
                } else {
                    buffer.skipBytes(9);
                    // After 9 more bytes, the low 3 bits of the next byte give how many bytes to
                    // skip; for example, 0xFA gives 2.
                    int stuffingLength = buffer.readUnsignedByte() & 7;
                    if (buffer.bytesLeft() < stuffingLength) {
                        buffer.setPosition(limit);
                    } else {
                        buffer.skipBytes(stuffingLength);
                        if (buffer.bytesLeft() < 4) {
                            buffer.setPosition(limit);
                        } else {
                            // An optional block marked by 443 is skipped whole, using its two-byte
                            // length.
                            if (PsBinarySearchSeeker.readBigEndianInt(buffer.position, buffer.data) == 443) {
                                buffer.skipBytes(4);
                                int headerLength = buffer.readUnsignedShort();
                                if (buffer.bytesLeft() < headerLength) {
                                    buffer.setPosition(limit);
                                } else {
                                    buffer.skipBytes(headerLength);
                                }
                            }
                            while (true) {
                                if (buffer.bytesLeft() < 4) {
                                    break;
                                }
                                int readBigEndianInt = PsBinarySearchSeeker.readBigEndianInt(buffer.position, buffer.data);
                                // Packet skipping stops at a 442 or 441 word, or at any word whose
                                // top three bytes are not 00 00 01.
                                if (readBigEndianInt == 442 || readBigEndianInt == 441 || (readBigEndianInt >>> 8) != 1) {
                                    break;
                                }
                                buffer.skipBytes(4);
                                if (buffer.bytesLeft() < 2) {
                                    buffer.setPosition(limit);
                                    break;
                                } else {
                                    int pesLength = buffer.readUnsignedShort();
                                    // The packet length is clamped to the limit, so a truncated
                                    // packet ends the window rather than overrunning it.
                                    buffer.setPosition(Math.min(buffer.limit, buffer.position + pesLength));
                                }
                            }
                        }
                    }
                }
                endOfLastPack = buffer.position;
            }
            // Every SCR found was at or before the target, so the last one's time goes out with
            // the end of the last walked pack and -2. A window without an SCR gives NO_RESULT.
            if (lastScrTimeUs != -9223372036854775807L) {
                return new BinarySearchSeeker.SeekResult(lastScrTimeUs, startPosition + endOfLastPack, -2);
            }
            return BinarySearchSeeker.SeekResult.NO_RESULT;
        }
    }

    public PsBinarySearchSeeker(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker.TimestampSearcher timestampSearcher, long j, long j2, long j3, long j4, long j5, int i) {
        super(seekTimestampConverter, timestampSearcher, j, j2, j3, j4, j5, i);
    }

    /**
     * Combines four bytes from i as an unsigned big-endian int; for example, 01 02 03 04 gives
     * 16909060. Callers first check that four bytes remain.
     */
    public static int readBigEndianInt(int i, byte[] bArr) {
        int high = (bArr[i] & 0xff) << 24 | (bArr[i + 1] & 0xff) << 16 | (bArr[i + 2] & 0xff) << 8;
        return bArr[i + 3] & 0xff | high;
    }
}
