/*
 * Shows vehicles as swipeable rows with the plate number, allowed load, driver name and phone, and
 * lets the user select any number of them. Toggling a row flips isSelected on the bound item, so
 * the selection is stored in the adapter's data list. Each toggle rebinds every row and then
 * passes this adapter to the click callback, so the caller can read the new selection from the
 * data.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemChooseZtCarBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ChooseZTCarAdapter(private val click: (ChooseZTCarAdapter) -> Unit) :
    BaseQuickAdapter<UserDriverBean, BaseViewHolder>(R.layout.item_choose_zt_car),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserDriverBean) {
        holder.getBinding<ItemChooseZtCarBinding>().apply {
            // Set again on every bind, since recycled rows take their swipe settings from here.
            swipe.setSwipeFlags(2)
            chooseIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
            carNo.text = item.carNo
            allowLoad.text = "允许载重：${item.allowedLoad.isNullEmpty("0.00")}吨"
            carInfo.text = "${item.driverName}  ${item.driverPhone}"

            chooseLl.invoke {
                // notifyDataSetChanged runs before click, so every row is already redrawn when the
                // caller reads the selection.
                item.isSelected = !item.isSelected
                chooseIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
                notifyDataSetChanged()
                click(this@ChooseZTCarAdapter)
            }
        }

    }
}
