/*
 * Renders one approval record as "name:record" with its time. Every occurrence of lowPriceHint in
 * the text is recoloured with the primary colour. The coloured span is built once per adapter and
 * reused in each row that contains the phrase.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.Record
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemAuditProcessContentBinding

/**
 * 审批内容
 */
class AuditProcessContentAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_audit_process_content) {

    private val lowPriceHint = "低于成本价"

    /**
     * Lazy because the adapter's context is needed for the colour and is only read on first use
     * inside convert.
     */
    private val highlightedText by lazy {
        SpannableString(lowPriceHint).apply {
            setSpan(
                ForegroundColorSpan(context.getCol(R.color.colorPrimary)),
                0,
                lowPriceHint.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        val binding: ItemAuditProcessContentBinding =
            holder.itemView.getBinding(ItemAuditProcessContentBinding::class.java)
        binding.time.text = item.createTime
        // The icon appears only for records whose processStatus is "0".
        binding.iv.isVisible = item.processStatus == "0"
        val content = "${item.processUserName}:${item.processRecord}"
        // Splitting on the phrase yields one more part than there are occurrences. For
        // "A:价格低于成本价5%" the parts are "A:价格" and "5%".
        val parts = content.split(lowPriceHint)
        if (parts.size > 1) {
            val spannableStringBuilder = SpannableStringBuilder()
            // The highlighted phrase is appended after every part except the last, which rebuilds
            // the original text with each occurrence coloured.
            parts.forEachIndexed { index, s ->
                if (index < parts.size - 1) {
                    spannableStringBuilder.append(s).append(highlightedText)
                } else {
                    spannableStringBuilder.append(s)
                }
            }
            binding.processContent.text = spannableStringBuilder
        } else {
            // No occurrence gives a single part, so the plain text is used without spans.
            binding.processContent.text = content
        }
    }
}
