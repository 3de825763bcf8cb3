package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.RoleOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/** 更换订单的销售：客户走 /order/user，销售经理走 /order/sale_manager。 */
internal class CommonViewModelChangeSaleClosure(
    private val roleOp: RoleOp,
    private val orderNo: String,
    private val saleUserId: String,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val role = if (roleOp == RoleOp.NORMAL) "user" else "sale_manager"
        runCatching {
            RxHttp.putJson("/order/$role/change/sale/{orderNo}").addPath("orderNo", orderNo)
                .add("saleUserId", saleUserId)
                .toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            model.changeSaleSuc.value = true
        }.onFailure {
            model.changeSaleErr.value = it.getErrorMsg()
        }
    }
}
