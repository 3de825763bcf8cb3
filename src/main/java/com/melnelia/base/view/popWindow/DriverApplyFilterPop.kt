/*
 * A bottom sheet that lets the user pick one of three apply statuses (audit, pass or reject) and,
 * on confirm, hands the chosen status's type to makeSureBlock. Each option's handler marks itself
 * selected, clears the other two and records its status in currentApplyStatusOp. Reset just clicks
 * the audit option. onCreate attaches every handler first and then clicks the option matching the
 * passed status, so the starting highlight goes through the same handlers as a user tap.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.PopDriverApplyFilterBinding
import com.lxj.xpopup.core.BottomPopupView

class  DriverApplyFilterPop(
    context: Context,
    private val applyStatusOp: ApplyStatusOp,
    private val makeSureBlock:(type:Int)->Unit) : BottomPopupView(context) {

    private lateinit var binding: PopDriverApplyFilterBinding
    /**
     * The AUDIT default is overwritten in onCreate by the constructor's status. The field is
     * public, so callers can read the current pick.
     */
    var currentApplyStatusOp = ApplyStatusOp.AUDIT
    override fun getImplLayoutId()= R.layout.pop_driver_apply_filter

    override fun onCreate() {
        super.onCreate()
        // This copy is taken before any click, so confirming without tapping reports the passed
        // status. That holds even for a status outside the three options.
        currentApplyStatusOp = applyStatusOp
        binding = PopDriverApplyFilterBinding.bind(popupImplView)
        // Reset falls back to the audit option
        binding.reset.invoke(false) {
            binding.audit.performClick()
        }
        binding.audit.invoke(false) {
            binding.audit.isSelected = true
            binding.pass.isSelected = false
            binding.reject.isSelected = false
            currentApplyStatusOp = ApplyStatusOp.AUDIT
        }
        binding.pass.invoke(false) {
            binding.pass.isSelected = true
            binding.audit.isSelected = false
            binding.reject.isSelected = false
            currentApplyStatusOp = ApplyStatusOp.PASS
        }
        binding.reject.invoke(false) {
            binding.audit.isSelected = false
            binding.pass.isSelected = false
            binding.reject.isSelected = true
            currentApplyStatusOp = ApplyStatusOp.REJECT
        }
        binding.makeSure.invoke(false) {
            // Passes the enum's Int type rather than the enum itself. For example, after tapping
            // pass it reports ApplyStatusOp.PASS.type.
            makeSureBlock.invoke(currentApplyStatusOp.type)
            dismiss()
        }
        // Runs after the handlers above are attached, so performClick routes through them. Any
        // other status selects no option and leaves currentApplyStatusOp at the passed value.
        when(applyStatusOp){
            ApplyStatusOp.AUDIT -> binding.audit.performClick()
            ApplyStatusOp.PASS -> binding.pass.performClick()
            ApplyStatusOp.REJECT -> binding.reject.performClick()
            else -> {}
        }
    }
}
