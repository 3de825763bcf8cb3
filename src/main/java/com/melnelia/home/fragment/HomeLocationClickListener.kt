/*
 * Click handler that asks the given HomeFragment to request location again.
 */
package com.melnelia.home.fragment

import android.view.View

class HomeLocationClickListener(val fragment: HomeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.requestLocation()
    }
}
