/*
 * Checks the transfer form when submit is clicked and, once every check passes, shows a loading
 * dialog and sends the form to the view model. The checks run in a fixed order: a balance type is
 * chosen, then the fields that type needs, then at least one receipt image. The first failing
 * check shows a toast and stops.
 */
package com.melnelia.order.activity

import android.view.View
import com.melnelia.base.op.BalanceTypeOp
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.ActivityUserTransferBinding

class SubmitClickListener(private val binding: ActivityUserTransferBinding, private val activity: UserTransferActivity) :
    ((View) -> Unit) {
    override fun invoke(it: View) {

        // The balance text is mapped back to its type on each check, and DEFAULT means no type was
        // picked.
        if (BalanceTypeOp.desOf(binding.balanceValue.obtainText()) == BalanceTypeOp.DEFAULT) {
            "请选择余额类型".toast()
            return
        }
        if (BalanceTypeOp.desOf(binding.balanceValue.obtainText()) == BalanceTypeOp.CASH) {
            if (binding.moneyEt.obtainText().isEmpty()) {
                // The field's hint is reused as the error message.
                binding.moneyEt.hint.toString().toast()
                return
            }
        }
        if (BalanceTypeOp.desOf(binding.balanceValue.obtainText()) == BalanceTypeOp.CREDIT_LINE) {
            if (binding.creditLineET.obtainText().isEmpty()) {
                binding.creditLineET.hint.toString().toast()
                return
            }
            if (binding.repaymentTime.obtainText().isEmpty()) {
                binding.repaymentTime.hint.toString().toast()
                return
            }
        }

        if (activity.imageAdapter.data.isEmpty()) {
            "请上传付款回执图片".toast()
            return
        }
        activity.showLoadingDialog()
        // All three input fields are sent whatever the balance type is. Images go as one
        // comma-separated string of their network paths.
        activity.mViewModel.saveWalletTransfer(
            activity.departmentId,
            activity.paymentCompanyId,
            BalanceTypeOp.desOf(binding.balanceValue.obtainText()).type,
            activity.imageAdapter.data.joinToString(separator = ",") { sample -> sample.imageNetPath },
            activity.binding.moneyEt.obtainText(),
            activity.binding.creditLineET.obtainText(),
            activity.binding.repaymentTime.obtainText()
        )
    }
}
