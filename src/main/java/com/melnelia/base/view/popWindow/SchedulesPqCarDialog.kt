/*
 * Bottom sheet dialog that hosts a PqCarFragment for the schedule, plan and dispatch ids it is
 * created with. newInstance stores the ids in the fragment arguments. onCreateView reads them
 * back, builds the child fragment, adds it to the layout's container and sizes the sheet to 70% of
 * the screen height.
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
import com.melnelia.order.fragment.PqCarFragment

class SchedulesPqCarDialog constructor(
) : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSchedulesPqBinding

    var fragment: PqCarFragment? = null

    companion object {
        private const val SCHEDULES_ID = "schedulesId"
        private const val PLAN_ID = "planId"
        private const val DISPATCH_ID = "dispatchId"

        /**
         * 构造方法
         */
        fun newInstance(
            schedulesId: String = "",
            planId: String = "",
            dispatchId: String = "",
        ): SchedulesPqCarDialog {
            // Passing the ids through arguments rather than constructor parameters lets the
            // framework restore them when it recreates the dialog with its no-argument
            // constructor.
            return SchedulesPqCarDialog().apply {
                arguments = bundleOf(
                    SCHEDULES_ID to schedulesId,
                    PLAN_ID to planId,
                    DISPATCH_ID to dispatchId
                )
            }
        }

        var Tag = "SchedulesPqCarDialog"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogSchedulesPqBinding.inflate(inflater, container, false)
        this.binding = binding

        // A missing argument falls back to an empty string, matching newInstance's defaults.
        fragment = PqCarFragment.newInstance(
            schedulesId = arguments?.getString(SCHEDULES_ID)?:"",
            planId = arguments?.getString(PLAN_ID)?:"",
            dispatchId = arguments?.getString(DISPATCH_ID)?:""
        )
        childFragmentManager.beginTransaction().add(R.id.fl,fragment!!).commit()

        // For a 2000-pixel-tall screen this gives a 1400-pixel sheet height.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (resources.displayMetrics.heightPixels * 0.7).toInt())

        binding.root.layoutParams = lp

        return binding.root
    }
}
