/*
 * Loads product details for an order's product, then either reports the failure or offers a
 * reorder or replenish flow. LoadProductDetailCoroutine sends a GET request and parses the reply.
 * On failure it launches ProductDetailErrorDisplay in the view model's scope. On success it
 * switches to the main dispatcher to run ProductDetailUpdate. All three classes are suspending
 * function objects that take a CoroutineScope, and both result handlers start by dismissing the
 * activity's loading dialog.
 */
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
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.ext.toast
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeInt

class LoadProductDetailCoroutine(
    private val orderDetail: OrderDetailBean,
    private val activity: UserDetailActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The query carries the order's productId plus the latitude and longitude stored in
        // SPHelper.
        val request = RxHttp.get("/mall/product/detail")
            .add("productId", orderDetail.productId)
            .add("latitude", SPHelper.latitude)
            .add("longitude", SPHelper.longitude)
        // Anonymous subclass keeps the generic type for the parser
        request.toParser(object : ResponseParser<ProductDetailBean>() {})
            .tryAwait { error ->
                activity.mViewModel.launch {
                    // On error, tryAwait calls this handler and returns null, so the let below is
                    // skipped and the error display runs only in this separately launched
                    // coroutine.
                    withContext(coroutineContext, ProductDetailErrorDisplay(activity, error))
                }
            }
            ?.let { withContext(Dispatchers.Main, ProductDetailUpdate(activity, it, orderDetail)) }
    }
}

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

/**
 * 商品详情加载后：已完成的订单"再来一单"，待接收的订单"补货"，先输入吨数再进入下单页
 */
class ProductDetailUpdate(
    private val activity: UserDetailActivity,
    private val productDetail: ProductDetailBean,
    private val orderDetail: OrderDetailBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissLoadingDialog()
        // If either field equals "1", the method stops here with a message dialog whose positive
        // button does nothing.
        if (productDetail.productStatus == "1" || productDetail.delFlag == "1") {
            DialogUtil.showMessageDialog(
                activity, activity.getString(R.string.product_unable_submit), posBlock = {}
            )
            return
        }
        // Only the COMPLETE and RECEIVE types open a dialog; every other type returns without
        // showing any further UI.
        when (OrderOp.typeOf(orderDetail.orderStatus)) {
            // The number box is prefilled with productSaleStart, which is also passed as the min,
            // and the max is 99999; the callback gets the entered text as it.
            OrderOp.COMPLETE -> DialogUtil.showNumberEditBox(
                activity, 1, "请输入购买吨数", productDetail.productSaleStart.toString(),
                min = productDetail.productSaleStart.toFloat(), max = 99999f, titleStr = "购买吨数"
            ) {
                // Builds a single cart item from the product, converting the price with
                // changeDouble and the entered count with changeInt.
                val second = ShopSecondEntity(
                    shopId = productDetail.productId,
                    companyId = productDetail.deptId,
                    imageUrl = productDetail.productPhoto,
                    type = productDetail.productName,
                    money = productDetail.productCurrentPrice.changeDouble(),
                    currentCount = it.changeInt()
                )
                // Wraps that one item in a merchant-level group that carries the merchant's
                // coordinates, the shape the replenish order page reads from "bean".
                val first = ShopFirstEntity(
                    productDetail.deptId, productDetail.merchantName, arrayListOf(second),
                    longitude = productDetail.mlongitude, latitude = productDetail.mlatitude
                )
                // Sends the existing order number along with the serialized group.
                ARouter.getInstance().build("/app/replenishOrder")
                    .withString("orderId", orderDetail.orderNo).withSerializable("bean", first).navigation()
            }

            // The replenish path builds no cart; it forwards only the order number and the entered
            // count as its raw string.
            OrderOp.RECEIVE -> DialogUtil.showNumberEditBox(
                activity, 1, "请输入购买吨数", productDetail.productSaleStart.toString(),
                min = productDetail.productSaleStart.toFloat(), max = 99999f, titleStr = "补货吨数",
                secondTitleStr = "商品：${orderDetail.productName}",
                tipStr = "温馨提示：\n" + "1.请确认商户、付款单位、商品信息\n" + "2.支付成功后，补货数量生效"
            ) {
                ARouter.getInstance().build("/app/userReplenishOrder")
                    .withString("orderId", orderDetail.orderNo)
                    .withString("productCount", it)
                    .navigation()
            }

            else -> {}
        }
    }
}
