/*
 * Binds invoice applications into item_invoice rows: a status label and colour chosen from
 * invoiceStatus, the title, the amount after a yuan sign, and the update time.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.withBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PostApplyBean
import com.melnelia.base.util.ext.getCol
import com.melnelia.databinding.ItemInvoiceBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class InvoiceAdapter : BaseQuickAdapter<PostApplyBean, BaseViewHolder>(R.layout.item_invoice) ,LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: PostApplyBean) {
        holder.withBinding<ItemInvoiceBinding> {
            // Status "0" shows 开票中 (invoicing) in the primary colour and "1" shows 已开票 (invoiced)
            // in green; both checks compare raw strings.
            if (item.invoiceStatus == "0") {
                invoiceStatus.apply {
                    text = "开票中"
                    setTextColor(this@InvoiceAdapter.context.getCol(R.color.colorPrimary))
                }
            } else if (item.invoiceStatus == "1") {
                invoiceStatus.apply {
                    text = "已开票"
                    setTextColor(this@InvoiceAdapter.context.getCol(R.color.green_color))
                }
            } else {
                // Any other status, null included, blanks the label so a reused row does not keep
                // an earlier status.
                invoiceStatus.apply {
                    text = ""
                    setTextColor(this@InvoiceAdapter.context.getCol(R.color.green_color))
                }
            }
            merchantName.text =item.title
            money.text = "￥${item.invoicePrice}"
            time.text = item.updateTime
        }

    }
}
