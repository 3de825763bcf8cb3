/*
 * Binds driver list rows: each row loads the car photo into the avatar through GlideUtil and shows
 * the nickname and plate number joined by a space. LoadMoreModule enables BaseQuickAdapter's
 * load-more support for appending further pages.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.databinding.ItemDriverBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DriverAdapter : BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.item_driver),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DriverBean) {
        val binding = holder.getBinding(ItemDriverBinding::bind)
        GlideUtil.loadUrl(binding.driverAvatar, item.carPhoto)
        binding.driverName.text = "${item.userNickname} ${item.carNo}"
    }
}
