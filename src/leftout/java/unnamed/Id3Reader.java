/*
 * Extracts ID3 tags carried in elementary stream packets and writes each one as a single sample on
 * its own track. createTracks must run first, since every other entry point requires output to be
 * non-null. packetStarted opens a sample and consume checks the 10-byte header while streaming
 * bytes to output. packetFinished commits once the size given in the header has arrived, and seek
 * drops any open sample.
 */
package unnamed;

import android.util.Log;

import com.google.android.exoplayer2.Format;

public final class Id3Reader implements ElementaryStreamReader {
    /**
     * Bytes of the current sample already written to output, header included.
     */
    public int bytesRead;
    public final ParsableByteBuffer id3Header = new ParsableByteBuffer(10);
    public TrackOutput output;
    public int sampleSize;
    public long sampleTimeUs;
    public boolean writingSample;

    @Override // unnamed.ElementaryStreamReader
    public void consume(ParsableByteBuffer data) {
        Preconditions.checkNotNull(this.output);
        if (this.writingSample) {
            int bytesAvailable = data.bytesLeft();
            int i = this.bytesRead;
            if (i < 10) {
                int min = Math.min(bytesAvailable, 10 - i);
                // arraycopy leaves data.position unchanged, so the header bytes stay in data and
                // are also written to output below.
                System.arraycopy(data.data, data.position, this.id3Header.data, this.bytesRead, min);
                if (this.bytesRead + min == 10) {
                    this.id3Header.setPosition(0);
                    // The first three header bytes must be 73, 68 and 51; otherwise the sample is
                    // abandoned and later data is ignored until the next packetStarted.
                    if (73 != this.id3Header.readUnsignedByte() || 68 != this.id3Header.readUnsignedByte() || 51 != this.id3Header.readUnsignedByte()) {
                        Log.w("Id3Reader", "Discarding invalid ID3 tag");
                        this.writingSample = false;
                        return;
                    }
                    this.id3Header.skipBytes(3);
                    // The size field is synchsafe and excludes the 10 header bytes, so a field of
                    // 1000 gives a sample of 1010 bytes.
                    this.sampleSize = this.id3Header.readSynchSafeInt() + 10;
                }
            }
            // Caps the write at what remains of the sample: with sampleSize 1010 and 600 bytes
            // already written, a 700-byte packet writes only 410.
            int min2 = Math.min(bytesAvailable, this.sampleSize - this.bytesRead);
            this.output.appendSampleDataLengthFirst(min2, data);
            this.bytesRead += min2;
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public void packetFinished() {
        Preconditions.checkNotNull(this.output);
        if (this.writingSample) {
            int i = this.sampleSize;
            // A sample still short of its size stays open across packets and is committed by a
            // later packetFinished.
            if (i != 0 && this.bytesRead == i) {
                this.output.commitSampleLengthFirst(this.sampleTimeUs, 1, i, 0, null);
                this.writingSample = false;
            }
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public void packetStarted(int flags, long timeUs) {
        // Bit 4 marks a valid packet timestamp
        if ((flags & 4) != 0) {
            this.writingSample = true;
            this.sampleTimeUs = timeUs;
            this.sampleSize = 0;
            this.bytesRead = 0;
        }
    }

    @Override // unnamed.ElementaryStreamReader
    public void seek() {
        this.writingSample = false;
    }

    @Override // unnamed.ElementaryStreamReader
    public void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
        idGenerator.startNewTrack();
        idGenerator.generateNewId();
        TrackOutput track = extractorOutput.track(idGenerator.trackId, 5);
        this.output = track;
        Format.b bVar = new Format.b();
        idGenerator.generateNewId();
        TrackOutput trackOutput = track;
        bVar.a = idGenerator.formatId;
        bVar.k = "application/id3";
        trackOutput.setFormat(new Format(bVar));
    }
}
