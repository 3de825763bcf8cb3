/*
 * Handles an error from the OCR flow by storing the throwable's message in waagOcrBeanErr; the
 * collector goes unused, so nothing is emitted.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.flow.FlowCollector

internal class CommonViewModelGetOcrClosure1x2(
    private val model: CommonViewModel
) : suspend (FlowCollector<WaagOcrBean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WaagOcrBean>, e: Throwable) {
        model.waagOcrBeanErr.value = e.getErrorMsg()
    }
}
