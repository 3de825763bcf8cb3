/*
 * Click handler that passes the person-page opener to loginOperate when a view is tapped.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

object PoundsMineLoginClick : (View) -> Unit {
    override fun invoke(it: View) {
        loginOperate(PoundsMineOpenPersonPage)
    }

}
