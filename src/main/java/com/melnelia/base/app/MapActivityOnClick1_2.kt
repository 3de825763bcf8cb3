/*
 * Click handler that opens the map search mode. It focuses the edit field, sets the activity's
 * expanded flag, shows the search bar and suggestion list, and hides the search label and main
 * list. It then calls expand() and opens the keyboard; MapActivityOnClick1_4 and
 * MapActivityOnClick1_5 undo this state.
 */
package com.melnelia.base.app

import android.view.View
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ActivityMapBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapActivityOnClick1_2(private val binding: ActivityMapBinding, private val activity: MapActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.mapEdit.requestFocus()
        activity.isExpand = true
        binding.mapSearchLl.visible()
        binding.mapSearchTvLl.gone()
        activity.binding.mapRv.gone()
        activity.binding.mapSuggestRv.visible()
        activity.expand()
        KeyboardHelper.showKeyboard(binding.mapEdit)
    }
}
