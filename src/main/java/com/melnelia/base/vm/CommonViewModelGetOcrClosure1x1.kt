package com.melnelia.base.vm

internal class CommonViewModelGetOcrClosure1x1 : suspend (md.g_2) -> Unit {
    override suspend fun invoke(progress: md.g_2) {
        // 上传进度不做处理
    }
}
