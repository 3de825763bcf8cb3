package com.melnelia.base.vm

import com.melnelia.base.entity.CalcPriceBean
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.GsonUtil
import d.b_2
import w9.u0_2

/**
 * 结算，计算订单费用
 *
 * @param calcPrice 以JSON提交的请求体
 */
internal class CommonViewModelCalcPriceClosure(
    private val calcPrice: CalcPriceBean,
    private val viewModel: CommonViewModel
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        runCatching {
            val request = b_2.b0("/order/order/calc_price").K0(GsonUtil.GsonString(calcPrice))
            cd.b_2.n(request, object : ResponseParser<CalcPriceBean>() {}).d()
        }.onSuccess {
            viewModel.calcPriceBean.value = it
        }.onFailure {
            viewModel.calcPriceBeanErr.value = it.getErrorMsg()
        }
    }
}
