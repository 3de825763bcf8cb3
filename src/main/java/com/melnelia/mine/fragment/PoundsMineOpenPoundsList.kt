/*
 * Callback that navigates through ARouter to the "/app/poundsList" route without extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object PoundsMineOpenPoundsList : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/poundsList").navigation()
    }

}
