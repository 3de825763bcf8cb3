/*
 * Handles a tap on a menu list item by handing loginOperate a DriverMenuNavigation for the tapped
 * position. The adapter and view arguments are not used.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnelia.base.util.ext.loginOperate

object DriverMenuItemClickHandler : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {

    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        loginOperate(DriverMenuNavigation(position))
    }

}
