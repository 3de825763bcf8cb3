/*
 * Binds bill records to item_bill_record rows in a list that supports load-more paging. Each row
 * shows the trade type label and the creation time, then picks which amount to display from the
 * record's balance type.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BillRecordBean
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.op.BillRecordTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemBillRecordBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import java.math.BigDecimal
import java.text.DecimalFormat

class BillRecordAdapter : BaseQuickAdapter<BillRecordBean, BaseViewHolder>(R.layout.item_bill_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BillRecordBean) {
        holder.getBinding(ItemBillRecordBinding::bind).apply {
            val op = BillRecordTypeOp.typeOf(item.tradeType)
            billType.text = op.des
            billDate.text = item.createTime
            // Cash shows cashAmount, credit line shows creditAmount, and the combined type shows
            // the sum of both; any other balance type assigns nothing to billValue.
            when (BalanceTypeOp.typeOf(item.balanceType)) {
                BalanceTypeOp.CASH -> {
                    billValue.text = item.cashAmount.toMoney()
                }
                BalanceTypeOp.CREDIT_LINE -> {
                    billValue.text = item.creditAmount.toMoney()
                }
                BalanceTypeOp.CASH_CREDIT_LINE -> {
                    val format = DecimalFormat("0.00")
                    // Both amounts go through changeDouble and are added as BigDecimal values,
                    // then printed with two decimals, so a creditAmount of 12.5 and a cashAmount
                    // of 3 give 15.50.
                    val moneyDouble = BigDecimal(item.creditAmount.changeDouble()).add(
                        BigDecimal(item.cashAmount.changeDouble())
                    )
                    billValue.text = format.format(moneyDouble)
                }
                else -> {}
            }
        }
    }
}
