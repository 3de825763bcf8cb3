/*
 * Shows a bottom sheet listing cancellation reasons, lets the user pick one and returns the picked
 * entry through block. onCreate binds the layout, fills the list from data and routes row taps to
 * the adapter's changeSel. The confirm button then reads the selection back from the adapter's
 * entries.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.CancelReasonEntity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.toast
import com.melnelia.base.view.adapter.CancelReasonAdapter
import com.melnelia.databinding.PopCancelOrderBinding
import com.lxj.xpopup.core.BottomPopupView

class CancelOrderPop(
    context: Context,
    val data: MutableList<CancelReasonEntity>,
    val block: (CancelReasonEntity) -> Unit,
) : BottomPopupView(context) {

    private var binding: PopCancelOrderBinding? = null
    private val cancelReasonAdapter by lazy { CancelReasonAdapter() }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_cancel_order
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCancelOrderBinding.bind(popupImplView)
        binding?.apply {
            // Row taps are forwarded to changeSel. The confirm handler later checks isSelected on
            // the adapter's entries.
            menuRcv.linearLayoutVertical().bindAdapter(cancelReasonAdapter).addOnItemClickListener { _, _, position ->
                cancelReasonAdapter.changeSel(position)
            }.setList(data)

            cancel.invoke {
                // With nothing selected, a toast is shown and the sheet stays open. If several
                // entries are selected, the first one in list order is returned.
                if (cancelReasonAdapter.data.none { it.isSelected }) {
                    toast("请选择取消原因")
                    return@invoke
                }
                val filter = cancelReasonAdapter.data.filter { it.isSelected }
                block.invoke(filter[0])
                dismiss()
            }
            noCancel.invoke {
                dismiss()
            }
        }
    }
}
