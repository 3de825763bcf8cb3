/*
 * Passes the person page navigation to loginOperate when any view is clicked. The clicked view
 * itself is ignored.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

object FinancialPersonClickHandler : Function1<View, Unit> {

    override fun invoke(view: View) {
        loginOperate(FinancialPersonPageNavigation)
    }

}
