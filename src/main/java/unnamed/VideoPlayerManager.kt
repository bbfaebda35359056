package unnamed

import com.hihonor.popularapps.widgets.video.SafeStyledPlayerView
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The preview players of the detail card's pages, held weakly: the card plays the selected page's
 * player, pauses them with the screen and releases them when it closes.
 */
object VideoPlayerManager {
    /**
     * Weak references let a closed card's views be collected. Their entries then give null from
     * get() and stay in the list until removed.
     */
    val playerViews = CopyOnWriteArrayList<WeakReference<SafeStyledPlayerView>>()

    fun addPlayerView(playerView: SafeStyledPlayerView) {
        // There is no duplicate check; a view added twice has two entries.
        playerViews.add(WeakReference(playerView))
    }
}
