package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.postShopCartAdd
import d.b_2
import rxhttp.wrapper.parse.SimpleParser
import w9.u0_2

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
) : suspend (u0_2) -> Unit {

    override suspend fun invoke(scope: u0_2) {
        runCatching {
            val request = b_2.b0("/mall/shopping_cart/save").H0("productId", productId).H0("productCount", count)
                .H0("userId", userId)
            cd.b_2.n(request, object : SimpleParser<Any>() {}).d()
        }.onSuccess {
            postShopCartAdd()
            viewModel.saveShopSuc.value = true
        }.onFailure {
            viewModel.saveShopErr.value = it.getErrorMsg()
        }
    }
}
