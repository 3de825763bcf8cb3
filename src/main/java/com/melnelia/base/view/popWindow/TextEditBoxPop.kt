/*
 * Bottom sheet popup for editing one text value: onCreate loads the hint and starting text into
 * the field, submit hands the field's current text to submitBlock and then dismisses, and cancel
 * only dismisses.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.PopTextEditBoxBinding
import com.lxj.xpopup.core.BottomPopupView

class TextEditBoxPop(
    context: Context,
    private val oldString: String,
    private val hintText: String,
    private val submitBlock: (String) -> Unit,
) : BottomPopupView(context) {

    /**
     * Set only in onCreate, so getComment throws if called before the popup is created.
     */
    private lateinit var binding: PopTextEditBoxBinding

    private fun getComment(): String {
        return binding.reason.text.toString()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_text_edit_box
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopTextEditBoxBinding.bind(popupImplView)
        binding.reason.hint = hintText
        binding.reason.setText(oldString)
        // Puts the cursor after the preloaded text, e.g. a 5-character oldString puts it at index
        // 5.
        binding.reason.setSelection(binding.reason.length())
        binding.cancel.invoke { dismiss() }
        binding.submit.invoke {
            submitBlock.invoke(getComment())
            dismiss()
        }
    }
}
