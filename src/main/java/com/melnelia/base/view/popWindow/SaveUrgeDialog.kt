/*
 * Shows a bottom sheet that hosts SaveUrgeFragment in its "fl" container, with the target type and
 * target id passed through fragment arguments from newInstance. The arguments are read lazily, and
 * a missing value becomes "". The sheet has no outer callback; when the child reports completion,
 * the sheet only closes itself.
 */
package com.melnelia.base.view.popWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelia.R
import com.melnelia.common.fragment.SaveUrgeFragment
import com.melnelia.databinding.DialogSchedulesPqBinding

class SaveUrgeDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSchedulesPqBinding
    private val targetType: String by lazy { arguments?.getString(TARGET_TYPE, "") ?: "" }
    private val targetId: String by lazy { arguments?.getString(TARGET_ID, "") ?: "" }

    companion object {
        private const val TARGET_TYPE = "targetType"
        private const val TARGET_ID = "targetId"
        var Tag = "SaveUrgeDialog"

        /**
         * Use this factory so the arguments exist; otherwise both lazy values resolve to "".
         */
        fun newInstance(targetType: String, targetId: String) =
            SaveUrgeDialog().apply {
                arguments = bundleOf(
                    TARGET_TYPE to targetType,
                    TARGET_ID to targetId
                )
            }
    }

    var fragment: SaveUrgeFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSchedulesPqBinding.inflate(inflater, container, false)

        // The completion block ignores any outcome and only dismisses the sheet.
        fragment = SaveUrgeFragment.newInstance(targetType, targetId).setCompleteBlock {
            dismiss()
        }
        childFragmentManager.beginTransaction().add(R.id.fl, fragment!!).commit()

        // The root is forced to 60% of the screen height, for example 1200 px on a 2000 px screen,
        // at full width.
        val minHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minHeight)
        return binding.root
    }
}
