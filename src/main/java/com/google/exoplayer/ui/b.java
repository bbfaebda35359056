/*
 * Contract for a position bar that takes a duration, a position, a buffered position and ad-group
 * marks, and reports position events through the nested listener type a.
 */
package com.google.exoplayer.ui;

public interface b {
    void a(a listener);

    void setEnabled(boolean enabled);

    void setAdGroupTimesMs(long[] timesMs, boolean[] playedAdGroups, int adGroupCount);

    void setPosition(long position);

    void setBufferedPosition(long bufferedPosition);

    void setDuration(long duration);

    long getPreferredUpdateDelay();

    interface a {
        void D(long position);

        void f(long position);

        void A(long position, boolean canceled);
    }
}
