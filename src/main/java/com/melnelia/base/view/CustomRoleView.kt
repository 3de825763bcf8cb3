package com.melnelia.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.melnelia.databinding.CustomRoleViewBinding

class CustomRoleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding = CustomRoleViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setRoleName(name: String?) {
        binding.roleName.text = name
    }
}
