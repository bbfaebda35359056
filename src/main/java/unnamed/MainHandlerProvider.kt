package unnamed

import android.os.Handler
import android.os.Looper

object MainHandlerProvider {

    /**
     * Null when the reflective createAsync call fails, so users must handle a missing handler.
     */
    val mainHandler = runCatching { MainHandler(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()

    fun createAsyncHandler(looper: Looper): Handler =
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
}
