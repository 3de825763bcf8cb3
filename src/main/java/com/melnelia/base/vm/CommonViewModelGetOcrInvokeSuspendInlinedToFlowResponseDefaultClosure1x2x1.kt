package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import id.h_2
import kotlinx.coroutines.channels.ProducerScope

class CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x2x1(
    val channel: ProducerScope<md.h_2<WaagOcrBean>>
) : h_2 {
    override fun onProgress(progress: Int, byteCount: Long, totalBytes: Long) {
        channel.trySend(md.h_2(progress, byteCount, totalBytes))
    }
}
