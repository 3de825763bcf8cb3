/*
 * Lists IntegralOrderBean orders in item_convert_record rows with load-more paging, showing the
 * product name, the order status label and the deal time.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.IntegralOrderBean
import com.melnelia.base.op.IntegralOrderStatusOp
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.ItemConvertRecordBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ConvertRecordAdapter :
    BaseQuickAdapter<IntegralOrderBean, BaseViewHolder>(R.layout.item_convert_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: IntegralOrderBean) {
        holder.getBinding(ItemConvertRecordBinding::bind).apply {
            // The let block only returns productName passed through isNullEmpty; dealTime takes
            // the same call below, and orderStatus becomes a label through IntegralOrderStatusOp.
            convertRecord.text = item.let {
                it.productName.isNullEmpty()
            }
            convertStatus.text = IntegralOrderStatusOp.typeOf(item.orderStatus).des
            convertRecordDate.text = item.dealTime.isNullEmpty()
        }
    }
}
