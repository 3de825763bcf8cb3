/*
 * Bottom popup showing an optional title above a vertical list of tip items, both taken from the
 * CommonTipEntity passed in.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.CommonTipEntity
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.common.adapter.CommonTipAdapter
import com.melnelia.databinding.PopCommonTipBinding
import com.lxj.xpopup.core.BottomPopupView

class CommonTipPop(context: Context, private val commonTipEntity: CommonTipEntity) :
    BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_common_tip
    }

    private lateinit var binding: PopCommonTipBinding

    override fun onCreate() {
        super.onCreate()

        binding = PopCommonTipBinding.bind(popupImplView)

        binding.tipTitle.let {
            it.text = commonTipEntity.title
            // The title view is hidden when the title is empty, so a tip without a title shows
            // only the list.
            it.isVisible = commonTipEntity.title.isNotEmpty()
        }

        // bindAdapter returns the new adapter, which lets setList be called on it directly. No
        // field keeps that adapter, so nothing here refreshes the list later.
        binding.tipRcv.linearLayoutVertical().bindAdapter(CommonTipAdapter())
            .setList(commonTipEntity.tipItemEntity)
    }
}
