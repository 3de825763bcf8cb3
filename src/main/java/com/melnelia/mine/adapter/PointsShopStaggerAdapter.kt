/*
 * Binds each points-shop product into a grid cell with its image, name, points price and
 * crossed-out original price. The image height comes from half the screen width, and the original
 * price is shown only when the product is discounted. LoadMoreModule adds the adapter's paging
 * support.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.screenWidth
import com.melnelia.base.util.ext.setScorePrice
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemPointsShopStaggerBinding
import com.chad.library.adapter.base.module.LoadMoreModule

/*
 * 积分商城
 */
class PointsShopStaggerAdapter :
    BaseQuickAdapter<IntegralProductInfoBean, BaseViewHolder>(R.layout.item_points_shop_stagger),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: IntegralProductInfoBean) {
        // binds the holder's item view
        holder.getBinding(ItemPointsShopStaggerBinding::bind).apply {
            // Half the screen width minus 20dp. For example, a 1080px screen at density 3 gives
            // 540 - 60 = 480px. This becomes the image height, so every cell's image has the same
            // height whatever the source picture.
            val min = screenWidth / 2 - 20.dp2pxToInt

            staggerPointsShopIv.let {
                it.scaleType = ImageView.ScaleType.CENTER_CROP
                val layoutParams = it.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = min
                it.layoutParams = layoutParams
                // productPhoto may hold several URLs separated by commas. Only the first is
                // loaded, and a value with no comma is used whole.
                GlideUtil.loadCoupons(it, item.productPhoto.isNullEmpty().split(",")[0])
            }



            val price = item.productCurrentPrice.changeDouble()

            val originalPrice = item.productOriginalPrice.changeDouble()

            staggerPointsShopNameTv.text = item.productName.isNullEmpty()


            // The price is truncated, not rounded, before display, so 99.9 shows as "99".
            staggerPoinsPriceTv.text = setScorePrice(
                context,
                price.toInt().toString()
            )


            staggerPoinsCrossPriceTv.text = setScorePrice(
                context,
                originalPrice.toInt().toString(),
                priceSize = 14,
                priceColor = R.color.hint_text,
                endSuffixSize = 10,
                endSuffixColor = R.color.hint_text,
                isCross = true
            )

            // The crossed-out price is hidden unless the current price is strictly lower. Equal
            // prices such as 100 and 100 hide it.
            staggerPoinsCrossPriceTv.isVisible = price < originalPrice


        }

    }
}
