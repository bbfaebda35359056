/*
 * Provides a coroutine dispatcher over an asynchronous main-looper Handler, created reflectively
 * through Handler.createAsync; the dispatcher is null when that lookup or call fails.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlerProvider {

    val mainHandler = runCatching { createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
}
