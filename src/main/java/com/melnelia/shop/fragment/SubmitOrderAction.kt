package com.melnelia.shop.fragment

internal class SubmitOrderAction(private val shopFragment: ShopFragment) : () -> Unit {
    override fun invoke() {
        shopFragment.showLoadingDialog()
        shopFragment.mViewModel.getUserInfo()
    }
}
