package com.melnelia.order.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.entity.ProductDetailBean
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.changeInt
import kotlinx.coroutines.CoroutineScope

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
        if (productDetail.productStatus == "1" || productDetail.delFlag == "1") {
            DialogUtil.showMessageDialog(
                activity, activity.getString(R.string.product_unable_submit), posBlock = {}
            )
            return
        }
        when (OrderOp.typeOf(orderDetail.orderStatus)) {
            OrderOp.COMPLETE -> DialogUtil.showNumberEditBox(
                activity, 1, "请输入购买吨数", productDetail.productSaleStart.toString(),
                min = productDetail.productSaleStart.toFloat(), max = 99999f, titleStr = "购买吨数"
            ) {
                val second = ShopSecondEntity(
                    shopId = productDetail.productId,
                    companyId = productDetail.deptId,
                    imageUrl = productDetail.productPhoto,
                    type = productDetail.productName,
                    money = productDetail.productCurrentPrice.changeDouble(),
                    currentCount = it.changeInt()
                )
                val first = ShopFirstEntity(
                    productDetail.deptId, productDetail.merchantName, arrayListOf(second),
                    longitude = productDetail.mlongitude, latitude = productDetail.mlatitude
                )
                ARouter.getInstance().build("/app/replenishOrder")
                    .withString("orderId", orderDetail.orderNo).withSerializable("bean", first).navigation()
            }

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
