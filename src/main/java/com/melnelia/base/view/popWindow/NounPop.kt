/*
 * Shows the given NounTipOp entries in a bottom popup as a vertical list backed by NounAdapter.
 * getImplLayoutId supplies the layout, and onCreate binds it, attaches the adapter and loads the
 * list once.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.op.NounTipOp
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.adapter.NounAdapter
import com.melnelia.databinding.PopNounBinding
import com.lxj.xpopup.core.BottomPopupView

class NounPop(context: Context,private val nounTipOps: List<NounTipOp>) : BottomPopupView(context) {
    /**
     * Built on first access, which happens in onCreate.
     */
    private val nounAdapter:NounAdapter by lazy { NounAdapter() }
    override fun onCreate() {
        super.onCreate()
        val binding = PopNounBinding.bind(popupImplView)
        binding.nounRcv.linearLayoutVertical().bindAdapter(nounAdapter).let {
            // The list is set only here, so later changes to nounTipOps do not reach the popup.
            it.setList(nounTipOps)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_noun
    }


}
