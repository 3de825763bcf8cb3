/*
 * Fetches a product's detail for one order line, sending the stored latitude and longitude along.
 * On success it hands the parsed result to a replenish step run on the main dispatcher. As a
 * suspend (CoroutineScope) -> Unit, it runs wherever such a block is launched.
 */
package com.melnelia.mine.adapter

import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.SPHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class ProductDetailLoader(
    private val item: OrderDetailBean,
    private val adapter: ProjectManageDetailItemAdapter,
    private val orderOp: OrderOp
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val call = RxHttp.get("/mall/product/detail")
            .add("productId", item.productId)
            .add("latitude", SPHelper.latitude)
            .add("longitude", SPHelper.longitude)
            .toParser(ProductDetailParser())
        // tryAwait yields null when the request fails, after passing the error to ErrorHandler, so
        // the main-thread step is skipped.
        val detailBean = call.tryAwait(ErrorHandler(adapter))
        detailBean?.let {
            // 切换到主线程处理商品详情
            withContext(Dispatchers.Main, ReplenishDialogCoroutine(adapter, it, orderOp, item))
        }
    }
}
