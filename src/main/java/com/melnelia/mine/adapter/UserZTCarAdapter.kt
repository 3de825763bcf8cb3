/*
 * Lists a user's vehicles, showing the car number, allowed load in tonnes, and the driver's name
 * and phone. Paging is supported through LoadMoreModule. The adapter deletes nothing itself:
 * tapping a row's delete view hands that row's driverId to the delBlock supplied by the caller.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.UserDriverBean
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemUserZtCarBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class UserZTCarAdapter(
    private val delBlock: (driverId: String) -> Unit
) : BaseQuickAdapter<UserDriverBean, BaseViewHolder>(R.layout.item_user_zt_car), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserDriverBean) {
        holder.itemView.getBinding(ItemUserZtCarBinding::class.java).apply {
            // The click handler is rebound on every convert, so a recycled row reports the driver
            // it currently shows.
            carDelete.invoke {
                delBlock.invoke(item.driverId)
            }
            carNo.text = item.carNo
            allowLoad.text = "允许载重：${item.allowedLoad.isNullEmpty("0.00")}吨"
            carInfo.text = "${item.driverName}  ${item.driverPhone}"
        }
    }

}
