/*
 * Lists change-sale records in a bottom popup, built the same way as the capacity popup. The
 * binding is created in onCreate, then a vertical RecyclerView gets 10dp white spacing and the
 * lazily created adapter. Finally it shows the records or a no-data view.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.view.adapter.ChangeSaleRecordAdapter
import com.melnelia.databinding.PopChangeSaleRecordBinding
import com.lxj.xpopup.core.BottomPopupView
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class ChangeSaleRecordPop(context: Context,val data:List<ChangeSaleRecordBean>) : BottomPopupView(context) {

    private lateinit var binding: PopChangeSaleRecordBinding

    /**
     * Created lazily on first access, which happens inside onCreate when bindAdapter attaches it
     * to the RecyclerView.
     */
    private val changeSaleRecordAdapter by lazy {
        ChangeSaleRecordAdapter()
    }

    override fun getImplLayoutId() = R.layout.pop_change_sale_record

    override fun onCreate() {
        super.onCreate()
        binding = PopChangeSaleRecordBinding.bind(popupImplView)
        binding.recordRcv.linearLayoutVertical().bindItemDecoration(
            SpacesItemDecoration(context
        ).setParam(R.color.white,10f.dp2pxToInt)
        ).bindAdapter(changeSaleRecordAdapter)

        // data is fixed at construction, so this choice is made once per popup; an empty list
        // shows the no-data view instead of nothing.
        if (data.isEmpty())changeSaleRecordAdapter.setNoDataView() else changeSaleRecordAdapter.setList(data)
    }
}
