/*
 * Maps a menu position to an ARouter route. Position 0 opens the message screen and position 1
 * opens the driver info screen.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class DriverMenuNavigation(private val position: Int) : Function0<Unit> {

    override fun invoke() {
        // Any other position, such as 2 or -1, matches no branch, so nothing opens.
        when (position) {
            0 -> ARouter.getInstance().build("/app/msgActivity").navigation()
            1 -> ARouter.getInstance().build("/app/driverInfo").navigation()
        }
    }

}
