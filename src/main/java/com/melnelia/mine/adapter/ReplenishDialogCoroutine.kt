/*
 * Runs after a product detail has loaded: it dismisses the adapter's loading popup, refuses
 * flagged products with a message, then asks for a tonnage and routes to an order screen chosen by
 * the order status. COMPLETE builds a one-item cart and opens the reorder route; RECEIVE passes
 * the entered count to the replenish route.
 */
package com.melnelia.mine.adapter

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
 * Shows the reorder / replenish quantity dialog once the product detail has been loaded.
 */
class ReplenishDialogCoroutine(
    private val adapter: ProjectManageDetailItemAdapter,
    private val productDetail: ProductDetailBean,
    private val op: OrderOp,
    private val item: OrderDetailBean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Dismissed first so the popup never stays over the message or input dialogs.
        adapter.loadingPopup.smartDismiss()
        val context = adapter.context
        // Either flag equal to "1" blocks any purchase, and the method returns before any input
        // dialog opens.
        if (productDetail.productStatus == "1" || productDetail.delFlag == "1") {
            DialogUtil.showMessageDialog(
                context, context.getString(R.string.product_unable_submit), posBlock = {}
            )
            return
        }

        if (op == OrderOp.COMPLETE) {
            // The box starts at productSaleStart and is bounded below by it; for example, a start
            // of 5 shows "5" with a minimum of 5.0 and a maximum of 99999.
            DialogUtil.showNumberEditBox(
                context, 1,
                hintText = "请输入购买吨数",
                text = productDetail.productSaleStart.toString(),
                min = productDetail.productSaleStart.toFloat(),
                max = 99999.0F,
                toastType = 3, titleStr = "购买吨数"
            ) {
                // Inside apply, this is the new entity, so the ShopFirstEntity below holds exactly
                // this one item.
                ShopSecondEntity().apply {
                    companyId = productDetail.deptId
                    // it is the entered text, converted with changeInt.
                    currentCount = it.changeInt()
                    shopId = productDetail.productId
                    imageUrl = productDetail.productPhoto
                    type = productDetail.productName
                    money = productDetail.productCurrentPrice.changeDouble()

                    val first = ShopFirstEntity(
                        productDetail.deptId, productDetail.merchantName, arrayListOf(this),
                        longitude = productDetail.mlongitude, latitude = productDetail.mlatitude
                    )

                    ARouter.getInstance().build("/app/replenishOrder")
                        .withString("orderId", item.orderNo).withSerializable("bean", first).navigation()
                }
            }
        }

        // This check is separate from the COMPLETE branch, but op holds one value, so at most one
        // dialog opens and other statuses open none.
        if (op == OrderOp.RECEIVE) {
            DialogUtil.showNumberEditBox(
                context, 1,
                hintText = "请输入购买吨数",
                text = productDetail.productSaleStart.toString(),
                min = productDetail.productSaleStart.toFloat(),
                max = 99999.0F,
                toastType = 3, titleStr = "补货吨数", secondTitleStr = "商品：${item.productName}",
                tipStr = "温馨提示：\n" + "1.请确认商户、付款单位、商品信息\n" + "2.支付成功后，补货数量生效"
            ) { string ->
                ARouter.getInstance().build("/app/userReplenishOrder")
                    .withString("orderId", item.orderNo)
                    .withString("productCount", string)
                    .navigation()
            }
        }
    }
}
