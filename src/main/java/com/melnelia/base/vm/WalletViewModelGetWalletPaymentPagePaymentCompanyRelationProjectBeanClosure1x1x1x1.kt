package com.melnelia.base.vm

/**
 * It holds no state, so one shared instance serves every call.
 */
object WalletViewModelGetWalletPaymentPagePaymentCompanyRelationProjectBeanClosure1x1x1x1 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // Errors of this request are ignored
    }
}
