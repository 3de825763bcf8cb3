package com.melnelia.shop.activity

import com.melnelia.databinding.ActivitySubmitOrderBinding

/**
 * 协议弹窗点了同意：勾选协议
 */
class ContractAgreeCallback(private val binding: ActivitySubmitOrderBinding) : () -> Unit {
    override fun invoke() {
        binding.contractCb.isChecked = true
    }
}
