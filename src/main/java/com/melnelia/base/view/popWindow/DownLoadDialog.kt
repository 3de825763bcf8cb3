/*
 * Hosts a DownLoadFragment inside a bottom sheet dialog. It passes the fragment the url and title
 * given to newInstance and closes the sheet when the fragment's cancel block runs.
 */
package com.melnelia.base.view.popWindow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melnelia.R
import com.melnelia.common.fragment.DownLoadFragment
import com.melnelia.databinding.DialogSchedulesPqBinding

class DownLoadDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogSchedulesPqBinding
    companion object{
        private const val URL = "url"
        var Tag = "DownLoadDialog"
        /**
         * The arguments travel in a Bundle so they survive recreation, and a missing value later
         * becomes an empty string.
         */
        fun newInstance(url:String,title:String):DownLoadDialog{
            val downLoadDialog = DownLoadDialog()
            downLoadDialog.arguments = bundleOf(URL to url,"title" to title)
            return downLoadDialog
        }
    }
    var fragment: DownLoadFragment? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSchedulesPqBinding.inflate(inflater,container,false)
        // After recreation, R.id.fl may already hold the earlier child. Reusing it avoids adding a
        // second copy, and the cancel block is attached on both paths.
        val restored = childFragmentManager.findFragmentById(R.id.fl) as? DownLoadFragment
        fragment = (restored ?: DownLoadFragment.newInstance(
            arguments?.getString(URL) ?: "",
            arguments?.getString("title") ?:"",
        )).setCancelBlock {
            dismiss()
        }
        if (restored == null) {
            childFragmentManager.beginTransaction().add(R.id.fl,fragment!!).commit()
        }
        // The sheet content takes the full width, and its height fits the content.
        val layoutParams =  ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.root.layoutParams = layoutParams
        return binding.root
    }
}
