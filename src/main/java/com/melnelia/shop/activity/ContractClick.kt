package com.melnelia.shop.activity

import android.view.View
import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 点击协议一栏：切换勾选
 */
class ContractClick(private val binding: ActivitySubmitOrderBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.contractCb.isChecked = !binding.contractCb.isChecked
    }
}
