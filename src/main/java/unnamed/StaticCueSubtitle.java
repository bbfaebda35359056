/*
 * Serves a fixed list as one segment starting at time 0. Mode 0 returns the list for every time,
 * while other modes return it from time 0 on and an empty list before. Mode 1 keeps an
 * unmodifiable view, and other modes keep the caller's list itself.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class StaticCueSubtitle implements SegmentIndex {
    public final int mode;
    public final List cues;

    public StaticCueSubtitle(List list, int i) {
        this.mode = i;
        if (i != 1) {
            this.cues = list;
        } else {
            this.cues = Collections.unmodifiableList(list);
        }
    }

    @Override
    public final int getSegmentIndex(long j) {
        switch (this.mode) {
            case 0:
                break;
            default:
                // Other modes give 0 for a negative time and -1 from time 0 on, while mode 0
                // always gives -1.
                return j >= 0 ? -1 : 0;
        }
        return -1;
    }

    @Override
    public final long getTimeUs(int i) {
        switch (this.mode) {
            case 0:
                return 0L;
            default:
                com.google.android.exoplayer2.util.Assertions.checkArgument(i == 0);
                return 0L;
        }
    }

    @Override
    public final List getSegments(long j) {
        switch (this.mode) {
            case 0:
                return this.cues;
            default:
                return j >= 0 ? this.cues : Collections.emptyList();
        }
    }

    @Override
    public final int getSegmentCount() {
        return 1;
    }
}
