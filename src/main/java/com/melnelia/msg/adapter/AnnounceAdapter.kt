package com.melnelia.msg.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.AnnounceBean
import com.melnelia.databinding.ItemAnnounceBinding

/**
 * 系统公告列表
 */
class AnnounceAdapter : BaseQuickAdapter<AnnounceBean, BaseViewHolder>(R.layout.item_announce), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: AnnounceBean) {
        with(holder.getBinding(ItemAnnounceBinding::bind)) {
            time.text = item.createTime
            title.text = item.title
        }
    }
}
