/*
 * Declares a byte-input contract on top of DataReader. It covers reads, skips and peeks by offset
 * and length, a stream position and length, and a peek position that can be advanced, read and
 * reset separately.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorInput2 extends com.google.android.exoplayer2.upstream.DataReader {

    long getPosition();

    void copyBytes(int offset, int length, byte[] buffer) throws IOException;

    void readFully(byte[] buffer, int offset, int length) throws IOException;

    boolean readFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void skipFully(int length) throws IOException;

    boolean peekFullyOptional(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException;

    void resetPeekPosition();

    long getPeekPosition();

    long getLength();

    void advancePeekPosition(int length) throws IOException;
}
