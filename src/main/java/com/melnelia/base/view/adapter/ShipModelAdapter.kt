/*
 * Binds ship-type choices, reading the name and remark from each entity's nested shipModelBean and
 * showing the checked icon when isSelected is true.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShipModelEntity
import com.melnelia.databinding.ItemShipModelBinding

/**
 *@description: 船型选择
 */
class ShipModelAdapter :
    BaseQuickAdapter<ShipModelEntity, BaseViewHolder>(R.layout.item_ship_model) {

    /**
     * The adapter never writes isSelected itself, so the icon changes only after a caller sets the
     * flag and the row is rebound.
     */
    override fun convert(holder: BaseViewHolder, item: ShipModelEntity) {
        val binding = holder.getBinding<ItemShipModelBinding>()

        binding.apply {
            desText.text = item.shipModelBean.shippingTypeName
            remarkText.text = item.shipModelBean.shippingRemark
            checkImage.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
        }
    }
}
