/*
 * A click callback that ignores the clicked view and routes to /app/settingAboutUs through
 * ARouter.
 */
package com.melnelia.setting.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter

object OpenAboutUsClick : (View) -> Unit {
    override fun invoke(v: View) {
        ARouter.getInstance().build("/app/settingAboutUs")
            .navigation()
    }
}
