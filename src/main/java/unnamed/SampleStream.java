/*
 * Interface with a readiness check, an IOException-throwing error check, and int-returning read
 * and skip calls that take decoder buffers and positions.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.io.IOException;

public interface SampleStream {

    boolean isReady();

    void maybeThrowError() throws IOException;

    int readData(com.google.android.exoplayer2.FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    int skipData(long positionUs);

}
