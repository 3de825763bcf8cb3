/*
 * Binds sales statistic rows, each showing a type label and its value inside a rounded, outlined
 * background. With isCustom set, the label is built by passing 累计 to before; otherwise an empty
 * string is passed.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.getCol
import com.melnelia.databinding.ItemSaleYearStatisticBinding
import com.noober.background.drawable.DrawableCreator

class SaleYearStatisticsAdapter(val isCustom: Boolean = false) :
        BaseQuickAdapter<DataStatisticsEntity, BaseViewHolder>(R.layout.item_sale_year_statistic) {

    override fun convert(holder: BaseViewHolder, item: DataStatisticsEntity) {
        holder.getBinding(ItemSaleYearStatisticBinding::bind).apply {
            title.setText(item.dataStatisticsTypeOp.des.before(if (isCustom) "累计" else ""))
            value.setText(item.value)
            // A fresh drawable is built on every bind, with 8 dp corners, a bg_default fill and a
            // 1 dp stroke.
            rootLl.background = DrawableCreator.Builder()
                .setCornersRadius(8.dp2px)
                .setSolidColor(context.getCol(R.color.bg_default))
                .setStrokeWidth(1.dp2px)
                .build()
        }
    }
}
