package com.melnelia.order.activity

import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import kotlinx.coroutines.CoroutineScope

/**
 * 商品详情加载失败：关闭加载框并提示错误
 */
class ProductDetailErrorDisplay(
    private val activity: UserDetailActivity,
    private val error: Throwable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissLoadingDialog()
        toast(error.getErrorMsg())
    }
}
