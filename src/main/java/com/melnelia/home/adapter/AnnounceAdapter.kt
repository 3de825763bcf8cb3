package com.melnelia.home.adapter

import android.view.LayoutInflater
import android.view.View
import com.melnelia.base.entity.AnnounceBean
import com.melnelia.databinding.ItemCommonMarqueeBinding
import com.stx.xmarqueeview.XMarqueeView
import com.stx.xmarqueeview.XMarqueeViewAdapter

/**
 * 首页公告滚动
 */
class AnnounceAdapter : XMarqueeViewAdapter<AnnounceBean>(mutableListOf()) {

    override fun onCreateView(parent: XMarqueeView): View =
        ItemCommonMarqueeBinding.inflate(LayoutInflater.from(parent.context)).root

    override fun onBindView(parent: View, view: View, position: Int) {
        ItemCommonMarqueeBinding.bind(view).marqueeTv.text = mDatas!![position].title
    }
}
