/*
 * Shows city entries as selectable rows, keeping the selection in each entity's isSelected flag.
 * changeSel keeps exactly one row marked, and convert styles each row's text and background from
 * that flag and the isCity setting.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.CityEntity
import com.melnelia.base.util.ext.getCol
import com.melnelia.databinding.ItemCityBinding

class CityAdapter(val isCity: Boolean) :
    BaseQuickAdapter<CityEntity, BaseViewHolder>(R.layout.item_city) {

    //选择
    fun changeSel(position: Int) {
        // Clears every flag before setting the one at position, so only that row stays selected. A
        // position outside data throws, and notifyDataSetChanged redraws all rows so the old
        // selection loses its styling.
        data.forEach {
            it.isSelected = false
        }
        data[position].isSelected = true
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: CityEntity) {
        holder.getBinding(ItemCityBinding::bind).apply {
            cityTv.text = item.cityName
            cityTv.setTextColor(context.getCol(if (item.isSelected) R.color.colorPrimary else R.color.primary_text))
            // With isCity true every row is white; otherwise only the selected row is white and
            // the rest use bg_default, so the selection also shows in the background.
            if (isCity) {
                cityRootLl.setBackgroundColor(context.getCol(R.color.white))
            } else {
                if (item.isSelected) {
                    cityRootLl.setBackgroundColor(context.getCol(R.color.white))
                } else {
                    cityRootLl.setBackgroundColor(context.getCol(R.color.bg_default))
                }
            }
        }
    }
}
