/*
 * Shows BannerBean entries as menu cells from item_menu: bannerPhoto is loaded into the image
 * through GlideUtil, and bannerTitle is put in the label beneath it.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemMenuBinding

class MenuAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_menu) {
    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        with(holder.getBinding(ItemMenuBinding::bind)) {
            GlideUtil.loadUrl(menuIv, item.bannerPhoto)
            menuName.text = item.bannerTitle
            // The label is shown only when bannerTitle is non-empty, so image-only entries show no
            // label. It is set on each bind because holders are recycled.
            menuName.isVisible = item.bannerTitle.isNotEmpty()
        }
    }
}
