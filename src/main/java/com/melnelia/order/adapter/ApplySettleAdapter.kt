/*
 * Binds each order detail row for the settlement application screen, with an editable discount
 * field or a read-only discount label depending on showEdit. In edit mode each row gets a
 * DiscountWatcher that cleans the typed amount, caps it at the paid amount and writes it into the
 * item's settleDiscount. It then calls calcCallback so the host can react. In read-only mode the
 * label's visibility depends on applyStatus, so setApplyStatus must be called before rows are
 * bound.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.op.ApplySettleRecordStatusOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.sliceStr
import com.melnelia.base.util.ext.toMoney
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemAppleSettleBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/**
 * 申请结算-选择交易明细
 */
class ApplySettleAdapter(private val showEdit: Boolean = true) :
    BaseQuickAdapter<OrderDetailBean, BaseViewHolder>(
        R.layout.item_apple_settle
    ), LoadMoreModule {

    /**
     * Invoked after every accepted discount edit; it defaults to a no-op until setCalcCallback
     * replaces it.
     */
    private var calcCallback: () -> Unit = {}

    /**
     * Read only in read-only mode, to pick discount label visibility via
     * ApplySettleRecordStatusOp.typeOf.
     */
    private var applyStatus = 0

    /**
     * Returns the adapter itself so the call can be chained after construction.
     */
    fun setCalcCallback(calc: () -> Unit): ApplySettleAdapter {
        this.calcCallback = calc
        return this
    }

    override fun convert(holder: BaseViewHolder, item: OrderDetailBean) {
        val binding: ItemAppleSettleBinding = holder.itemView.getBinding(ItemAppleSettleBinding::class.java)
        binding.orderDate.text = "交易日期：${item.createTime.sliceStr(0..9)}"
        binding.orderNo.text = item.orderNo
        // Only the first comma-separated entry of productPhoto is loaded as the product image.
        GlideUtil.loadShop(binding.productIv, item.productPhoto.isNullEmpty().split(",").component1())
        binding.productName.text = item.productName
        binding.productMoney.text = setUnitMoney(context, item.productCurrentPrice, unit = "")
        binding.customName.text = "已付运费：￥${item.realityShippingPrice.toMoney()}"
        binding.productSpecification.text = "×${item.productCount.changeDouble()}吨"
        binding.orderMoney.text = "已付金额￥${item.realityPrice.toMoney()}"
        binding.productBg.setOrderBgFlag(item.productType)

        if (showEdit) {
            with(binding.discountEt) {
                visible()
                (tag as? TextWatcher)?.let { removeTextChangedListener(it) }
                // setText runs before the new watcher is added, so restoring the stored discount
                // does not trigger afterTextChanged.
                setText(item.settleDiscount)
                setSelection(obtainText().length)
                val watcher = DiscountWatcher(this, item)
                this.addTextChangedListener(watcher)
                tag = watcher
            }
            binding.discountTv.gone()
        } else {
            binding.discountEt.gone()
            // AUDIT_FINANCIAL, AUDIT_CEO and REJECT hide the label, and PASS shows it only for a
            // non-empty discount. Any other status leaves the visibility the view already had.
            when (ApplySettleRecordStatusOp.typeOf(applyStatus)) {
                ApplySettleRecordStatusOp.AUDIT_FINANCIAL,
                ApplySettleRecordStatusOp.AUDIT_CEO,
                ApplySettleRecordStatusOp.REJECT,
                -> binding.discountTv.gone()

                ApplySettleRecordStatusOp.PASS -> {
                    binding.discountTv.isVisible = item.settleDiscount?.isNotEmpty() == true
                }

                else -> {}
            }
            // The text is set whatever the visibility, so a hidden label still holds the current
            // item's amount.
            binding.discountTv.text = "折扣金额￥${item.settleDiscount.toMoney()}"
        }
    }

    fun setApplyStatus(status: Int) {
        applyStatus = status
    }

    /**
     * Bound to one EditText and one item per bind; convert swaps it out through the view tag.
     */
    inner class DiscountWatcher(private val countET: EditText, val item: OrderDetailBean) : TextWatcher {

        override fun afterTextChanged(editable: Editable?) {
            try {
                var s = editable.toString()
                if (s.contains(".")) {
                    // Keeps at most two decimals: for "12.345" the dot is at 2, 6-1-2=3 exceeds 2,
                    // and substring(0, 5) gives "12.34".
                    if (s.length - 1 - s.indexOf(".") > 2) {
                        s = s.substring(
                            0, s.indexOf(".") + 2 + 1
                        )
                        editable?.replace(0, editable.length, s.trim())
                    }
                }
                // A lone "." becomes "0.".
                if (s.trim() == ".") {
                    s = "0$s"
                    editable?.replace(0, editable.length, s.trim())
                }
                // A leading zero may only be followed by a dot: "05" has "5" as its second
                // character, so the field is reset to "0", while "0.5" is kept.
                if (s.startsWith("0") && s.trim().length > 1) {
                    val s1 = s.substring(1, 2)
                    if (s1 != ".") {
                        editable?.replace(0, editable.length, "0")
                    }
                }

                // Input above the paid amount is replaced by realityPrice, e.g. typing 150 against
                // a paid 100.00 stores 100.00 as the discount.
                if (editable.toString().changeDouble() > item.realityPrice.toMoney().changeDouble()) {
                    item.settleDiscount = item.realityPrice
                } else {
                    item.settleDiscount = editable.toString()
                }

                // The listener is detached while the text is rewritten, because setText would
                // otherwise call afterTextChanged again recursively. It is re-attached afterwards.
                countET.removeTextChangedListener(this)
                countET.setText(item.settleDiscount.toString())
                countET.setSelection(countET.obtainText().length)
                countET.addTextChangedListener(this)

                // If any step above throws, the empty catch ends the handler and this callback is
                // not called for that edit.
                calcCallback()
            } catch (_: Exception) {
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

}
