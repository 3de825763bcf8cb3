/*
 * Opens the person screen through ARouter with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object DriverPersonPageNavigation : Function0<Unit> {

    override fun invoke() {
        ARouter.getInstance().build("/app/person").navigation()
    }

}
