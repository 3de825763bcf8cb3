/*
 * Binds each order row of a loadable list: status text, first product photo, price, tonnage, date,
 * and settle and invoice badges. For received or completed orders, a NORMAL role sees an action
 * button. Tapping it shows the shared loading popup and launches ProductDetailLoader with the row,
 * this adapter and the order status. ErrorHandler and ReplenishDialogCoroutine dismiss that same
 * popup, so it must be shown before either of them runs.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.*
import com.melnelia.databinding.ItemProjectManageDetailItemBinding
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.module.LoadMoreModule

class ProjectManageDetailItemAdapter(private val roleType: String) :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_project_manage_detail_item), LoadMoreModule {

    /**
     * Built on first use from the adapter's context; touching outside and pressing back cannot
     * close it, so only code dismisses it.
     */
    internal val loadingPopup by lazy {
        XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false).asLoading()
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        val bind = holder.getBinding(ItemProjectManageDetailItemBinding::bind)
        bind.root.isVisible = item != null
        item?.apply {
            val orderOp = OrderOp.typeOf(orderStatus)
            bind.apply {
                orderStatus.text = orderOp.status
                // The photo field holds comma-separated entries; only the first one is loaded.
                GlideUtil.loadShop(productIv, productPhoto.isNullEmpty().split(",")[0])
                productName.text = item.productName
                productMoney.text = setUnitMoney(context, productCurrentPrice, unit = "")
                productSpecification.text = "×${productCount.changeDouble()}吨"
                orderDate.text = createTime
                productBg.setOrderBgFlag(item.productType)
                // Each badge appears only when its status resolves to "1".
                orderSettleIv.isVisible = item.settleStatus.isNullEmpty("0") == "1"
                orderInvoiceIv.isVisible = item.invoiceStatus.isNullEmpty("0") == "1"

                // The button's label and visibility follow the order status; every other status
                // clears the label and hides the button.
                when (orderOp) {
                    OrderOp.RECEIVE -> {
                        replenishGoods.text = "补货"
                        replenishGoods.isVisible = RoleOp.typeOf(roleType) == RoleOp.NORMAL
                    }

                    OrderOp.COMPLETE -> {
                        replenishGoods.text = "再来一单"
                        replenishGoods.isVisible = RoleOp.typeOf(roleType) == RoleOp.NORMAL
                    }

                    else -> {
                        replenishGoods.text = ""
                        replenishGoods.gone()
                    }
                }

                replenishGoods.invoke {
                    loadingPopup.show()
                    // orderOp is handed on so the later dialog branch matches the status seen when
                    // the row was bound.
                    GlobalScope.launch(block = ProductDetailLoader(item, this@ProjectManageDetailItemAdapter, orderOp))
                }
            }
        }
    }
}
