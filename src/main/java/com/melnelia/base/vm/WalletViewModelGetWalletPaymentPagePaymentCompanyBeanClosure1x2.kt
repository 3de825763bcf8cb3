/*
 * It behaves like the 1x1 callback and writes getErrorMsg of the failure into the
 * relationProjectEntityErr holder of WalletViewModel.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.getErrorMsg

class WalletViewModelGetWalletPaymentPagePaymentCompanyBeanClosure1x2(private val walletViewModel: WalletViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        walletViewModel.relationProjectEntityErr.value = it.getErrorMsg()
    }
}
