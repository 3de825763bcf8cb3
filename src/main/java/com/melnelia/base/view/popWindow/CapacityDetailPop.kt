/*
 * Shows capacity period detail entries in a bottom popup. onCreate binds the inflated layout and
 * sets up the RecyclerView with a vertical layout, white spacing and the adapter. It then shows
 * either the data or a no-data view.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.view.adapter.CapacityDetailAdapter
import com.melnelia.databinding.PopCapacityDetailBinding
import com.lxj.xpopup.core.BottomPopupView
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class CapacityDetailPop(context: Context,val data:List<CapacityPeriodDetailBean>) : BottomPopupView(context) {

    private lateinit var binding: PopCapacityDetailBinding

    private val capacityDetailAdapter by lazy {
        CapacityDetailAdapter()
    }

    override fun getImplLayoutId() = R.layout.pop_capacity_detail

    override fun onCreate() {
        super.onCreate()
        // The binding wraps the view XPopup inflated from getImplLayoutId, so it exists only from
        // onCreate onward; because it is lateinit, reading it earlier throws.
        binding = PopCapacityDetailBinding.bind(popupImplView)

        binding.capacityRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(context
        ).setParam(R.color.white,10f.dp2pxToInt)
        ).bindAdapter(capacityDetailAdapter
        )

        // An empty list goes to setNoDataView instead of an empty setList. That way the popup
        // shows the no-data state rather than a blank list.
        if (data.isEmpty()) capacityDetailAdapter.setNoDataView() else capacityDetailAdapter.setList(data)

    }
}
