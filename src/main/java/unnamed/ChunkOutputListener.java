package unnamed;

public interface ChunkOutputListener {
    void initialize(ChunkDataSource dataSource, ExtractorOutput extractorOutput, TrackReaders.TrackIdGenerator trackIdGenerator);
    void onSampleData(com.google.android.exoplayer2.util.ParsableByteArray data);
}
