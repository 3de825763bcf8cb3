/*
 * Opens the common tab frame with commonTabFrameType 2 and the fragment's deptId, which is read
 * when invoked, not when constructed.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

class CeoCommonTabAction(private val fragment: CeoMineFragment) : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/app/commonTabFrame")
            .withInt("commonTabFrameType", 2)
            .withString("deptId", fragment.deptId)
            .navigation()
    }
}
