/* Stand-in for RxHttp's coroutine API (CallFactoryToAwait.kt, AwaitTransform.kt, CallFactoryToFlow.kt of rxhttp 2.x, not served): awaiting a call through a parser, and its operators. */
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async as launchAsync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import java.io.File
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T = suspendCancellableCoroutine { cont ->
        val call = newCall()
        cont.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
            override fun onResponse(call: Call, response: Response) {
                runCatching { response.use { parser.onParse(it) } }
                    .onSuccess { cont.resume(it) }.onFailure { cont.resumeWithException(it) }
            }
        })
    }
}

inline fun <reified T> CallFactory.toClass(): Await<T> = toParser(object : SimpleParser<T>() {})

fun CallFactory.toDownload(destPath: String, progress: (suspend (Progress) -> Unit)? = null): Await<String> =
    object : Await<String> {
        // the body is read while the response is open (toParser closes it once parsed)
        override suspend fun await(): String = withContext(Dispatchers.IO) {
            newCall().execute().use { response ->
                if (!response.isSuccessful) throw HttpStatusCodeException(response, response.body?.string())
                val body = response.body ?: throw IOException("empty body")
                val total = body.contentLength()
                var done = 0L
                File(destPath).apply { parentFile?.mkdirs() }.outputStream().use { out ->
                    body.byteStream().use { input ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf).takeIf { it >= 0 } ?: break
                            out.write(buf, 0, n)
                            done += n
                            // the progress is told on the main thread: the screens show it in their views
                            val step = Progress(if (total > 0) (done * 100 / total).toInt() else 0, done, total)
                            progress?.let { withContext(Dispatchers.Main) { it(step) } }
                        }
                    }
                }
                destPath
            }
        }
    }

suspend fun <T> Await<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try { await() } catch (e: Throwable) { onCatch?.invoke(e); null }

suspend fun <T> Deferred<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try { await() } catch (e: Throwable) { onCatch?.invoke(e); null }

suspend fun <T> Await<T>.async(
    scope: CoroutineScope,
    context: CoroutineContext = SupervisorJob(scope.coroutineContext[Job]),
    start: CoroutineStart = CoroutineStart.DEFAULT,
): Deferred<T> = scope.launchAsync(context, start) { await() }

fun <T> Await<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0, test: suspend (Throwable) -> Boolean = { true }): Await<T> =
    RetryOnError(times, this, test, period)

fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> =
    transform { val r = it.result; if (r == null) progress(it) else emit(r) }
