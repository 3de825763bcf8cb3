/*
 * Opens a save-exception dialog of the driver exception type for the activity's plan, and after it
 * completes reloads exception records through the view model.
 */
package com.melnelia.order.activity

import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.view.popWindow.SaveExceptionDialog

class ShowSaveExceptionDialogAction(private val activity: DriverDetailActivity) : () -> Unit {
    override fun invoke() {
        // No dialog opens while planNo is null; this check backs the !! below.
        if (activity.planNo != null) {
            SaveExceptionDialog.newInstance(
                ExceptionOp.E_DRIVER.type,
                activity.planNo!!,
                activity.planDriverId
            ).addCompleteBlock {
                // Reload the exception records once the dialog has saved
                val exceptionId = activity.planNo
                if (exceptionId != null) {
                    activity.mViewModel.getException(exceptionId, 1, 1)
                }
            }.show(activity.supportFragmentManager, SaveExceptionDialog.Tag)
        }
    }
}
