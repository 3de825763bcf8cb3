/*
 * Centered popup that shows message with two buttons, and each button dismisses the popup and then
 * runs its own callback: cancleView runs negBlock and makeSureView runs posBlock.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.DialogScrollTipBinding
import com.lxj.xpopup.core.CenterPopupView

class ScrollTipDialog(
    context: Context,
    val message: String,
    var posBlock: () -> Unit,
    var negBlock: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_scroll_tip

    override fun onCreate() {
        super.onCreate()
        // Binding uses popupImplView, the content inflated from getImplLayoutId.
        val binding=DialogScrollTipBinding.bind(popupImplView)
        binding.tvView.text=message

        binding.cancleView.invoke {
            dismiss()
            negBlock()
        }
        binding.makeSureView.invoke {
            dismiss()
            posBlock()
        }
    }

}
