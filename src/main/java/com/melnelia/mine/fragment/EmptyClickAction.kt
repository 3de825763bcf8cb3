/*
 * Click handler that ignores the clicked view and passes PersonClickAction to loginOperate.
 */
package com.melnelia.mine.fragment

import android.view.View
import com.melnelia.base.util.ext.loginOperate

internal object EmptyClickAction : (View) -> Unit {
  override fun invoke(it: View) {
    loginOperate(PersonClickAction)
  }
}
