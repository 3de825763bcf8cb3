/*
 * Compound view that shows one payment step: time, remark, optional arrival time and price, the
 * voucher image with a tap-to-preview, and financial approval records. Tapping the header shows or
 * hides the detail section. The expanded flag records what the next tap will do. expand() forces
 * the showing branch. bind fills every field and can be called again for new data.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.entity.Approval
import com.melnelia.base.op.ProcessTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.changeLong
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ViewOrderPayProcessBinding
import com.melnelia.order.adapter.AuditProcessContentAdapter

class OrderPayProcessView(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private lateinit var binding: ViewOrderPayProcessBinding
    /**
     * True means the next header tap will show the section. It starts true, so the first tap opens
     * it.
     */
    private var expanded = true

    init {
        orientation = VERTICAL
        binding = ViewOrderPayProcessBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)

        // Trace: with the flag true, a tap shows the section, turns the arrow to 90 and sets the
        // flag false. The next tap hides the section, sets the arrow back to 0 and sets the flag
        // true.
        binding.payProcessCsl.invoke {
            if (expanded) {
                binding.processExpandIv.rotation = 90f
                binding.payProcessLl.visible()
            } else {
                binding.processExpandIv.rotation = 0f
                binding.payProcessLl.gone()
            }
            expanded = !expanded
        }

    }


    /**
     * Setting the flag before the click makes the showing branch run whatever the current state
     * is. Afterwards the flag is false.
     */
    fun expand() {
        expanded = true
        binding.payProcessCsl.performClick()
    }

    fun setPayStatus(isFirstPay: Boolean = false) {
        binding.payStatus.text = if (isFirstPay) "已通过" else "待确认"
        binding.payStatus.visible()
    }

    fun setTimeVisible(isVisible: Boolean = false) {
        binding.timeLl.isVisible = isVisible
    }

    fun bind(
        time: String?, remark: String?, arriveTime: String?, arrivePrice: String?,
        voucherUrl: String?, approvals: List<Approval>?,
    ) {
        // A null time becomes an empty string before conversion.
        binding.time.text = TimeUtil.timeConversion((time ?: "").changeLong())
        binding.tansRemark.text = remark

        // The row is hidden when the value is null or empty.
        binding.arriveTimeCsl.isVisible = !arriveTime.isNullOrEmpty()
        binding.arriveTime.text = arriveTime

        binding.arrivePriceCsl.isVisible = !arrivePrice.isNullOrEmpty()
        binding.arrivePrice.text = arrivePrice

        // Without a voucher, a placeholder replaces the image.
        if (voucherUrl.isNullOrEmpty()) {
            binding.payIv.gone()
            binding.payNoImg.visible()
        } else {
            binding.payIv.visible()
            binding.payNoImg.gone()
            GlideUtil.loadUrl(binding.payIv, voucherUrl)
            // The click handler is set again on each bind, so preview always opens the latest URL.
            binding.payIv.invoke {
                PreviewUtil.singlePreview(binding.payIv, voucherUrl, context)
            }
        }

        // Only approvals whose process type is FINICAL are kept, and the records of the last match
        // are listed. If nothing matches, the list is not updated and keeps any earlier content.
        if (approvals != null && approvals.isNotEmpty()) {
            val list =
                approvals.filter { it.processType == ProcessTypeOp.FINICAL.id }
            if (list.isNotEmpty()) {
                // Each bind sets a new layout manager and a new adapter.
                binding.financialRcv
                    .linearLayoutVertical()
                    .bindAdapter(AuditProcessContentAdapter())
                    .setList(list.last().recordList)
            }
        }
    }

}
