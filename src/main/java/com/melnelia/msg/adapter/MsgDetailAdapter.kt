package com.melnelia.msg.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MsgRecordBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemMsgDetailBinding

/**
 * 某类消息的推送记录，未读的带红点
 */
class MsgDetailAdapter : BaseQuickAdapter<MsgRecordBean, BaseViewHolder>(R.layout.item_msg_detail), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MsgRecordBean) {
        with(holder.getBinding(ItemMsgDetailBinding::bind)) {
            msgTitle.text = item.pushTitle
            msgContent.setContent(item.pushContent)
            msgPic.isVisible = item.pushCover.isNotEmpty()
            GlideUtil.loadUrl(msgPic, item.pushCover)
            msgRed.isVisible = item.readStatus == 0
        }
    }
}
