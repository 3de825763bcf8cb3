/*
 * Saves a product SKU to the shopping cart with a JSON POST, then reports the outcome through
 * CommonViewModel: success calls postShopCartAdd and sets saveShopSuc to true, while any thrown
 * error becomes a message in saveShopErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.postShopCartAdd
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

/**
 * 添加到购物车并且刷新购物车
 *
 * @param productId 商品SKU主键
 * @param count 商品加入购物车的数量
 * @param userId 用户ID
 */
internal class CommonViewModelAddShopCartClosure(
    private val productId: String,
    private val count: String,
    private val userId: String,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            val request = RxHttp.postJson("/mall/shopping_cart/save").add("productId", productId).add("productCount", count)
                .add("userId", userId)
            // The body is parsed as Any and dropped; only whether await throws decides between
            // onSuccess and onFailure.
            request.toParser(object : SimpleParser<Any>() {}).await()
        }.onSuccess {
            postShopCartAdd()
            viewModel.saveShopSuc.value = true
        }.onFailure {
            viewModel.saveShopErr.value = it.getErrorMsg()
        }
    }
}
