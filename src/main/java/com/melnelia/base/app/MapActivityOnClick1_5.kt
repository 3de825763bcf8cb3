/*
 * Leaves search mode by clearing the edit text, swapping the search bar and suggestion list back
 * to the search label and main list, and refreshing the Baidu map around the activity's target
 * location.
 */
package com.melnelia.base.app

import android.view.View
import com.melnelia.base.util.ext.clear
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ActivityMapBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MapActivityOnClick1_5(private val binding: ActivityMapBinding, private val activity: MapActivity) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        binding.mapEdit.clear()
        binding.mapSearchLl.gone()
        binding.mapSearchTvLl.visible()
        activity.binding.mapRv.visible()
        activity.binding.mapSuggestRv.gone()
        // When targetLanLng is null, the refresh is skipped and the map keeps its current view.
        activity.targetLanLng?.apply {
            activity.refreshBaiduMap(this)
        }
    }
}
