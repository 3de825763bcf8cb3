/*
 * Binds each fleet captain config entry to a row of item_team_car. Only its userNickname is shown,
 * in the name view, and no other field of the item is displayed.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FleetCaptainConfigBean
import com.melnelia.databinding.ItemTeamCarBinding

class TeamCarAdapter : BaseQuickAdapter<FleetCaptainConfigBean, BaseViewHolder>(R.layout.item_team_car) {
    override fun convert(holder: BaseViewHolder, item: FleetCaptainConfigBean) {
        holder.getBinding(ItemTeamCarBinding::bind).apply {
            name.text = item.userNickname
        }
    }
}
