/*
 * Binds driver application rows with the car photo, the phone number and the plate. Each
 * applyStatus is mapped through ApplyStatusOp.typeOf to the status text and its colour.
 * LoadMoreModule enables BaseQuickAdapter's load-more support.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DriverApplyBean
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.getCol
import com.melnelia.databinding.ItemDriverApplyBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class DriverApplyAdapter : BaseQuickAdapter<DriverApplyBean, BaseViewHolder>(R.layout.item_driver_apply),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DriverApplyBean) {
        val binding = holder.getBinding(ItemDriverApplyBinding::bind)

        GlideUtil.loadUrl(binding.driverAvatar, item.carPhoto)
        binding.driverName.text = item.phone
        binding.driverCar.text = item.carNo

        // The lookup is done once, so the label and the colour always come from the same
        // ApplyStatusOp entry.
        val applyStatusOp = ApplyStatusOp.typeOf(item.applyStatus)
        binding.status.text = applyStatusOp.des
        binding.status.setTextColor(context.getCol(applyStatusOp.color))
    }


}
