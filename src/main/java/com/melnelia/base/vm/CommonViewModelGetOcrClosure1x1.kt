/*
 * Upload progress handler for the OCR request that ignores every update.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.entity.Progress

internal class CommonViewModelGetOcrClosure1x1 : suspend (Progress) -> Unit {
    override suspend fun invoke(progress: Progress) {
        // 上传进度不做处理
    }
}
