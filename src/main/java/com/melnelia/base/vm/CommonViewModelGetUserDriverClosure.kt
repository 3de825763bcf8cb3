/*
 * Requests one page of vehicle and driver records under a user id, optionally waiting the view
 * model's delay first. It then posts the parsed PageBean of UserDriverBean items or an error
 * message to the view model.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 根据用户id获取该用户下的车辆和司机信息
 */
internal class CommonViewModelGetUserDriverClosure(
    private val isDelay: Boolean,
    private val model: CommonViewModel,
    private val userId: String,
    private val page: Int,
    private val size: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The wait is zero when isDelay is false.
        delay(if (isDelay) model.delay else 0L)
        // page is sent as the current query parameter next to size, and userId as a plain query
        // parameter.
        RxHttp.get("/plan/user_driver/user/page").add("userId", userId).add("current", page).add("size", size).toParser(object : ResponseParser<PageBean<UserDriverBean>>() {}).runCatching {
            await()
        }.onSuccess {
            model.userDriverBeans.value = it
        }.onFailure {
            // On failure only userDriverBeansErr changes, so userDriverBeans keeps its previous
            // page.
            model.userDriverBeansErr.value = it.getErrorMsg()
        }
    }
}
