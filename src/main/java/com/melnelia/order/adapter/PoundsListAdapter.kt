/*
 * Binds one PlanScheduleBean per list row, with load-more paging. It copies the schedule
 * identifiers and names and formats counts with their units, or a dash when a count is absent. It
 * also hides the time section for asphalt products and sets the row background from the product
 * type.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanScheduleBean
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPoundsListBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class PoundsListAdapter : BaseQuickAdapter<PlanScheduleBean, BaseViewHolder>(R.layout.item_pounds_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlanScheduleBean) {
        val binding: ItemPoundsListBinding =
            holder.itemView.getBinding(ItemPoundsListBinding::class.java)
        binding.pqNo.text = item.schedulesId
        binding.productName.text = item.productName
        binding.projectName.text = item.projectName
        val type = ProductTypeOp.typeOf(item.productType)
        // Both branches set visibility explicitly because a recycled row may still carry the
        // previous item's state.
        if (type == ProductTypeOp.ASPHALT) {
            binding.pqTimeCsl.gone()
        } else {
            binding.pqTimeCsl.visible()
        }
        // Only the first sub-detail's powerUpTime is shown. An empty list blanks the field so a
        // reused row does not keep an old time.
        if (item.subDetails.isNotEmpty()) {
            binding.productTimeTv.text = item.subDetails.first().powerUpTime
        } else {
            binding.productTimeTv.text = ""
        }
        binding.productNumTv.text = "${item.productCount}吨"
        // Null or empty counts show a dash; otherwise the unit is appended, e.g. "3" becomes "3辆".
        binding.outVehiclesTv.text =
            if (item.outVehicles.isNullOrEmpty()) {
                "-"
            } else {
                "${item.outVehicles}辆"
            }
        binding.realityCountTv.text =
            if (item.realityCount.isNullOrEmpty()) {
                "-"
            } else {
                "${item.realityCount}吨"
            }

        // received goes through isNullEmpty and then changeDouble before the ton unit is appended.
        binding.receivedTv.text = "${changeDouble(item.received.isNullEmpty())}吨"
        binding.productBg.setOrderBgFlag(item.productType)
    }
}
