package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.op.ProductTypeOp
import d.b_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import rxhttp.wrapper.entity.ProgressT

internal class CommonViewModelGetOcrClosure(
    private val productTypeOp: ProductTypeOp,
    private val path: String,
    private val viewModel: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = b_2.a0("/msg/ali/ocr/waag/{type}").t(
            "type",
            productTypeOp.id
        ).M0("file", File(path))

        val onProgress = CommonViewModelGetOcrClosure1x1()
        val await = cd.b_2.n(request, CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x1())

        //上传进度和最终结果经同一个通道发出，缓冲区只保留最新的一条
        val flow = channelFlow<ProgressT<WaagOcrBean>> {
            request.c().C0(CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x2x1(this))
            trySend(ProgressT(await.d()))
        }.buffer(1, BufferOverflow.DROP_OLDEST)

        cd.c_2.a(flow, onProgress)
            .catch(CommonViewModelGetOcrClosure1x2(viewModel))
            .collect(CommonViewModelGetOcrClosure1x3(viewModel))
    }
}
