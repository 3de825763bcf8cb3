/*
 * Collects the OCR flow, writing each WaagOcrBean into waagOcrBean so the newest replaces the
 * last.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.WaagOcrBean
import kotlinx.coroutines.flow.FlowCollector

internal class CommonViewModelGetOcrClosure1x3(private val model: CommonViewModel) : FlowCollector<WaagOcrBean> {
    override suspend fun emit(value: WaagOcrBean) {
        model.waagOcrBean.value = value
    }
}
