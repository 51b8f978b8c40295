/*
 * Builds a coroutine dispatcher on the main looper from an asynchronous Handler. The file-level
 * suppression lets it call the internal HandlerContext constructor, and the handler is created
 * once when the object is first touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.main.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.android.HandlerDispatcher

object MainHandler  {
    @JvmField
    val reserved: Int = 0

    @Volatile
    private  var choreographer: Choreographer?  = null

    @JvmField
    val dispatcher: HandlerDispatcher?

    init {
        // runCatching leaves dispatcher null if building the handler or its context throws, so
        // callers must check for null.
        dispatcher = runCatching {
            HandlerContext(createMainHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Uses Handler.createAsync on API 28+, else the hidden async constructor
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return  if (Build.VERSION.SDK_INT >= 28) {
            // Reflection failures on this path are not caught here; from init they end up as a
            // null dispatcher.
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            val invoke = method.invoke(null, looper)
            (invoke as Handler)
        }
        else try {
            val declaredConstructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            // The trailing true asks for an asynchronous handler, with no callback.
            declaredConstructor.newInstance(looper, null, true)
        } catch (e : NoSuchMethodException ) {
            // Without the hidden constructor, this falls back to an ordinary synchronous handler.
            Handler(looper)
        }
    }
}
