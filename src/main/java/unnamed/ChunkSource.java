/*
 * Contract for a source that picks the next media chunk to load. It also adjusts seek positions,
 * suggests a queue size and decides whether to cancel a load or handle a load error.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {

  void release();

  void throwPendingError() throws IOException;

  long adjustSeekPosition(long positionUs, com.google.android.exoplayer2.SeekParameters seekParameters);

  int getPreferredQueueSize(long positionUs, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> queue);

  void onChunkLoaded(com.google.android.exoplayer2.source.chunk.Chunk chunk);

  boolean shouldCancelLoad(long positionUs, com.google.android.exoplayer2.source.chunk.Chunk buffer, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> queue);

  boolean onLoadError(com.google.android.exoplayer2.source.chunk.Chunk currentBuffer, boolean timeAllowed, Exception e, long playbackPositionUs);

  /**
   * The chosen chunk is written into out rather than returned.
   */
  void getNextChunk(long positionUs, long playbackPositionUs, List<? extends com.google.android.exoplayer2.source.chunk.MediaChunk> queue, SelectionState out);
}
