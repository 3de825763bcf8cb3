/*
 * Binds each OrderDetailBean to one item_choose_settle_order row in a list that can load more
 * pages. Each row shows the trade date, the status label from OrderOp, the product and its price,
 * the tonnage produced, the freight and amount already paid, and a product background set from
 * productType. The selection icon only reflects isSel when the row is bound, so whatever changes
 * isSel must also rebind the row for the icon to update.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.sliceStr
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemChooseSettleOrderBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ChooseSettleOrderAdapter :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(R.layout.item_choose_settle_order),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        holder.getBinding<ItemChooseSettleOrderBinding>().apply {
            orderDate.text = "交易日期：${item.createTime.sliceStr(0..9)}"
            orderStatus.text = OrderOp.typeOf(item.orderStatus).status
            productName.text = item.productName
            productMoney.text = setUnitMoney(context, item.productCurrentPrice, unit = "")
            produced.text = "已生产：${item.producedCount}吨"
            shipPrice.text = "已付运费：￥${item.realityShippingPrice.toMoney()}"
            orderMoney.text = "已付金额：￥${item.realityPrice.toMoney()}"
            productBg.setOrderBgFlag(item.productType)
            // Both icons are set explicitly because rows are recycled, and a reused row must not
            // keep the previous item's check mark.
            chooseIv.setImageResource(if (item.isSel) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }

    }
}
