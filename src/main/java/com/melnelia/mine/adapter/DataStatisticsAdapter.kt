/*
 * Binds statistics tiles in a list. Each row shows a type label and a value. Depending on the
 * adapter-wide dateType, a row may also show a previous-day or previous-month comparison with a
 * trend arrow. Selection lives on each entity's isSelected flag: changeSel toggles it and rebinds
 * the row, and convert draws a rounded background whose border takes the type's startColor only
 * while the row is selected.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DataStatisticsEntity
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemDataStatisticsBinding
import com.noober.background.drawable.DrawableCreator

class DataStatisticsAdapter :
    BaseQuickAdapter<DataStatisticsEntity, BaseViewHolder>(R.layout.item_data_statistics) {

    /**
     * Shared by every row, and values other than 0 and 1 hide both the comparison text and the
     * arrow. Changing it through setDateType does not rebind rows already on screen, so only later
     * binds use the new label.
     */
    private var dateType: Int = 0 //0:带前日   1:带前月

    override fun convert(holder: BaseViewHolder, item: DataStatisticsEntity) {
        val binding = holder.getBinding(ItemDataStatisticsBinding::bind)
        binding.title.text = item.dataStatisticsTypeOp.des
        binding.value.text = item.value

        when (dateType) {
            0 -> {
                binding.compareValue.text = "较前日 ${item.compareValue}"
                binding.compareValue.visible()

                // Trend "0" shows the green down arrow and "2" the red up arrow. Any other value,
                // including null, hides the icon, so a recycled view never keeps a stale arrow.
                if (item.trend == "0") {
                    binding.compareIv.setImageResource(R.mipmap.ic_green_down)
                    binding.compareIv.visible()
                } else if (item.trend == "2") {
                    binding.compareIv.setImageResource(R.mipmap.ic_red_up)
                    binding.compareIv.visible()
                } else {
                    binding.compareIv.gone()
                }
            }
            1 -> {
                binding.compareValue.text = "较前月 ${item.compareValue}"
                binding.compareValue.visible()

                if (item.trend == "0") {
                    binding.compareIv.setImageResource(R.mipmap.ic_green_down)
                    binding.compareIv.visible()
                } else if (item.trend == "2") {
                    binding.compareIv.setImageResource(R.mipmap.ic_red_up)
                    binding.compareIv.visible()
                } else {
                    binding.compareIv.gone()
                }
            }
            else -> {
                binding.compareValue.text = ""
                binding.compareValue.gone()
                binding.compareIv.gone()
            }
        }

        // A row with a null or empty statisticsList is always drawn unselected, even if its
        // isSelected flag is true.
        if (item.statisticsList.isNullOrEmpty()) {
            binding.rootLl.isSelected = false
        } else {
            binding.rootLl.isSelected = item.isSelected
        }

        // A new drawable is built on every bind, with 8dp corners, a bg_default fill and a 1dp
        // stroke. The stroke uses the type's startColor when rootLl is selected and bg_default
        // otherwise, so the unselected border blends into the fill.
        binding.rootLl.background = DrawableCreator.Builder()
            .setCornersRadius(8.dp2px)
            .setSolidColor(context.getCol(R.color.bg_default))
            .setStrokeWidth(1.dp2px)
            .setSelectedStrokeColor(
                context.getCol(item.dataStatisticsTypeOp.startColor),
                context.getCol(R.color.bg_default)
            )
            .build()
    }

    /**
     * position indexes data directly and must be in range. Rows without statisticsList are forced
     * to false and can never be toggled on. For other rows the flag flips: false becomes true, and
     * a second call restores false.
     */
    fun changeSel(position: Int) {
        if (data[position].statisticsList.isNullOrEmpty()) {
            data[position].isSelected = false
        } else {
            data[position].isSelected = !data[position].isSelected
        }
        notifyItemChanged(position)
    }


    /**
     * Returns this so it can be chained right after construction.
     */
    fun setDateType(dateType: Int): DataStatisticsAdapter {
        this.dateType = dateType
        return this
    }

}
