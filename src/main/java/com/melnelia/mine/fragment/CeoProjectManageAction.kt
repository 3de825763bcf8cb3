/*
 * Opens project management, passing the CEO role type under the key roleType rather than
 * orderTypeRole.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

object CeoProjectManageAction : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/app/projectManage")
            .withString("roleType", RoleOp.CEO.type)
            .navigation()
    }
}
