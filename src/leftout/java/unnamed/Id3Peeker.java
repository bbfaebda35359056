/*
 * Peeks consecutive ID3 tags at the start of the input, decoding only the first tag into Metadata
 * and skipping the others. It then leaves the peek position just past all of the tags, without
 * consuming them.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;

import java.io.EOFException;
import java.io.IOException;

public final class Id3Peeker {

    public final BitReader2 scratch = new BitReader2(10);

    public final Metadata peekId3Data(ExtractorInput extractorInput, Id3Decoder.FramePredicate framePredicate) throws IOException {
        Metadata metadata = null;
        int i = 0;
        while (true) {
            try {
                extractorInput.peekFully(this.scratch.data, 0, 10, false);
            } catch (EOFException unused) {
                break;
            }
            this.scratch.setPosition(0);
            // 4801587 is 0x494433, the "ID3" marker
            if (this.scratch.readUnsignedInt24() != 4801587) {
                break;
            }
            // Skips the version and flag bytes, so the 32-bit synchsafe tag size follows. A size
            // of 1000 gives a total tag length of 1010 once the 10-byte header is added.
            this.scratch.skipBytes(3);
            int framesLength = this.scratch.readSynchSafeInt();
            int i2 = framesLength + 10;
            if (metadata == null) {
                byte[] bArr = new byte[i2];
                System.arraycopy(this.scratch.data, 0, bArr, 0, 10);
                extractorInput.peekFully(bArr, 10, framesLength, false);
                metadata = new Id3Decoder(framePredicate).decode(i2, bArr);
            } else {
                extractorInput.advancePeekPosition(framesLength, false);
            }
            i += i2;
        }
        // Rewinds the peek, then advances by the summed tag lengths.
        extractorInput.peekBufferPosition = 0;
        extractorInput.advancePeekPosition(i, false);
        return metadata;
    }
}
