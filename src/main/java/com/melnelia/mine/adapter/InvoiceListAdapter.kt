/*
 * Shows saved invoice headers with load-more paging and hands the bound item to one of three
 * callbacks supplied by the owner.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.withBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.InvoiceBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemInvoiceListBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * The row, its edit button and its delete button each pass the bound item to their own callback,
 * and the adapter itself does no editing or deleting.
 */
class InvoiceListAdapter(clickBlock: (InvoiceBean) -> Unit,editBlock: (InvoiceBean) -> Unit,delBlock: (InvoiceBean) -> Unit) :
    BaseQuickAdapter<InvoiceBean, BaseViewHolder>(R.layout.item_invoice_list), LoadMoreModule {

    val clickBlock = clickBlock
    val editBlock = editBlock
    val delBlock =  delBlock

    override fun convert(holder: BaseViewHolder, item: InvoiceBean) {
        holder.withBinding<ItemInvoiceListBinding> {

            // The handlers are attached again on each bind, with the current item captured.
            rootLl.invoke {
                clickBlock(item)
            }
            edit.invoke {
                editBlock(item)
            }
            delete.invoke {
              delBlock(item)
            }
            title.text = item.title
            // 信用代码 labels the credit code.
            invoiceCode.text = "信用代码: ${item.creditCode}"
        }
    }

}
