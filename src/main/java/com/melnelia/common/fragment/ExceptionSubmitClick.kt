/*
 * Checks the exception form and, if the checks pass, shows a loading dialog and passes an
 * ExceptionBean to the fragment's view model. A blank reason stops it with a toast. For the driver
 * exception type, system location being off or an empty address also stops it. Every other field
 * is read from the fragment at click time, so the fragment must have set them first.
 */
package com.melnelia.common.fragment

import android.view.View
import com.melnelia.base.entity.ExceptionBean
import com.melnelia.base.op.ExceptionOp
import com.melnelia.base.util.GpsUtils
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.FragmentSaveExceptionBinding

/**
 * 提交异常
 */
class ExceptionSubmitClick(
    private val binding: FragmentSaveExceptionBinding,
    private val fragment: SaveExceptionFragment
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (binding.exceptionReason.obtainText().isEmpty()) {
            // The field's hint is also the prompt, so the toast shows whatever the hint says.
            toast(binding.exceptionReason.hint.toString())
            return
        }
        //司机异常需要定位
        if (fragment.exceptionType == ExceptionOp.E_DRIVER.type) {
            // The switch is checked before the address, so the user is told to turn location on
            // before being told to locate again.
            if (GpsUtils.isOPen(fragment.requireContext()).not()) {
                toast("请先打开系统定位开关")
                return
            }
            if (fragment.binding.address.obtainText().isEmpty()) {
                toast("请重新定位")
                return
            }
        }
        // The dialog appears only after every check has passed, so an early return never leaves it
        // showing.
        fragment.showLoadingDialog()
        // Latitude and longitude are sent as strings even for types other than the driver type,
        // for which no location check ran.
        fragment.mViewModel.saveException(
            ExceptionBean(
                exceptionType = fragment.exceptionType,
                planNo = fragment.planNo,
                targetId = fragment.targetId,
                exception = binding.exceptionReason.obtainText(),
                photo = fragment.imagePath,
                latitude = fragment.latitude.toString(),
                longitude = fragment.longitude.toString(),
                address = fragment.binding.address.obtainText()
            )
        )
    }
}
