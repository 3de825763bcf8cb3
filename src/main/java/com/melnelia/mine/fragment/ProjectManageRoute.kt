/*
 * Opens project management, passing the normal role's type under the roleType key rather than
 * orderTypeRole.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

// 项目管理跳转
object ProjectManageRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/projectManage")
            .withString("roleType", RoleOp.NORMAL.type)
            .navigation()
    }
}
