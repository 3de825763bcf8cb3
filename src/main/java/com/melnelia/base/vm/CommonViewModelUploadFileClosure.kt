/*
 * Uploads the file at path as a multipart form to a module-specific endpoint, then publishes
 * either the returned URL or an error message to the view model. Progress callbacks and the final
 * parsed result go into one channel flow. onEachProgress passes progress entries to the empty
 * handler and lets only the result through to collect.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.UploadFileBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UploadPicOp
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.channelFlow
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelUploadFileClosure(
    private val uploadPicOp: UploadPicOp,
    private val path: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postForm("/file/manager/upload/{moduleName}")
            .addPath("moduleName", uploadPicOp.moduleName)
            .addFile("file", File(path))
        // upload progress updates are ignored
        val onProgress: suspend (Progress) -> Unit = { }
        val resultFlow = request.toParser(object : ResponseParser<UploadFileBean>() {})
        channelFlow<ProgressT<UploadFileBean>> {
            // The callback must be registered before await starts the request, or no progress is
            // reported.
            request.setProgressCallback(object : ProgressCallback {
                override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                    // trySend does not suspend, so it can be called from the non-suspending
                    // callback.
                    trySend(ProgressT(progress, currentSize, totalSize))
                }
            })
            // The result is sent last. DROP_OLDEST may discard pending progress entries but never
            // this final one.
            trySend(ProgressT(resultFlow.await()))
        }
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onEachProgress(onProgress)
            .catch { throwable ->
                model.uploadErr.value = throwable.getErrorMsg()
            }
            .collect { value ->
                model.uploadSuc.value = value.url
            }
    }
}
