package com.melnelia.mine.adapter

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.SPHelper
import http.HttpRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.await
import net.build

class ProductDetailLoader(
    private val item: OrderDetailBean,
    private val adapter: ProjectManageDetailItemAdapter,
    private val orderOp: OrderOp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = HttpRequest.get("/mall/product/detail")
            .param("productId", item.productId)
            .param("latitude", SPHelper.latitude)
            .param("longitude", SPHelper.longitude)
            .build(ProductDetailParser())
        val detailBean = call.await(ErrorHandler(adapter))
        detailBean?.let {
            // 切换到主线程处理商品详情
            withContext(Dispatchers.Main, ReplenishDialogCoroutine(adapter, it, orderOp, item))
        }
    }
}
