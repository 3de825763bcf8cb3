package com.melnelia.base.vm

// Failure handler that ignores the error.
internal object WalletViewModelGetFreezeRecordPageOrderDetailBeanClosure1x1x1x1 : (Throwable) -> Unit {
    /**
     * Any Throwable is dropped, so a failure publishes nothing.
     */
    override fun invoke(it: Throwable) {
    }

}
