/*
 * Maps a service item position to a route: 0 opens the message page, 1 opens daily capacity and 2
 * opens the business page, and the last two carry the fragment's deptId.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

/**
 * 点击业务
 */
internal class ServeClickAction(private val position: Int, private val fragment: LogisticsMineFragment) : () -> Unit {
  override fun invoke() {
    // Any other position does nothing.
    when (position) {
      0 -> {
        ARouter.getInstance().build("/app/msgActivity").navigation()
      }
      1 -> {
        ARouter.getInstance().build("/app/dailyCapacity").withString("deptId", fragment.deptId).navigation()
      }
      2 -> {
        ARouter.getInstance().build("/app/businessPage").withString("deptId", fragment.deptId).navigation()
      }
    }
  }
}
