/*
 * Collects bytes for one mode in a growable array that starts with a fixed three-byte prefix.
 * selectMode starts recording when the mode matches, append copies bytes only while recording, and
 * rewind ends recording and marks the chunk stopped.
 */
package unnamed;

import java.util.Arrays;

public final class ChunkBuffer {
    public byte[] buffer;
    public int position;
    public boolean recording;
    public final int mode;
    public boolean stopped;

    public ChunkBuffer(int mode) {
        this.mode = mode;
        byte[] chunk = new byte[131];
        this.buffer = chunk;
        // Bytes 0..2 are 0, 0, 1; selectMode sets position to 3, so appended data always follows
        // them.
        chunk[2] = 1;
    }

    public final void append(int start, int end, byte[] bytes) {
        if (!this.recording) {
            return;
        }
        int numBytesRead = end - start;
        byte[] buffer = this.buffer;
        int bufferLength = buffer.length;
        int position = this.position;
        if (bufferLength < position + numBytesRead) {
            // Grows to twice the size needed: position 130 plus 10 bytes in a 131-byte array gives
            // a 280-byte copy.
            this.buffer = Arrays.copyOf(buffer, (position + numBytesRead) * 2);
        }
        System.arraycopy(bytes, start, this.buffer, this.position, numBytesRead);
        this.position += numBytesRead;
    }

    public final boolean rewind(int endOfChunk) {
        if (!this.recording) {
            return false;
        }
        this.position -= endOfChunk;
        this.recording = false;
        this.stopped = true;
        return true;
    }

    public final void reset() {
        this.recording = false;
        this.stopped = false;
    }

    public final void selectMode(int mode) {
        boolean z = this.recording;
        com.google.android.exoplayer2.util.Assertions.checkState(true ^ z);
        this.recording = mode == this.mode;
        if (this.recording) {
            this.position = 3;
            this.stopped = false;
        }
    }
}
