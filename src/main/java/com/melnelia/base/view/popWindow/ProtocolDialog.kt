/*
 * Shows a centred consent popup that asks the user to accept the user agreement and the privacy
 * agreement, and reports the choice through two callbacks. onCreate binds the inflated layout,
 * sets the title, and builds the body sentence as styled text with two tappable agreement names.
 * Tapping a name opens the in-app web route with that agreement's title and URL. The two buttons
 * each close the popup first and then run posBlock or negBlock.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.op.ChannelOp
import com.melnelia.base.util.TextUtil
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.getPrivacyProtocol
import com.melnelia.base.util.ext.getUserProtocol
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.DialogProtocolCustomBinding
import com.lxj.xpopup.core.CenterPopupView

class ProtocolDialog(context: Context, var posBlock: () -> Unit, var negBlock: () -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_protocol_custom

    override fun onCreate() {
        super.onCreate()
        val binding = DialogProtocolCustomBinding.bind(popupImplView)
        binding.run {
            titleTvView.text = "云帆用户协议及隐私协议"
            // LinkMovementMethod is what passes touches to the ClickableSpans; without it the two
            // agreement names render but ignore taps.
            tvView.movementMethod = LinkMovementMethod.getInstance()
            // Each setForegroundColor and setClickSpan call is chained right after the append of
            // the agreement name it belongs to, so the separator text and the surrounding text
            // stay plain.
            TextUtil.getBuilder("")
                .append("　　在使用云帆产品或服务前，请认真阅读并充分理解")
                .append(getUserProtocol(context))
                .setForegroundColor(getCol(context, R.color.colorPrimary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Routes to "/app/web" and passes the shown agreement name as "title" and
                        // the agreement address from ChannelOp as "protocolUrl".
                        ARouter.getInstance().build("/app/web")
                            .withString("title", getUserProtocol(context))
                            .withString("protocolUrl", ChannelOp.typeOf(3).USER_PROTOCOL).navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Leaves out the super call, so ClickableSpan's default link colour and
                        // underline are not applied. Only the builder's colorPrimary tint marks
                        // the link.
                        ds.isUnderlineText = false
                    }
                })
                .append("、")
                .append(getPrivacyProtocol(context))
                .setForegroundColor(getCol(context, R.color.colorPrimary))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/app/web")
                            .withString("title", getPrivacyProtocol(context))
                            .withString("protocolUrl", ChannelOp.typeOf(3).PRIVACY_PROTOCOL).navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                })
                .append("的全部内容。")
                .into(tvView)

            // Decline closes the popup before negBlock runs, so the callback sees the dialog
            // already dismissed.
            proNoAgreeView.invoke {
                dismiss()
                negBlock.invoke()
            }
            proAgreeView.invoke {
                dismiss()
                posBlock.invoke()
            }
        }
    }
}
