/*
 * Fills the map list on the operations board, setting each row's name text from the entry's
 * mapName.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.MapEntity
import com.melnelia.databinding.ItemOperateMapBinding

/**
 *  @description: 工作台运营看板-地图列表
 */
class OperateMapAdapter : BaseQuickAdapter<MapEntity, BaseViewHolder>(R.layout.item_operate_map) {
    override fun convert(holder: BaseViewHolder, item: MapEntity) {
        // This getBinding form takes the generated bind function, so the binding is built from the
        // row's item view.
        holder.getBinding(ItemOperateMapBinding::bind).apply {
            operateMapName.text=item.mapName
        }
    }

}
