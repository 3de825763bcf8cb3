package com.melnelia.base.vm

import aa.j_2
import aa.k_2
import app.coroutines.c_2
import com.melnelia.base.entity.UploadFileBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.UploadPicOp
import java.io.File
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.callback.ProgressCallback
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.param.RxHttp
import x9.m_2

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
        k_2.u(
            c_2.a(
                k_2.o(
                    k_2.w<ProgressT<UploadFileBean>> {
                        request.c().setProgressCallback(object : ProgressCallback {
                            override fun onProgress(progress: Int, currentSize: Long, totalSize: Long) {
                                this@w.N(ProgressT(progress, currentSize, totalSize))
                            }
                        })
                        this@w.N(ProgressT(resultFlow.await()))
                    },
                    1,
                    m_2.DROP_OLDEST,
                ),
                onProgress,
            ),
        ) { throwable ->
            model.uploadErr.value = throwable.getErrorMsg()
        }
            .a(object : j_2<UploadFileBean> {
                override suspend fun emit(value: UploadFileBean) {
                    model.uploadSuc.value = value.url
                }
            })
    }
}
