/*
 * Binds consumption records to item_consumption rows with load-more paging, one row per record.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ConsumptionBean
import com.melnelia.base.op.ConsumptionRecordTypeOp
import com.melnelia.base.util.ext.toMoney
import com.melnelia.databinding.ItemConsumptionBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ConsumptionAdapter : BaseQuickAdapter<ConsumptionBean, BaseViewHolder>(R.layout.item_consumption),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ConsumptionBean) {
        holder.getBinding(ItemConsumptionBinding::bind).apply {
            // The consumeTarget code is mapped through ConsumptionRecordTypeOp and its des becomes
            // the row label, while consumeAmount goes through toMoney before display.
            type.text = ConsumptionRecordTypeOp.typeOf(item.consumeTarget).des
            money.text = item.consumeAmount.toMoney()
            time.text = item.createTime
        }

    }
}
