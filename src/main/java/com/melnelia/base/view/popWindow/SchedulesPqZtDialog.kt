/*
 * Shows a bottom sheet hosting a SchedulesPqZtFragment built from the four strings passed to
 * newInstance. The strings travel through the arguments bundle. onCreateView reads them back under
 * the same keys, adds the child into the fl container through childFragmentManager and sets the
 * root height from the screen height.
 */
package com.melnelia.base.view.popWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelia.R
import com.melnelia.databinding.DialogSchedulesPqBinding
import com.melnelia.order.fragment.SchedulesPqZtFragment

class SchedulesPqZtDialog : BottomSheetDialogFragment() {
    companion object {
        private const val SCHEDULES_STATUS = "schedulesStatus"
        private const val ROLE_TYPE = "roleType"
        var Tag = "SchedulesPqZtDialog"

        /**
         * Keys written here must match the keys read in onCreateView: two are constants and two
         * are literals.
         */
        fun newInstance(
            schedulesId: String,
            schedulesStatus: String,
            roleType: String,
            userId: String
        ) = SchedulesPqZtDialog().apply {
            arguments = bundleOf(
                "schedulesId" to schedulesId,
                SCHEDULES_STATUS to schedulesStatus,
                ROLE_TYPE to roleType,
                "userId" to userId,
            )
        }
    }

    private lateinit var binding: DialogSchedulesPqBinding

    var fragment: SchedulesPqZtFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSchedulesPqBinding.inflate(inflater, container, false)
        // A missing bundle or key becomes an empty string, so the child fragment always gets
        // non-null values.
        val schedulesId = arguments?.getString("schedulesId") ?: ""
        val schedulesStatus = arguments?.getString(SCHEDULES_STATUS) ?: ""
        val roleType = arguments?.getString(ROLE_TYPE) ?: ""
        val userId = arguments?.getString("userId") ?: ""
        fragment = SchedulesPqZtFragment.newInstance(schedulesId, schedulesStatus, roleType, userId)
        childFragmentManager.beginTransaction().add(
            R.id.fl, fragment!!
        ).commit()

        // The height is 60 percent of the display height in pixels, truncated, so a 2340 px screen
        // gives 1404 px.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.6).toInt()
        )
        return binding.root
    }
}
