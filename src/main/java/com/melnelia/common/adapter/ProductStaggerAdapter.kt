/*
 * Binds ProductInfoBean entries to item_product_stagger cards. Each card sizes its image from the
 * screen width, loads the first product photo, and shows the name, price, merchant name and
 * distance. LoadMoreModule adds paging support.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProductInfoBean
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.changeDistance
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.screenWidth
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.databinding.ItemProductStaggerBinding

class ProductStaggerAdapter :
    BaseQuickAdapter<ProductInfoBean, BaseViewHolder>(R.layout.item_product_stagger),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProductInfoBean) {
        val baseBind = holder.getBinding(ItemProductStaggerBinding::bind)
        baseBind.apply {
            // Image height: half the screen width less 20dp
            val wd = screenWidth / 2 - 20.dp2pxToInt
            // The layout params are changed and then assigned back, because assigning layoutParams
            // makes the view request a new layout with the new size.
            productIv.apply {
                // CENTER_CROP scales the photo to cover the box and crops the overflow, so photos
                // of any aspect ratio fill the same height.
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    // With a screen width of 1080px and 20dp = 60px at 3x density, wd = 1080 / 2 -
                    // 60 = 480px. Integer division drops an odd pixel, and every card image gets
                    // this same height.
                    height = wd
                }
            }
            // As in the horizontal list, only the part before the first comma is loaded, and a
            // value with no comma is used whole.
            GlideUtil.loadShop(productIv, item.productPhoto.isNullEmpty().split(",")[0])
            typeTv.text = item.productName
            moneyUnitTv.text = setUnitMoney(context, item.productCurrentPrice)
            addressTv.text = item.merchantName
            // The raw distance goes through changeDistance to become the text shown.
            distanceTv.text = changeDistance(item.distance)
        }
    }
}
