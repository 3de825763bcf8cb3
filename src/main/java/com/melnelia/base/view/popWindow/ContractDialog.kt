/*
 * Centered agreement dialog. onCreate builds one text from a fixed lead-in followed by each
 * covenant title as a tappable, primary-colored, non-underlined link, then wires the cancel and
 * confirm buttons. Link taps pass the tapped bean to clickLink. The buttons call dismiss and then
 * run negBlock or posBlock.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.melnelia.R
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.getContractProtocol
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.DialogContractCustomBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * The callbacks are vars read at tap time, so reassigning one before a tap changes what runs.
 */
class ContractDialog(
    context: Context,
    val covenantBeans: List<CovenantBean>,
    var clickLink: (CovenantBean) -> Unit,
    var posBlock: () -> Unit,
    var negBlock: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.dialog_contract_custom

    override fun onCreate() {
        super.onCreate()

        DialogContractCustomBinding.bind(popupImplView).let {
            // Without LinkMovementMethod the ClickableSpan parts of the text would not respond to
            // taps.
            it.tv.movementMethod = LinkMovementMethod.getInstance()
            val builder = TextUtil
                .getBuilder("")
                .append("您已阅读并同意")
            // Inside this loop it is the CovenantBean, shadowing the binding; after the loop it
            // refers to the binding again, as in it.tv. Each title gets its own ClickableSpan
            // capturing its own bean.
            covenantBeans.forEach {
                builder.append(getContractProtocol(context, it.covenantTitle)).setForegroundColor(getCol(context, R.color.colorPrimary)).setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickLink.invoke(it)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Removes the default link underline, leaving the color alone to mark each
                        // link.
                        ds.isUnderlineText = false
                    }
                })
            }
            builder.into(it.tv)

            // In both buttons dismiss is called before the callback.
            it.cancel.invoke {
                dismiss()
                negBlock.invoke()
            }

            it.makeSure.invoke {
                dismiss()
                posBlock.invoke()
            }
        }
    }
}
