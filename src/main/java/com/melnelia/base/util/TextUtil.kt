package com.melnelia.base.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * 富文本拼接：append 开始新的一段，其后的设置作用于这一段
 */
object TextUtil {

    fun getBuilder(text: CharSequence): Builder = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        private var start = 0

        fun append(text: CharSequence): Builder = apply {
            start = builder.length
            builder.append(text)
        }

        fun setForegroundColor(@ColorInt color: Int): Builder = apply {
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun setClickSpan(span: ClickableSpan): Builder = apply {
            builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun create(): SpannableStringBuilder = builder

        fun into(view: TextView) {
            view.text = builder
        }
    }
}
