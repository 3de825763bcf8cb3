/*
 * On any click, hands CaptainPersonAction to loginOperate; the clicked view itself is ignored.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

object CaptainLoginClickHandler : Function1<View, Unit> {
    override fun invoke(it: View) {
        loginOperate(CaptainPersonAction)
    }
}
