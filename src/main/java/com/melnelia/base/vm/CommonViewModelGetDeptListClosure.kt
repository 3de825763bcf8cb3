package com.melnelia.base.vm

import com.melnelia.base.entity.FleetDeptBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2
import kotlinx.coroutines.CoroutineScope

/**
 * 获取车队所有部门
 */
internal class CommonViewModelGetDeptListClosure(
    private val fleetId: String,
    private val model: CommonViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = cd.b_2.n(
            b_2.K("/mall/mall_mfbind/fleet/{fleetId}").t("fleetId", fleetId),
            object : ResponseParser<List<FleetDeptBean>>() {})
        runCatching {
            response.d()
        }.onSuccess {
            model.fleetDeptBean.value = it
        }.onFailure {
            model.fleetDeptBeanErr.value = it.getErrorMsg()
        }
    }
}
