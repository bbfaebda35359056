/*
 * Declares lookups between microsecond times, integer indices and the Cue lists for a time.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface SegmentIndex {
    int getSegmentCount();

    int getSegmentIndex(long timeUs);

    List<Cue> getSegments(long timeUs);

    long getTimeUs(int index);
}
