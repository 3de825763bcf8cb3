package com.melnelia.order.activity

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class LoadProductDetailCoroutine(
    private val orderDetail: OrderDetailBean,
    private val activity: UserDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = RxHttp.get("/mall/product/detail")
            .add("productId", orderDetail.productId)
            .add("latitude", SPHelper.latitude)
            .add("longitude", SPHelper.longitude)
        // Anonymous subclass keeps the generic type for the parser
        request.toParser(object : ResponseParser<ProductDetailBean>() {})
            .tryAwait { error ->
                activity.mViewModel.launch {
                    withContext(coroutineContext, ProductDetailErrorDisplay(activity, error))
                }
            }
            ?.let { withContext(Dispatchers.Main, ProductDetailUpdate(activity, it, orderDetail)) }
    }
}
