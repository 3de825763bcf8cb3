/*
 * Approves the settlement with the given reason, showing a loading dialog before the view model
 * request.
 */
package com.melnelia.mine.activity

class ApproveSettleAction(private val activity: ApplySettleDetailActivity) : Function1<String, Unit> {
    override fun invoke(reason: String) {
        activity.showLoadingDialog()
        // Status "1" approves; RejectSettleAction sends "0" through this same call.
        activity.mViewModel.settleApproval(
            activity.settleId,
            activity.auditingByCeo,
            mapOf("settleStatus" to "1", "reason" to reason)
        )
    }
}
