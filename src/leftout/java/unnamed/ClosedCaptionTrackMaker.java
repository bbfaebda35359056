/*
 * Builds one caption track per supplied Format, then routes matching SEI payloads to those tracks.
 * The constructor sizes trackOutputs to the format list, and createTracks fills each slot at the
 * same index as its Format. readCaptionData hands the whole array to CaptionUtil.consume, so
 * createTracks has to run first; until then the array holds only nulls.
 */
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.List;

/**
 * Consumes SEI buffers, outputting contained CEA-608/708 messages to a {@link TrackOutput}.
 */
public final class ClosedCaptionTrackMaker {

    public final List<Format> formats;

    public final TrackOutput[] trackOutputs;

    public final void readCaptionData(long sampleTimeUs, ParsableByteBuffer seiBuffer) {
        // Nine bytes cover the header read below: two 4-byte ints plus one byte.
        if (seiBuffer.bytesLeft() < 9) {
            return;
        }
        int country_code = seiBuffer.readInt();
        int provider_code = seiBuffer.readInt();
        int user_identifier = seiBuffer.readUnsignedByte();
        // The rest of the buffer is consumed only when all three header values equal 434,
        // 1195456820 and 3; otherwise the payload is skipped without any signal.
        if (!(country_code != 434 || provider_code != 1195456820 || user_identifier != 3)) {
            CaptionUtil.consume(sampleTimeUs, seiBuffer, this.trackOutputs);
        }
    }

    public final void createTracks(ExtractorOutput extractorOutput, PayloadReader.TrackIdGenerator idGenerator) {
        for (int i = 0; i < this.trackOutputs.length; i++) {
            idGenerator.generateNewId();
            idGenerator.checkInitialized();
            TrackOutput captionTrackOutput = extractorOutput.track(idGenerator.trackId, 3);
            Format format = (Format) this.formats.get(i);
            String str = format.l;
            // The mime type read from format.l must be one of the two caption types, and the
            // failure message is built before the check whatever the outcome.
            boolean z = "application/cea-608".equals(str) || "application/cea-708".equals(str);
            StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 44);
            sb.append("Invalid closed caption mime type provided: ");
            sb.append(str);
            Preconditions.checkArgumentMessage(z, sb.toString());
            Format.b builder = new Format.b();
            idGenerator.checkInitialized();
            builder.a = idGenerator.formatId;
            builder.k = str;
            builder.d = format.d_3;
            builder.c = format.c;
            builder.C = format.D;
            builder.m = format.n;
            captionTrackOutput.setFormat(new Format(builder));
            trackOutputs[i] = captionTrackOutput;
        }
    }

    public ClosedCaptionTrackMaker(List<Format> list) {
        this.formats = list;
        this.trackOutputs = new TrackOutput[list.size()];
    }
}
