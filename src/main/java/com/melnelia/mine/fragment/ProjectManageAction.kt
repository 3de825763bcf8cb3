/*
 * A lambda that opens project management, passing the sale role as roleType.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

internal val projectManageAction: () -> Unit = {
    ARouter.getInstance()
        .build("/app/projectManage")
        .withString("roleType", RoleOp.SALE.type)
        .navigation()
}
