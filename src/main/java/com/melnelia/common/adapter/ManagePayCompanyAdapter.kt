/*
 * Lists PaymentCompanyBean rows from item_manage_pay_company, showing the company name and
 * forwarding the row action and the delete action to the two lambdas passed to the constructor.
 * LoadMoreModule adds paging support on top of BaseQuickAdapter.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PaymentCompanyBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemManagePayCompanyBinding

class ManagePayCompanyAdapter(
    private val clickBlock: (PaymentCompanyBean) -> Unit,
    private val delBlock: (PaymentCompanyBean) -> Unit
) :
    BaseQuickAdapter<PaymentCompanyBean, BaseViewHolder>(R.layout.item_manage_pay_company),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PaymentCompanyBean) {
        val baseBind = holder.getBinding<ItemManagePayCompanyBinding>()
        baseBind.apply {
            // Both lambdas are created anew on each bind and capture that bind's item, so after
            // recycling they refer to the company now shown, not an earlier one.
            payCompanyLl.invoke { clickBlock(item) }
            payCompanyDelete.invoke { delBlock(item) }
            payCompanyName.text = item.paymentCompanyName
        }
    }
}
