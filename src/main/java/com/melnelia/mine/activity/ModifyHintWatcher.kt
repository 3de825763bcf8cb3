package com.melnelia.mine.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import com.melnelia.databinding.ActivityModifyPersonBinding

/**
 * 用户名输入：显示已输入字数
 */
class ModifyHintWatcher(
    private val binding: ActivityModifyPersonBinding,
    private val activity: ModifyPersonActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val max = binding.userName.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max
        val length = s?.length ?: 0
        binding.userNameCount.text = if (max != null) "$length/$max" else "$length"
    }
}
