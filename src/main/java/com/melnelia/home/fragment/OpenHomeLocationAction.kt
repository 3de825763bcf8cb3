package com.melnelia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Action that navigates through ARouter to the /app/homeLocation route when invoked.
 */
class OpenHomeLocationAction : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/homeLocation").navigation()
    }
}
