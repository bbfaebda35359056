/*
 * Adapts load requests to a shared queue. onLoadItem ignores the item id, wraps the
 * browser-service Result in MediaResultWrapper and appends it to the base class's queue.
 */
package unnamed;

import android.media.browse.MediaBrowser;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

public class ServiceItemLoader extends MediaItemLoaderBase {

    public ServiceItemLoader(MediaBrowserServiceCompat mediaBrowserServiceCompat, MediaServiceHost serviceHost) {
        super(mediaBrowserServiceCompat, serviceHost);
    }

    @Override
    public final void onLoadItem(String str, MediaBrowserService.Result<MediaBrowser.MediaItem> result) {
        ((MediaItemQueue) queue).add(new MediaResultWrapper<>(result));
    }
}
