package com.melnelia.msg.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MsgTypeBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemMsgBinding

/**
 * 消息类型列表，带未读数
 */
class MsgAdapter : BaseQuickAdapter<MsgTypeBean, BaseViewHolder>(R.layout.item_msg) {
    override fun convert(holder: BaseViewHolder, item: MsgTypeBean) {
        with(holder.getBinding(ItemMsgBinding::bind)) {
            GlideUtil.loadUrl(msgPic, item.typePhoto)
            msgName.text = item.frontName
            unRedCountTv.isVisible = item.unReadCount > 0
            unRedCountTv.text = if (item.unReadCount > 99) "99+" else item.unReadCount.toString()
        }
    }
}
