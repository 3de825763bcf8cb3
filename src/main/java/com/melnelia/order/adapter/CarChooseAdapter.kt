/*
 * Lists drivers for selection, showing car number, name, phone and allowed load. DriverStatusOp
 * decides whether a row can be chosen. Drivers whose status is not CLOSE, COMPLETE or DEFAULT get
 * a grey background and their status text, and binding them also clears their isSel flag in the
 * data.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemCarChooseBinding

/**
 * 司机列表
 */
class CarChooseAdapter : BaseQuickAdapter<DriverBean, BaseViewHolder>(R.layout.item_car_choose) {

    override fun convert(holder: BaseViewHolder, item: DriverBean) {
        val binding: ItemCarChooseBinding = holder.itemView.getBinding(ItemCarChooseBinding::class.java)
        binding.carNo.text = item.carNo
        binding.carInfo.text = item.userNickname + " " + item.phone
        // isNullEmpty("0.00") supplies the load text.
        binding.allowLoad.text = "允许载重：${item.allowedLoad.isNullEmpty("0.00")}吨"
        val op = DriverStatusOp.typeOf(item.driverStatus)
        when (op) {
            DriverStatusOp.CLOSE,
            DriverStatusOp.COMPLETE,
            DriverStatusOp.DEFAULT,
            -> {
                // Selectable statuses show no status text, and the check icon mirrors item.isSel.
                binding.status.text = ""
                binding.rootCsl.setBackgroundColor(context.getCol(R.color.white))
                binding.checkIv.setImageResource(if (item.isSel) R.mipmap.ic_checked else R.mipmap.ic_un_checked)

            }

            else -> {
                binding.status.text = op.status
                // This writes to the model during binding, so a busy driver selected earlier is
                // deselected once its row is drawn.
                item.isSel = false
                binding.checkIv.setImageResource(R.mipmap.ic_un_checked)
                binding.rootCsl.setBackgroundColor(context.getCol(R.color.bg_default))
            }
        }
    }
}
