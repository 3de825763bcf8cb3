/*
 * Fills one row of the nested record list under an application step, showing each TempRecord's
 * column name beside its recorded value; PlanApplyRecordAdapter creates this adapter and hands it
 * the list.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.TempRecord
import com.melnelia.databinding.ItemPlanApplyItemRecordBinding

class PlanApplyItemRecordAdapter:BaseQuickAdapter<TempRecord,BaseViewHolder>(R.layout.item_plan_apply_item_record) {
    override fun convert(holder: BaseViewHolder, item: TempRecord) {
        holder.itemView.getBinding(ItemPlanApplyItemRecordBinding::class.java).run {
            columnName.text = item.columnName
            record.text = item.record
        }
    }

}
