/*
 * Callback that is set up through initialize and then receives sample data as BitReader2.
 */
package unnamed;

public interface ChunkOutputListener {
    void initialize(ChunkDataSource dataSource, ExtractorOutput extractorOutput, TrackReaders.TrackIdGenerator trackIdGenerator);
    void onSampleData(BitReader2 data);
}
