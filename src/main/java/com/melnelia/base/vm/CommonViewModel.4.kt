package com.melnelia.base.vm

import app.coroutines.a_2
import com.melnelia.base.app.BaseViewModel
import com.melnelia.base.entity.TotalPointBean
import d.b_2
import d.j_2
import w9.c1_2
import w9.u0_2

open class CommonViewModel : BaseViewModel() {

    //获取积分总额
    suspend fun getIntegralAsync(scope: u0_2): c1_2<TotalPointBean> {
        val request: j_2 = b_2.K("/integral/points_record/v2/user/total")
        return a_2.c(cd.b_2.n(request, CommonViewModelGetIntegralAsyncInlinedToResponseClosure()), scope)
    }

    //兑换积分总额
    suspend fun getIntegralExchange(scope: u0_2): c1_2<String> {
        val request: j_2 = b_2.K("/order/order/exchange")
        return a_2.c(cd.b_2.n(request, CommonViewModelGetIntegralExchangeInlinedToResponseClosure()), scope)
    }

    //加入购物车==========================================================================================
    fun addShopCart(
        productId: String, count: String,
        userId: String
    ) {
        launch(CommonViewModelAddShopCartClosure(productId, count, userId, this))
    }

}
