/*
 * Pools input and output buffers for a subtitle decoder and releases decoded subtitles in time
 * order, up to the playback position. A caller takes an input buffer with dequeueInputBuffer,
 * fills it and hands it back through queueInputBuffer, which adds it to a priority queue.
 * dequeueOutputBuffer drains the buffers whose time has been reached and passes each to the
 * subclass's decode. When isNewSubtitleDataAvailable reports new data, the result goes into an
 * output buffer. Consumed input buffers are cleared and pooled again, and flush returns all of
 * them and resets the counters.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderException;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

public abstract class SubtitleDecoderBase implements SubtitleDecoderApi {
    /**
     * The buffer currently lent to the caller; there is at most one, and queueInputBuffer accepts
     * only this exact instance.
     */
    public SubtitleInputBuffer dequeuedInputBuffer;
    public long playbackPositionUs;
    /**
     * Gives each queued buffer a sequence number that breaks ties between equal times; flush
     * resets it.
     */
    public long queuedInputBufferCount;
    public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<CueOutputBuffer> availableOutputBuffers;
    public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers;

    /**
     * The pools hold ten input and two output buffers. When a pool is empty, the matching dequeue
     * returns null instead of allocating.
     */
    public SubtitleDecoderBase() {
        for (int i = 0; i < 10; i++) {
            availableInputBuffers.add(new SubtitleInputBuffer());
        }
        availableOutputBuffers = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            // Each output buffer gets a releaser bound to this decoder, which its release method
            // calls.
            OutputBufferReleaser releaser = new OutputBufferReleaser(this);
            SubtitleOutputBuffer outputBuffer = new SubtitleOutputBuffer(0);
            outputBuffer.owner = releaser;
            availableOutputBuffers.add(outputBuffer);
        }
        queuedInputBuffers = new PriorityQueue<>();
    }

    @Override
    public void release() {}

    @Override
    public final void queueInputBuffer(CueInputBuffer inputBuffer) throws DecoderException {
        Assertions.checkArgument(inputBuffer == dequeuedInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) inputBuffer;
        // A buffer with the Integer.MIN_VALUE flag is cleared and pooled again without being
        // queued, so it is never decoded.
        if (subtitleInputBuffer.getFlag(Integer.MIN_VALUE)) {
            subtitleInputBuffer.clear();
            availableInputBuffers.add(subtitleInputBuffer);
        } else {
            subtitleInputBuffer.sequenceNumber = queuedInputBufferCount++;
            queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Cleared in both branches so the next dequeueInputBuffer passes its state check.
        dequeuedInputBuffer = null;
    }

    @Override
    public final void setPositionUs(long positionUs) {
        this.playbackPositionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() throws DecoderException {
        // Fails when the previous buffer was not queued back first.
        Assertions.checkState(dequeuedInputBuffer == null);
        SubtitleInputBuffer inputBuffer;
        if (availableInputBuffers.isEmpty()) {
            inputBuffer = null;
        } else {
            inputBuffer = availableInputBuffers.pollFirst();
            dequeuedInputBuffer = inputBuffer;
        }
        return inputBuffer;
    }

    public abstract CueSubtitle createSubtitle();

    @Override
    public void flush() {
        queuedInputBufferCount = 0L;
        playbackPositionUs = 0L;
        // Returns every queued buffer, and any buffer still held by the caller, to the pool;
        // output buffers already handed out are not touched.
        while (!queuedInputBuffers.isEmpty()) {
            DecoderInputBuffer inputBuffer = queuedInputBuffers.poll();
            inputBuffer.clear();
            availableInputBuffers.add((SubtitleInputBuffer) inputBuffer);
        }
        SubtitleInputBuffer dequeued = this.dequeuedInputBuffer;
        if (dequeued != null) {
            dequeued.clear();
            availableInputBuffers.add(dequeued);
            this.dequeuedInputBuffer = null;
        }
    }

    public abstract void decode(SubtitleInputBuffer inputBuffer);

    @Override
    public CueOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // Checked first so the pollFirst calls below always find an output buffer.
        if (availableOutputBuffers.isEmpty()) {
            return null;
        }
        while (true) {
            if (queuedInputBuffers.isEmpty()) {
                return null;
            }
            DecoderInputBuffer nextInputBuffer = queuedInputBuffers.peek();
            // The queue is ordered by time, so stopping at the first future buffer leaves all
            // later ones queued. For example, at position 2000 with queued times 1000 and 3000,
            // the 1000 buffer is decoded and the 3000 buffer waits.
            if (nextInputBuffer.timeUs > playbackPositionUs) {
                break;
            }
            SubtitleInputBuffer inputBuffer = queuedInputBuffers.poll();
            // A buffer with flag 4 yields an output buffer that carries only that flag and no
            // subtitle.
            if (inputBuffer.getFlag(4)) {
                CueOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                outputBuffer.addFlag(4);
                inputBuffer.clear();
                availableInputBuffers.add(inputBuffer);
                return outputBuffer;
            }
            decode(inputBuffer);
            if (isNewSubtitleDataAvailable()) {
                CueSubtitle subtitle = createSubtitle();
                CueOutputBuffer outputBuffer = availableOutputBuffers.pollFirst();
                // The output's time and subsample offset both take the input buffer's time.
                long timeUs = outputBuffer.timeUs = inputBuffer.timeUs;
                outputBuffer.subtitle = subtitle;
                outputBuffer.subsampleOffsetUs = timeUs;
                inputBuffer.clear();
                availableInputBuffers.add(inputBuffer);
                return outputBuffer;
            }
            // When decoding produced nothing new, the input is recycled and the loop moves on to
            // the next due buffer.
            inputBuffer.clear();
            availableInputBuffers.add(inputBuffer);
        }
        return null;
    }

    public abstract boolean isNewSubtitleDataAvailable();

    public static final class SubtitleOutputBuffer extends CueOutputBuffer {
        public ReleasableBuffer.Owner<SubtitleOutputBuffer> owner;

        public SubtitleOutputBuffer() {
            throw null;
        }

        @Override
        public final void release() {
            // The owner is the releaser set when the decoder's constructor created this buffer.
            owner.releaseOutputBuffer(this);
        }

        public SubtitleOutputBuffer(int unused) {}
    }

    public static final class SubtitleInputBuffer extends CueInputBuffer
            implements Comparable {
        public long sequenceNumber;

        @Override
        public final int compareTo(Object o) {
            SubtitleInputBuffer other = (SubtitleInputBuffer) o;
            if (this.getFlag(4) != other.getFlag(4)) {
                return this.getFlag(4) ? 1 : -1;
            }
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                delta = this.sequenceNumber - other.sequenceNumber;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }
}
