package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/** 系统公告详情。 */
internal class CommonViewModelGetAnnouncementDetailClosure(
    private val announcementId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/admin/sys_announcement/get/{announcementId}").addPath("announcementId", announcementId)
            .toParser(CommonViewModelGetAnnouncementDetailInvokeSuspendInlinedToResponseClosure1x1())
        runCatching { request.await() }
            .onSuccess { model.announceBean.value = it }
            .onFailure { model.announceBeanErr.value = it.getErrorMsg() }
    }
}
