/*
 * Reports a renderer's name and capabilities and, for a given Format, an int support level.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;

public interface RendererSupport {
    int supportsFormat(Format format) throws ExoPlaybackException;

    int getCapabilities() throws ExoPlaybackException;

    String getName();
}
