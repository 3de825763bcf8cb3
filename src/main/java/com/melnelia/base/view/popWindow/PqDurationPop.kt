/*
 * Bottom popup that lists the given SubDetail items in a vertical RecyclerView through
 * PqDurationAdapter, with item spacing of 10dp in the bg_default colour.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.SubDetail
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.adapter.PqDurationAdapter
import com.melnelia.databinding.PopDurationPopBinding
import com.lxj.xpopup.core.BottomPopupView
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class PqDurationPop(context: Context, val data: List<SubDetail>) :
    BottomPopupView(context) {

    private lateinit var binding: PopDurationPopBinding

    override fun getImplLayoutId(): Int {
        return R.layout.pop_duration_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopDurationPopBinding.bind(popupImplView)
        val rcv = binding.pqDurationRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(context).setParam(
                R.color.bg_default,
                10f.dp2pxToInt
            )
        ).bindAdapter(PqDurationAdapter())
        // The list is supplied once, in onCreate; the popup has no method to replace it
        // afterwards.
        rcv.setList(data)
    }
}
