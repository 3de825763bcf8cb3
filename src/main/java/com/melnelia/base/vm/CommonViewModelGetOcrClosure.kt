/*
 * Uploads the file at path as a multipart form to the OCR endpoint for the product type's id, and
 * turns upload progress and the parsed WaagOcrBean into one flow. Progress updates go to the
 * onProgress handler. Errors thrown upstream go to the CommonViewModelGetOcrClosure1x2 handler.
 * Items that reach the collector are passed to CommonViewModelGetOcrClosure1x3's emit, and both of
 * these handlers are built with the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.op.ProductTypeOp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.channelFlow
import rxhttp.onEachProgress
import rxhttp.toParser
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetOcrClosure(
    private val productTypeOp: ProductTypeOp,
    private val path: String,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.postForm("/msg/ali/ocr/waag/{type}").addPath(
            "type",
            productTypeOp.id
        ).addFile("file", File(path))

        val onProgress = CommonViewModelGetOcrClosure1x1()
        // The parser is bound here, but it is only awaited inside the flow below, once collection
        // starts.
        val await = request.toParser(CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x1())

        //上传进度和最终结果经同一个通道发出，缓冲区只保留最新的一条
        val flow = channelFlow<ProgressT<WaagOcrBean>> {
            // The progress callback is registered with this producer scope before the await, so
            // progress reported during the upload can be pushed into the same channel.
            request.setProgressCallback(CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x2x1(this))
            // The buffer of one that drops the oldest item means trySend does not fail for lack of
            // room, so the final result replaces any pending progress item.
            trySend(ProgressT(await.await()))
        }.buffer(1, BufferOverflow.DROP_OLDEST)

        flow.onEachProgress(onProgress)
            .catch(CommonViewModelGetOcrClosure1x2(viewModel))
            .collect(CommonViewModelGetOcrClosure1x3(viewModel)::emit)
    }
}
