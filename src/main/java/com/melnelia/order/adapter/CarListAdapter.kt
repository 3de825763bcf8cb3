/*
 * Shows one driver's nickname and phone, allowed load in tons and car number, with no selection
 * state or status handling.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemCarListBinding

/**
 * description: 车辆列表
 */
class CarListAdapter : BaseQuickAdapter<DriverBean, BaseViewHolder>(
    R.layout.item_car_list
) {
    override fun convert(holder: BaseViewHolder, item: DriverBean) {
        val binding: ItemCarListBinding = holder.itemView.getBinding(ItemCarListBinding::class.java)
        binding.carId.text = item.userNickname + " " + item.phone
        // The load text comes from isNullEmpty("0.00"), the same as in CarChooseAdapter.
        binding.allowLoad.text = "允许载重：${item.allowedLoad.isNullEmpty("0.00")}吨"
        binding.carNo.text = item.carNo
    }
}
