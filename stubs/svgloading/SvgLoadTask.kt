// Replacement for DivKit's SVG load coroutine: downloads on the IO dispatcher, decodes, caches and reports.
package svgloading

import app.imageloading.SharedStateHolder
import com.google.android.gms.internal.ads.H_2
import httpcall.HttpCall
import imageloader.ImageLoadCallback
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import svgcache.SvgCache

class SvgLoadTask(
    private val callback: ImageLoadCallback,
    private val loader: SharedStateHolder,
    private val url: String,
    private val call: HttpCall,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { load() }).startCoroutineUninterceptedOrReturn(completion)

    private suspend fun load() {
        val drawable = withContext(Dispatchers.IO) {
            try {
                call.call.execute().use { response ->
                    if (response.isSuccessful) (loader.helper as H_2).decode(response.body!!.byteStream()) else null
                }
            } catch (e: IOException) {
                null
            }
        }
        if (drawable == null) {
            callback.onError()
            return
        }
        (loader.provider as SvgCache).memoryCache[url] = drawable
        callback.onSuccess(drawable)
    }
}
