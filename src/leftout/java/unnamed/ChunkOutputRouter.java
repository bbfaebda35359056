/*
 * Sits between an extractor and the per-track sinks of a chunk. The router passes itself to the
 * extractor as its ExtractorOutput and creates one PerTrackOutput for each track id the extractor
 * requests. Each track output forwards to either a provider-supplied TrackOutput or its own
 * discarding output. The first initialize call runs extractor.init; later calls seek the extractor
 * and rebind every existing track to the new provider. endTracks gathers each track's merged
 * format, after which no new track ids are accepted. For the primary track type, PerTrackOutput
 * merges the extractor's sample format with the manifest format, and it switches to discarding
 * once a sample reaches the end time.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.io.IOException;
import java.util.ArrayList;

public final class ChunkOutputRouter implements ExtractorOutput, TrackOutputProvider {
    public static final PlaceholderOutput PLACEHOLDER_OUTPUT = new PlaceholderOutput();

    public final Item extractor;
    /**
     * Only tracks of this type get primaryTrackFormat as their manifest format in track().
     */
    public final int primaryTrackType;
    public final Format primaryTrackFormat;

    /**
     * Keyed by the extractor's track id; entries are created lazily in track() and kept across
     * later initialize calls.
     */
    public final SparseArray<PerTrackOutput> trackOutputs;
    /**
     * Null means every track writes into its own discarding output.
     */
    public TrackOutputProvider.OutputFactory outputProvider;

    /**
     * Copied to each track when a provider is bound; TIME_UNSET turns the end-time cut-off off.
     */
    public long endTimeUs;
    public SeekMap seekMap;
    /**
     * Null until endTracks runs; once set, track() refuses new ids.
     */
    public Format[] trackFormats;

    public ChunkOutputRouter(
            Item extractor, int primaryTrackType, Format primaryTrackFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackFormat = primaryTrackFormat;
        trackOutputs = new SparseArray<>();
    }

    /**
     * Set by the first initialize, so later calls seek instead of calling extractor.init again.
     */
    public boolean prepared;
    /**
     * Binds a provider and end time. On the first call it inits the extractor and seeks only for a
     * known start time. On later calls it always seeks and rebinds all tracks.
     */
    public final void initialize(
            TrackOutputProvider.OutputFactory outputProvider, long startTimeUs, long endTimeUs) {
        this.outputProvider = outputProvider;
        this.endTimeUs = endTimeUs;

        if (!this.prepared) {
            extractor.init(this);
            // With TIME_UNSET on the first call no seek is issued at all.
            if (startTimeUs != com.google.android.exoplayer2.C.TIME_UNSET) {
                extractor.seek(0, startTimeUs);
            }
            this.prepared = true;
        } else {
            {
                // On reuse the extractor is always reset, to time 0 when no start time is given.
                long position = (startTimeUs == com.google.android.exoplayer2.C.TIME_UNSET) ? 0L : startTimeUs;
                this.extractor.seek(0L, position);
            }
            {
                int i = 0;
                final SparseArray<ChunkOutputRouter.PerTrackOutput> trackOutputs = this.trackOutputs;
                int trackOutputSize = trackOutputs.size();
                for (i = 0; i < trackOutputSize; i++) {
                    PerTrackOutput trackOutput = trackOutputs.valueAt(i);
                    // Without a provider the samples go to the discarding output.
                    if (outputProvider == null) {
                        trackOutput.delegate = trackOutput.sampleQueue;
                    } else {
                        // The end time is updated only when a provider is bound; without one the
                        // track discards everything regardless.
                        trackOutput.endTimeUs = endTimeUs;
                        TrackOutput delegate = trackOutput.delegate =
                                ((MediaChunkOutput) outputProvider).track(trackOutput.trackType);
                        Format outputFormat = trackOutput.outputFormat;
                        // Replays the last merged format so the new delegate has it before any
                        // sample; a track that never saw a format gets none.
                        if (outputFormat != null) {
                            delegate.setFormat(outputFormat);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void endTracks() {
        com.google.android.exoplayer2.Format[] trackFormats;
        {
            SparseArray<PerTrackOutput> trackOutputs = this.trackOutputs;
            com.google.android.exoplayer2.Format[] formats = new com.google.android.exoplayer2.Format[trackOutputs.size()];
            int i = 0;
            for (i = 0; i < trackOutputs.size(); i++) {
                com.google.android.exoplayer2.Format outputFormat = trackOutputs.valueAt(i).outputFormat;
                Checks.checkNotNull(outputFormat);
                formats[i] = outputFormat;
            }
            trackFormats = formats;
        }

        this.trackFormats = trackFormats;
    }

    @Override
    public final TrackOutput track(int id, int type) {
        SparseArray<PerTrackOutput> trackOutputs = this.trackOutputs;
        PerTrackOutput trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            // A track added after endTracks would not appear in trackFormats, so new ids are
            // refused once it has run.
            Checks.checkState(this.trackFormats == null);

            trackOutput = new PerTrackOutput(id, type, (type == primaryTrackType) ? primaryTrackFormat : null);
            TrackOutputProvider.OutputFactory outputProvider = this.outputProvider;
            long endTimeUs = this.endTimeUs;
            if (outputProvider == null) {
                trackOutput.delegate = trackOutput.sampleQueue;
            } else {
                trackOutput.endTimeUs = endTimeUs;
                TrackOutput delegate = trackOutput.delegate = ((MediaChunkOutput) outputProvider).track(type);
                Format outputFormat = trackOutput.outputFormat;
                if (outputFormat != null) {
                    delegate.setFormat(outputFormat);
                }
            }
            // Stored under the extractor's id so later calls with this id return the same output.
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }

    @Override
    public final void setSeekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    /**
     * Forwards one track's data to a swappable delegate, merging formats and cutting samples off
     * at endTimeUs.
     */
    public static final class PerTrackOutput implements TrackOutput {
        public final int trackType;
        /**
         * Manifest-side format, non-null only for the primary track type; it drives the merge in
         * setFormat.
         */
        public final com.google.android.exoplayer2.Format upstreamFormat;
        /**
         * Fallback sink used when no provider is bound or once the end time is reached.
         */
        public final DiscardingTrackOutput sampleQueue;

        /**
         * Null until the router assigns it in track() or initialize; every forwarding method needs
         * it set.
         */
        public TrackOutput delegate;
        public long endTimeUs;
        /**
         * Last merged format; gathered by endTracks and replayed to a new delegate on
         * re-initialization.
         */
        public com.google.android.exoplayer2.Format outputFormat;

        public PerTrackOutput(int id, int trackType, Format upstreamFormat) {
            this.trackType = trackType;
            this.upstreamFormat = upstreamFormat;
            sampleQueue = new DiscardingTrackOutput();
        }

        @Override
        public final void setFormat(com.google.android.exoplayer2.Format format) {
            final com.google.android.exoplayer2.Format updatedFormat;
            if (upstreamFormat != null) {
                // Reference comparison: the very same object needs no merge.
                if (format != upstreamFormat) {
                    // Fill in what the sample format lacks from the manifest format.
                    int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
                    // The manifest label wins; the sample label is only a fallback.
                    String label = upstreamFormat.label;
                    if (label == null) {
                        label = format.label;
                    }
                    // Text and audio tracks take the manifest language when it has one.
                    String language;
                    if (trackType != 3 && trackType != 1 || (language = upstreamFormat.language) == null) {
                        language = format.language;
                    }
                    // -1 is the library's value for unknown; only then is the manifest bitrate
                    // used.
                    int averageBitrate = format.averageBitrate;
                    if (averageBitrate == -1) {
                        averageBitrate = upstreamFormat.averageBitrate;
                    }
                    int peakBitrate = format.peakBitrate;
                    if (peakBitrate == -1) {
                        peakBitrate = upstreamFormat.peakBitrate;
                    }
                    String codecs = format.codecs;
                    if (codecs == null) {
                        // Keep only the manifest codecs of this track's type.
                        String[] manifestCodecs = MediaUtil.splitCodecs(upstreamFormat.codecs);
                        String trackCodecs;
                        // Example: if the manifest lists three codecs and two match this type, the
                        // pair is joined but then dropped below, because exactly one is required.
                        if (manifestCodecs.length != 0) {
                            StringBuilder codecsBuilder = new StringBuilder();
                            for (String codec : manifestCodecs) {
                                if (trackType == MimeTypeUtil.getTrackType(MimeTypeUtil.getMediaMimeType(codec))) {
                                    if (codecsBuilder.length() > 0) {
                                        codecsBuilder.append(",");
                                    }
                                    codecsBuilder.append(codec);
                                }
                            }
                            if (codecsBuilder.length() > 0) {
                                trackCodecs = codecsBuilder.toString();
                            } else {
                                trackCodecs = null;
                            }
                        } else {
                            trackCodecs = null;
                        }
                        // The filtered codec is used only when splitCodecs reports exactly one
                        // entry; otherwise codecs stays null.
                        if (MediaUtil.splitCodecs(trackCodecs).length == 1) {
                            codecs = trackCodecs;
                        }
                    }
                    Metadata metadata = upstreamFormat.metadata;
                    Metadata formatMetadata = format.metadata;
                    // Sample metadata comes first with manifest entries appended; if only one side
                    // has metadata it is used as is.
                    if (formatMetadata != null) {
                        if (metadata == null) {
                            metadata = formatMetadata;
                        } else {
                            metadata = formatMetadata.copyWithAppendedEntries(metadata.entries);
                        }
                    }
                    float frameRate = format.frameRate;
                    // An unknown frame rate is filled from the manifest only for track type 2.
                    if (frameRate == -1.0F && trackType == 2) {
                        frameRate = upstreamFormat.frameRate;
                    }
                    // Flags are combined by bitwise OR, so a flag set on either format survives.
                    int selectionFlags = format.selectionFlags | upstreamFormat.selectionFlags;
                    int roleFlags = format.roleFlags | upstreamFormat.roleFlags;
                    // Manifest scheme data comes first; the sample format only adds unseen schemes.
                    ArrayList<DrmInitData.SchemeData> schemeDatas = new ArrayList<>();
                    DrmInitData manifestDrmInitData = upstreamFormat.drmInitData;
                    String schemeType;
                    if (manifestDrmInitData != null) {
                        for (DrmInitData.SchemeData data : manifestDrmInitData.schemeDatas) {
                            // Scheme entries without data are skipped on both sides.
                            if (data.data != null) {
                                schemeDatas.add(data);
                            }
                        }
                        schemeType = manifestDrmInitData.schemeType;
                    } else {
                        schemeType = null;
                    }
                    DrmInitData sampleDrmInitData = format.drmInitData;
                    if (sampleDrmInitData != null) {
                        // The manifest scheme type is kept when present; the sample's only fills a
                        // null.
                        if (schemeType == null) {
                            schemeType = sampleDrmInitData.schemeType;
                        }
                        // Only the first manifestCount entries, the manifest ones, are compared,
                        // matching on uuid.
                        int manifestCount = schemeDatas.size();
                        for (DrmInitData.SchemeData data : sampleDrmInitData.schemeDatas) {
                            if (data.data != null) {
                                int j = 0;
                                while (true) {
                                    if (j >= manifestCount) {
                                        schemeDatas.add(data);
                                        break;
                                    }
                                    if (schemeDatas.get(j).uuid.equals(data.uuid)) {
                                        break;
                                    }
                                    j++;
                                }
                            }
                        }
                    }
                    // An empty list yields null rather than an empty DrmInitData.
                    DrmInitData drmInitData = schemeDatas.isEmpty() ? null : new DrmInitData(schemeType, schemeDatas);
                    // Starts from the sample format; the id always comes from the manifest and the
                    // merged fields override the rest.
                    Format.Builder formatBuilder = format.buildUpon();
                    formatBuilder.id = upstreamFormat.id;
                    formatBuilder.label = label;
                    formatBuilder.language = language;
                    formatBuilder.selectionFlags = selectionFlags;
                    formatBuilder.roleFlags = roleFlags;
                    formatBuilder.averageBitrate = averageBitrate;
                    formatBuilder.peakBitrate = peakBitrate;
                    formatBuilder.codecs = codecs;
                    formatBuilder.metadata = metadata;
                    formatBuilder.drmInitData = drmInitData;
                    formatBuilder.frameRate = frameRate;
                    updatedFormat = new Format(formatBuilder);
                } else {
                    updatedFormat = format;
                }
            } else {
                updatedFormat = format;
            }

            // Stored so endTracks and a later initialize can reuse the merged value.
            outputFormat = updatedFormat;
            delegate.setFormat(updatedFormat);
        }

        @Override
        public final int readSampleDataFromInput(
                DataReader input,
                int length,
                boolean allowEndOfInput)
                throws IOException {
            // Data goes to whichever delegate is current, which may be the discarding output.
            return delegate.readSampleData(input, length, allowEndOfInput);
        }

        @Override
        public final void appendSampleData(BitReader2 data, int length) {
            // The delegate method takes the length first, then the data.
            delegate.appendSampleDataLengthFirst(length, data);
        }

        @Override
        public final void commitSample(
                long timeUs,
                int flags,
                int sampleTailSize,
                int dataOffset,
                TrackOutput.CryptoData cryptoData) {
            long sampleTimeUs = timeUs;
            // Samples at or past the end time are discarded.
            if (endTimeUs != com.google.android.exoplayer2.C.TIME_UNSET && sampleTimeUs >= endTimeUs) {
                delegate = sampleQueue;
            }
            delegate.commitSample(sampleTimeUs, flags, sampleTailSize, dataOffset, cryptoData);
        }
    }

}
