/*
 * Turns the bytes of each queued input buffer into a subtitle through the subclass's decodeBytes
 * and fills the paired output buffer. The decoder uses two buffers of each kind. Decoder errors
 * are returned, not thrown.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.nio.ByteBuffer;

public abstract class SubtitleDecoderBase2
        extends BaseDecoder<InputBuffer, SubtitleOutputBuffer, SubtitleDecoderException>
        implements SubtitleDecoder {
    public SubtitleDecoderBase2() {
        super(new InputBuffer[2], new SubtitleOutputBuffer[2]);
        // The pools must be full at construction, so every input buffer has to be counted as
        // available before each one gets i(1024).
        Preconditions.checkStateNoMessage(this.availableInputBufferCount == this.availableInputBuffers.length);
        for (DecoderInputBuffer inputBuffer : this.availableInputBuffers) {
            inputBuffer.i(1024);
        }
    }

    @Override
    public final void setPositionUs(long positionUs) {
    }

    @Override
    public final SubtitleDecoderException decode(
            DecoderInputBuffer dec_buffer,
            DecoderOutputBuffer dec_outputbuffer,
            boolean reset) {
        InputBuffer inputBuffer = (InputBuffer) dec_buffer;
        SubtitleOutputBuffer output = (SubtitleOutputBuffer) dec_outputbuffer;

        try {
            ByteBuffer inputBuffer2 = inputBuffer.c;
            inputBuffer2.getClass();
            // array() needs a heap-backed ByteBuffer; the bytes from index 0 up to limit are
            // passed on.
            byte[] array = inputBuffer2.array();
            int limit = inputBuffer2.limit();
            SegmentIndex decodeSubtitle = this.decodeBytes(array, limit, reset);
            output.timeUs = inputBuffer.e;
            output.subtitle = decodeSubtitle;
            long j = inputBuffer.subsampleOffsetUs;
            // When the input's offset equals Long.MAX_VALUE, the input time e is used instead: e
            // of 5000 gives an offset of 5000.
            if (j == Long.MAX_VALUE) {
                j = inputBuffer.e;
            }
            output.subsampleOffsetUs = j;
            // Masking with Integer.MAX_VALUE clears only bit 31 of a and leaves the lower bits as
            // they were.
            output.a &= Integer.MAX_VALUE;
            return null;
        } catch (SubtitleDecoderException e) {
            return e;
        }
    }

    public abstract SegmentIndex decodeBytes(byte[] array, int n, boolean bl) throws SubtitleDecoderException;
}
