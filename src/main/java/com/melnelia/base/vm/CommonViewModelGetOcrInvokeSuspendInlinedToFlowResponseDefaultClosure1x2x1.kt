/*
 * Forwards HTTP progress callbacks into a producer channel as ProgressT values.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import kotlinx.coroutines.channels.ProducerScope
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.ProgressT

class CommonViewModelGetOcrInvokeSuspendInlinedToFlowResponseDefaultClosure1x2x1(
    val channel: ProducerScope<ProgressT<WaagOcrBean>>
) : ProgressCallback {
    override fun onProgress(progress: Int, byteCount: Long, totalBytes: Long) {
        // trySend never suspends, so a full or closed channel just drops that update.
        channel.trySend(ProgressT(progress, byteCount, totalBytes))
    }
}
