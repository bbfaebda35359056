/*
 * Generic buffer exchange: callers dequeue an input of type I, queue it back, and dequeue output
 * of type O, with failures of type E.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface Decoder<I, O, E extends DecoderException> {
    void release();

    void queueInputBuffer(I inputBuffer) throws DecoderException;

    O dequeueOutputBuffer() throws E;

    I dequeueInputBuffer() throws E;

    void flush();
}
