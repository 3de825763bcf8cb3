/*
 * Shows a bottom sheet that hosts SaveExceptionFragment in its "fl" container and sizes itself to
 * 60% of the screen height. The exception type, plan number and target id travel through the
 * fragment arguments set by newInstance. Each one is read lazily and falls back to "" when it is
 * absent. When the child fragment reports completion, the sheet closes, and it runs the block from
 * addCompleteBlock only if the flag is true.
 */
package com.melnelia.base.view.popWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelia.R
import com.melnelia.common.fragment.SaveExceptionFragment
import com.melnelia.databinding.DialogSchedulesPqBinding

class SaveExceptionDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSchedulesPqBinding
    /**
     * Defaults to a no-op, so completion is harmless if addCompleteBlock is never called.
     */
    private var completeBlock: () -> Unit = {}
    private val exceptionType: String by lazy { arguments?.getString(EXCEPTION_TYPE, "") ?: "" }
    private val planNo: String by lazy { arguments?.getString(PLAN_NO, "") ?: "" }
    private val targetId: String by lazy { arguments?.getString(TARGET_ID, "") ?: "" }

    /**
     * Returns this so it can be chained onto newInstance before the sheet is shown.
     */
    fun addCompleteBlock(completeBlock: () -> Unit): SaveExceptionDialog {
        this.completeBlock = completeBlock
        return this
    }

    companion object {
        private const val EXCEPTION_TYPE = "exceptionType"
        private const val PLAN_NO = "planNo"
        private const val TARGET_ID = "targetId"
        var Tag = "SaveExceptionDialog"

        /**
         * Create the sheet through this factory; a direct constructor call leaves arguments null,
         * and all three lazy values become "".
         */
        fun newInstance(exceptionType: String, planNo: String, targetId: String) =
            SaveExceptionDialog().apply {
                arguments = bundleOf(
                    EXCEPTION_TYPE to exceptionType,
                    PLAN_NO to planNo,
                    TARGET_ID to targetId
                )
            }
    }

    /**
     * Holds the child fragment created in onCreateView; it stays null until then.
     */
    var fragment: SaveExceptionFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSchedulesPqBinding.inflate(inflater, container, false)

        fragment =
            SaveExceptionFragment.newInstance(exceptionType, planNo, targetId).setCompleteCallback { flag ->
                if (flag) {
                    completeBlock.invoke()
                }
                dismiss()
            }
        childFragmentManager.beginTransaction().add(R.id.fl, fragment!!).commit()

        // A fixed height of 60% of the screen, for example 2000 px tall gives 1200 px. It replaces
        // the root's layout params so the sheet does not collapse to its content.
        val minHeight = (resources.displayMetrics.heightPixels * 0.6).toInt()
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, minHeight)
        return binding.root
    }
}
