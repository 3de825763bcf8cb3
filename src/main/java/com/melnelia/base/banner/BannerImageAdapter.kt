package com.melnelia.base.banner

import android.widget.ImageView
import com.melnelia.R
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.util.GlideUtil
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * 图片轮播：每页一张 banner 图
 */
class BannerImageAdapter : BaseBannerAdapter<BannerBean>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.banner_image_layout

    override fun bindData(holder: BaseViewHolder<BannerBean>, data: BannerBean, position: Int, pageSize: Int) {
        val image = holder.findViewById<ImageView>(R.id.bannerImage)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        GlideUtil.loadUrl(image, data.bannerPhoto)
    }
}
