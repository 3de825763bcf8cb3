/*
 * A view callback that ignores the view it receives and does nothing.
 */
package com.melnelia.setting.activity

import android.view.View

object NoOpViewAction : (View) -> Unit {
    override fun invoke(p1: View) {
        // No operation
    }
}
