/*
 * No-argument callback that shows the loading dialog, then requests the change-sale record for the
 * bean's order number.
 */
package com.melnelia.order.activity

import com.melnelia.base.entity.OrderDetailBean

class ChangeSaleRecordAction(
    private val activity: UserDetailActivity,
    private val bean: OrderDetailBean
) : () -> Unit {
    override fun invoke() {
        activity.showLoadingDialog()
        activity.mViewModel.getChangeSaleRecord(bean.orderNo)
    }
}
