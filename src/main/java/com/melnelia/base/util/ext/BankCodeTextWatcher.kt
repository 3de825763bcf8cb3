package com.melnelia.base.util.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * 银行卡号输入：每4位分一组显示
 * 分隔符为制表符（AddBankActivity 查询银行前会去掉它）
 */
class BankCodeTextWatcher(private val editText: EditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: return
        val grouped = text.replace(Regex("\\s"), "").chunked(4).joinToString("\t")
        if (grouped != text) {
            editText.removeTextChangedListener(this)
            editText.setText(grouped)
            editText.setSelection(grouped.length)
            editText.addTextChangedListener(this)
        }
    }
}
