/*
 * A callback interface whose single method receives a list of Cue objects.
 */
package unnamed;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public interface PlaylistCallback {
    void onSegmentsLoaded(List<Cue> segments);
}
