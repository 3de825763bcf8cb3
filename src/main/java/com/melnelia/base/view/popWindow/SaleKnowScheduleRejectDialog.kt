/*
 * Shows a centred popup with a rejection record: the approver's name, the reason and the creation
 * time, each passed in as a ready string. Its only button runs submitBlock and then closes the
 * popup.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.DialogSaleKnownScheduleRejectBinding
import com.lxj.xpopup.core.CenterPopupView

class SaleKnowScheduleRejectDialog(
    context: Context,
    private val processUserName: String,
    private val reason: String,
    private val createTimeStr: String,
    private val submitBlock: () -> Unit
) :
    CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_sale_known_schedule_reject

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSaleKnownScheduleRejectBinding.bind(popupImplView)
        binding.run {
            applyPersonView.text = "审批人：${processUserName}"
            recordView.text = "${reason}"
            createTimeView.text = createTimeStr
            // Unlike the consent popup, the callback runs before dismiss() here.
            makeSureView.invoke {
                submitBlock.invoke()
                dismiss()
            }
        }
    }
}
