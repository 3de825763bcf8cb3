package com.melnelia.base.view.tabItem

import android.content.Context
import android.view.LayoutInflater
import com.melnelia.databinding.SpecialTabBinding
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem

class SpecialTab(context: Context) : BaseTabItem(context) {
    private val binding = SpecialTabBinding.inflate(LayoutInflater.from(context), this, true)
    private var defaultDrawable = 0
    private var checkedDrawable = 0
    private var defaultColor = binding.title.currentTextColor
    private var checkedColor = defaultColor
    private var checked = false

    fun initialize(drawableRes: Int, checkedDrawableRes: Int, title: String) {
        defaultDrawable = drawableRes
        checkedDrawable = checkedDrawableRes
        binding.title.text = title
        setChecked(checked)
    }

    fun setTextDefaultColor(color: Int) {
        defaultColor = color
        setChecked(checked)
    }

    fun setTextCheckedColor(color: Int) {
        checkedColor = color
        setChecked(checked)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        binding.icon.setImageResource(if (checked) checkedDrawable else defaultDrawable)
        binding.title.setTextColor(if (checked) checkedColor else defaultColor)
    }

    override fun setMessageNumber(number: Int) {
        binding.msgCount.visibility = if (number > 0) VISIBLE else GONE
        binding.msgCount.text = if (number > 99) "99+" else number.toString()
    }
}
