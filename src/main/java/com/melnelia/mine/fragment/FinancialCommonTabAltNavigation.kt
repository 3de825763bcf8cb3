/*
 * Opens the common tab frame screen through ARouter with commonTabFrameType set to 1.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

object FinancialCommonTabAltNavigation : Function0<Unit> {

    override fun invoke() {
        ARouter.getInstance().build("/app/commonTabFrame").withInt("commonTabFrameType", 1).navigation()
    }

}
