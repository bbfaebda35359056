/*
 * Parses a manifest with a wrapped parser factory and then returns the manifest's copy made for
 * the given stream keys. The constructor takes the inner factory in through unchecked casts.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.io.IOException;
import java.util.List;

public final class StreamKeyFilteringFactory<T extends FilterableManifest<T>> implements com.google.android.exoplayer2.upstream.g.a<T> {
    public final List<StreamKey> streamKeys;
    public final com.google.android.exoplayer2.upstream.g.a<? extends T> parserFactory;

    public StreamKeyFilteringFactory(ParserFactory parserFactory, List<StreamKey> streamKeys) {
        this.parserFactory = (com.google.android.exoplayer2.upstream.g.a<? extends T>) (com.google.android.exoplayer2.upstream.g.a) parserFactory;
        this.streamKeys = streamKeys;
    }

    @Override
    public T a(Uri uri, RequestParams connection) throws IOException {
        T manifest = (T) parserFactory.a(uri, connection);
        // A null or empty key list means no copy is made, and the parsed manifest is returned as
        // is.
        return streamKeys != null && !streamKeys.isEmpty() ? manifest.copy(streamKeys) : manifest;
    }
}
