/*
 * Click handler that hands loginOperate a block which navigates to the /app/person route; the
 * clicked view is unused.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.loginOperate

object LoginRequiredClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        loginOperate {
            ARouter.getInstance().build("/app/person").navigation()
        }
    }
}
