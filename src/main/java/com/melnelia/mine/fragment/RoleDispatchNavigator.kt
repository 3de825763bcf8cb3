/*
 * Opens the destination for a tapped entry of the schedule fragment, choosing the route from the
 * fragment's role and the entry position. For each of the three handled roles, position 0 opens
 * /app/msgActivity without extras, while the other routes add the fragment's deptId as a string
 * extra.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RoleOp

class RoleDispatchNavigator(private val fragment: ScheduleMineFragment, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        // Roles other than the three listed, and positions outside each role's range, fall into
        // empty branches and navigate nowhere.
        when (fragment.role) {
            // SCHEDULE_MIXTURE and SCHEDULE_ALL map the same three entries: 0 messages, 1 daily
            // capacity, 2 business page.
            RoleOp.SCHEDULE_MIXTURE -> when (position) {
                0 -> ARouter.getInstance().build("/app/msgActivity")
                    .navigation()
                1 -> ARouter.getInstance().build("/app/dailyCapacity")
                    .withString("deptId", fragment.deptId)
                    .navigation()
                2 -> ARouter.getInstance().build("/app/businessPage")
                    .withString("deptId", fragment.deptId)
                    .navigation()
                else -> {
                }
            }
            // There is no daily-capacity entry here, so position 1 means the business page and
            // position 2 does nothing.
            RoleOp.SCHEDULE_ASPHALT -> when (position) {
                0 -> ARouter.getInstance().build("/app/msgActivity")
                    .navigation()
                1 -> ARouter.getInstance().build("/app/businessPage")
                    .withString("deptId", fragment.deptId)
                    .navigation()
                else -> {
                }
            }
            RoleOp.SCHEDULE_ALL -> when (position) {
                0 -> ARouter.getInstance().build("/app/msgActivity")
                    .navigation()
                1 -> ARouter.getInstance().build("/app/dailyCapacity")
                    .withString("deptId", fragment.deptId)
                    .navigation()
                2 -> ARouter.getInstance().build("/app/businessPage")
                    .withString("deptId", fragment.deptId)
                    .navigation()
                else -> {
                }
            }
            else -> {
            }
        }
    }
}
