/*
 * Renders WaagBean items into the same item_pounds_zt_item layout and with the same bindings as
 * the asphalt item adapter. Row taps and delete taps hand the item's waagId to the constructor
 * callbacks.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemPoundsZtItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class PoundsZTItemAdapter(val needDel: Boolean = false, private val clickBlock: (r: String) -> Unit, private val delBlock: (r: String) -> Unit) :
    BaseQuickAdapter<WaagBean, BaseViewHolder>(R.layout.item_pounds_zt_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WaagBean) {
        val binding = holder.itemView.getBinding(ItemPoundsZtItemBinding::class.java)
        binding.run {

            rootLl.invoke {
                clickBlock.invoke(item.waagId)
            }

            delete.invoke {
                delBlock.invoke(item.waagId)
            }
            swipe.setSwipeFlags(2)

            item.run {
                binding.carNo.setText(carNo)//车牌号
                // The weight is shown as netWeight followed by the ton unit, e.g. a netWeight of
                // 12.5 is shown as 12.5吨.
                count.setText("${netWeight}吨")//重量
                binding.outTime.setText(outTime)//出场时间

            }
        }
    }

}
