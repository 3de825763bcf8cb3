/*
 * Maps a menu position to an ARouter navigation and returns it as a lambda to run later for one
 * SaleMineFragment. Positions 0 to 4 each open one route, and any other position does nothing
 * because the when has no else branch. deptId is read from the fragment when the lambda runs, not
 * when it is built.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.DataStaticCustomBean
import com.melnelia.base.util.SPHelper

internal fun menuItemClickAction(position: Int, fragment: SaleMineFragment): () -> Unit = {
    when (position) {
        0 -> ARouter.getInstance().build("/app/msgActivity").navigation()
        1 -> ARouter.getInstance()
            .build("/app/pqCapacityDetail")
            .withString("deptId", fragment.deptId)
            .navigation()

        // The DataStaticCustomBean is built positionally from deptId and SPHelper values, with
        // null strings turned into empty ones, so argument order matters.
        2 -> ARouter.getInstance()
            .build("/app/saleMonth")
            .withSerializable("bean", DataStaticCustomBean("", fragment.deptId, SPHelper.userPhone ?: "", "", SPHelper.userId, SPHelper.userAvatar ?: "", SPHelper.userId, SPHelper.userName ?: "", SPHelper.userNickName ?: ""))
            .navigation()
        3 -> ARouter.getInstance().build("/app/customerManage").navigation()
        4 -> ARouter.getInstance()
            .build("/app/businessPage")
            .withString("deptId", fragment.deptId)
            .navigation()
    }
}
