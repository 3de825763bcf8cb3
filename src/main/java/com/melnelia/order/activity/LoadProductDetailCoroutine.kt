package com.melnelia.order.activity

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.util.SPHelper
import http.HttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.coroutines.HttpClient
import network.awaitResponse

class LoadProductDetailCoroutine(
    private val orderDetail: OrderDetailBean,
    private val activity: UserDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = HttpRequest.get("/mall/product/detail")
            .param("productId", orderDetail.productId)
            .param("latitude", SPHelper.latitude)
            .param("longitude", SPHelper.longitude)
        // Anonymous subclass keeps the generic type for the parser
        HttpClient.request(request, object : ResponseParser<ProductDetailBean>() {})
            .awaitResponse { error ->
                activity.getPresenter().launch {
                    withContext(coroutineContext, ProductDetailErrorDisplay(activity, error))
                }
            }
            ?.let { withContext(Dispatchers.Main, ProductDetailUpdate(activity, it, orderDetail)) }
    }
}
