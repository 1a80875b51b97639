/*
 * Builds Android Handlers for a given Looper, optionally asynchronous, so their messages bypass
 * synchronization barriers. Reflection reaches the static factory on newer API levels and a hidden
 * three-argument constructor on older ones. A plain Handler is returned when async is false or
 * that constructor is missing.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandlers {

    init {
        // Any Throwable while creating the main-looper handler is swallowed, so initializing the
        // object never fails.
        try {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        } catch (e: Throwable) {
        }
    }

    // Handler.createAsync exists from API 28; older versions go through the hidden async constructor.
    @Suppress("DEPRECATION")
    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        return if (async) {
            if (Build.VERSION.SDK_INT >= 28) {
                val method = Handler::class.java.getDeclaredMethod(
                    "createAsync", Looper::class.java,
                )
                // createAsync is static, so invoke receives null as its target.
                method.invoke(null, looper) as Handler
            } else {
                val constructor: Constructor<Handler>
                try {
                    // Matching the primitive boolean parameter needs javaPrimitiveType; the boxed
                    // Boolean class would not match.
                    constructor = Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                } catch (e: NoSuchMethodException) {
                    // If the constructor is missing, the returned Handler is an ordinary,
                    // non-async one.
                    return Handler(looper)
                }
                // No Callback is passed, and TRUE selects asynchronous messages.
                constructor.newInstance(looper, null, java.lang.Boolean.TRUE)
            }
        } else {
            Handler(looper)
        }
    }
}
