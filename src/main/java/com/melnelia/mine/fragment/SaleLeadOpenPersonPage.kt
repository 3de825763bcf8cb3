/*
 * Callback that navigates through ARouter to the "/app/person" route without extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object SaleLeadOpenPersonPage : () -> Unit {
    override fun invoke() {
        ARouter.getInstance().build("/app/person").navigation()
    }

}
