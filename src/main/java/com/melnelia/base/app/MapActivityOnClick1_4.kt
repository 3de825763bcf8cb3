/*
 * Collapse handler that hides the keyboard from the edit field, then clears the activity's
 * expanded flag before calling expand(), the same flag-then-call order used when opening.
 */
package com.melnelia.base.app

import android.view.View
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.databinding.ActivityMapBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapActivityOnClick1_4(private val binding: ActivityMapBinding, private val activity: MapActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        KeyboardHelper.hideKeyboard(binding.mapEdit)
        activity.isExpand = false
        activity.expand()
    }
}
