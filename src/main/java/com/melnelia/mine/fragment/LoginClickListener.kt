/*
 * On click, runs loginOperate with PersonRouteAction, which opens the person route.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

object LoginClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        loginOperate(PersonRouteAction)
    }
}
