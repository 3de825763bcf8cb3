/*
 * Navigates to the person page route when invoked, with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

// 个人页跳转
object PersonRoute : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/person").navigation()
    }
}
