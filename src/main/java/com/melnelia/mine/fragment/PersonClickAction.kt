/*
 * Opens the person page route with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal object PersonClickAction : () -> Unit {
  override fun invoke() {
    ARouter.getInstance().build("/app/person").navigation()
  }
}
