/*
 * Makes the user protocol name in the agreement line tappable, opening the in-app web route with
 * its title and the USER_PROTOCOL address from ChannelOp.typeOf(3).
 */
package com.melnelia.login.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.ChannelOp
import com.melnelia.base.util.ext.getUserProtocol

class UserProtocolSpan(private val view: TextView) : ClickableSpan() {
    override fun onClick(widget: View) {
        ARouter.getInstance()
            .build("/app/web")
            .withString("title", getUserProtocol(view.context))
            .withString("protocolUrl", ChannelOp.typeOf(3).USER_PROTOCOL)
            .navigation()
    }

    /**
     * Skipping super leaves out the default link colour and underline, so the builder's colour is
     * kept.
     */
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
