/*
 * Binds each credit repayment row: the amount, a period running from the creation time to the
 * tinted repayment time, an expired badge and a repay button. The department and payment-company
 * names given to the constructor are never displayed. They are only forwarded, together with the
 * row's credit id, when the button opens the immediate-repayment screen.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.RepaymentBean
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.sliceStr
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemRepaymentBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class RepaymentAdapter(val deptName: String, val paymentCompanyName: String) : BaseQuickAdapter<RepaymentBean, BaseViewHolder>(R.layout.item_repayment), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RepaymentBean) {
        holder.itemView.getBinding(ItemRepaymentBinding::class.java).apply {
            expired.isVisible = item.expired
            money.setText(item.creditAmount)
            // Only the 0..9 slice of createTime is kept in front of the ~ separator.
            time.setText(SpannableStringBuilder(item.createTime.sliceStr(0..9))
                .append("~")
                .append(SpannableString(item.repaymentTime).apply {
                    // The span covers the full repaymentTime length, and EXCLUSIVE_EXCLUSIVE keeps
                    // text added at either edge untinted.
                    setSpan(ForegroundColorSpan(context.getCol(R.color.colorPrimary)), 0, item.repaymentTime.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                })
            )
            // The button shows only for unexpired rows with a positive amount; for example,
            // expired false with an amount reading 0 hides it.
            repayment.isVisible = !item.expired && item.repaymentAmount.toMoney().toDouble() > 0.0
            repayment.invoke {
                ARouter.getInstance().build("/app/repaymentImmediate")
                    .withString("deptName", deptName)
                    .withString("paymentCompanyName", paymentCompanyName)
                    .withString("id", item.creditId)
                    .navigation()
            }
        }
    }
}
