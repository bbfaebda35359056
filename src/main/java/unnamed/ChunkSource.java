package unnamed;

import java.io.IOException;
import java.util.List;

public interface ChunkSource {

  void release();

  void throwPendingError() throws IOException;

  long adjustSeekPosition(long positionUs, SeekParameters seekParameters);

  int getPreferredQueueSize(long positionUs, List<? extends QueuedChunk> queue);

  void onChunkLoaded(SelectionInfo chunk);

  boolean shouldCancelLoad(long positionUs, SelectionInfo buffer, List<? extends QueuedChunk> queue);

  /**
   * The boolean result tells the caller whether this source handled the error.
   */
  boolean onLoadError(SelectionInfo currentBuffer, boolean timeAllowed, Exception e, long playbackPositionUs);

  /**
   * The next chunk is written into out rather than returned.
   */
  void getNextChunk(long positionUs, long playbackPositionUs, List<? extends QueuedChunk> queue, SelectionState out);
}
