/*
 * Binds each order in a load-more list to one item_order row through its view binding. convert
 * fills the project, product and date fields and maps the status code through OrderOp. It loads
 * the first product photo with GlideUtil and formats price, quantity and amount payable with
 * string resources around the values. The freeze tip shows only when present, and the product
 * background is flagged by product type.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemOrderBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class OrderAdapter() : BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_order), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.itemView.getBinding(ItemOrderBinding::class.java).run {
            projectName.text = item.projectName
            // The raw status code is turned into an OrderOp, and that entry's status text is what
            // the row shows.
            orderStatus.text = OrderOp.typeOf(item.orderStatus).status
            // split always returns at least one piece, so index 0 never throws; "a.jpg,b.jpg"
            // loads only "a.jpg".
            GlideUtil.loadShop(productIv, item.productPhoto.isNullEmpty().split(",")[0])
            productName.text = item.productName
            productMoney.text = setUnitMoney(context, item.productCurrentPrice, unit = "")
            productSpecification.text = item.productCount.changeDouble().toString().before(context.getString(R.string.multiple_sign)).after(context.getString(
                R.string.tons))
            orderDate.text = item.createTime

            //如果有才显示
            freezeTip.text = item.freezeTip
            // A null tip makes the left side null, which is not equal to true, so a null tip and
            // an empty tip both hide the view.
            freezeTip.isVisible = item.freezeTip?.isNotEmpty() == true
            orderMoney.text = item.orderPrice.toMoney().before(context.getString(R.string.rmb)).before(context.getString(R.string.account_payable))

            productBg.setOrderBgFlag(item.productType)
        }
    }
}
