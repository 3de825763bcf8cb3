/*
 * Lists payment cards, with each row showing the card number as converted by transBankCode and the
 * deposit bank. Row and delete taps go to the two caller-supplied lambdas, and LoadMoreModule lets
 * the owning screen append further pages.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PaymentCardBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.transBankCode
import com.melnelia.databinding.ItemPaymentCardBinding

class PaymentCardAdapter(
    private val clickBlock: (item: PaymentCardBean) -> Unit,
    private val delBlock: (item: PaymentCardBean) -> Unit,
) : BaseQuickAdapter<PaymentCardBean, BaseViewHolder>(R.layout.item_payment_card), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: PaymentCardBean) {
        holder.itemView.getBinding(ItemPaymentCardBinding::class.java).apply {
            // Both blocks capture this bind's item, so the owner learns which card was tapped or
            // deleted.
            rootLl.invoke(block = { clickBlock(item) })
            delete.invoke(block = { delBlock(item) })
            // The raw cardNo is not shown; the label shows the result of transBankCode.
            cardNo.text = item.cardNo.transBankCode()
            bankName.text = item.depositBank
        }
    }
}
