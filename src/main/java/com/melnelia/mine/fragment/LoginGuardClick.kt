/*
 * On click, hands PersonRoute to loginOperate rather than navigating directly.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

// 登录校验后再跳转个人页
object LoginGuardClick : (View) -> Unit {
    override fun invoke(it: View) {
        loginOperate(PersonRoute)
    }
}
