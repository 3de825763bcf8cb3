/*
 * Lists balances per payment company in item_custom_pay_company rows with load-more paging, one
 * row per BalanceBean.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BalanceBean
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.str
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemCustomPayCompanyBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class CustomPayCompanyAdapter :
    BaseQuickAdapter<BalanceBean, BaseViewHolder>(R.layout.item_custom_pay_company),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BalanceBean) {
        holder.getBinding(ItemCustomPayCompanyBinding::bind).apply {
            payCompanyName.text = item.paymentCompanyName
            // The cash and credit balances are each formatted with toMoney and then joined with
            // the R.string.rmb text by before. Both amounts therefore share the same currency
            // marker from resources.
            money.text =
                item.cashBalance.toMoney().before(context.str(R.string.rmb))
            credit.text =
                item.creditBalance.toMoney().before(context.str(R.string.rmb))
        }
    }
}
