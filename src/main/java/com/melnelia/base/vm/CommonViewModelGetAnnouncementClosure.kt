/*
 * Requests one page of user announcements by GET, sorted descending on update_time, and publishes
 * the PageBean on announceBeanList or the error text on announceBeanListErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.AnnounceBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Coroutine body of [CommonViewModel]'s getAnnouncement: loads one page of announcements,
 * newest update first.
 */
internal class CommonViewModelGetAnnouncementClosure(
    private val page: Int,
    private val size: Int,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val parser = object : ResponseParser<PageBean<AnnounceBean>>() {}
        // page and size are sent unchanged as the current and size query parameters; for example,
        // page 1 and size 10 produce current=1&size=10.
        val call = RxHttp.get("/admin/sys_announcement/user/page")
            .add("descs","update_time")
            .add("current",page).add("size",size).toParser(parser)
        model.runCatching {
            call.await()
        }.onSuccess {
            model.announceBeanList.value = it
        }.onFailure {
            model.announceBeanListErr.value = it.getErrorMsg()
        }
    }
}
