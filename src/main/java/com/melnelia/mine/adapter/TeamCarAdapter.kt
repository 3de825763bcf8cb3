package com.melnelia.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.FleetCaptainConfigBean
import com.melnelia.databinding.ItemTeamCarBinding
import d3.bind

class TeamCarAdapter : BaseQuickAdapter<FleetCaptainConfigBean, BaseViewHolder>(R.layout.item_team_car) {
    override fun convert(holder: BaseViewHolder, item: FleetCaptainConfigBean) {
        holder.bind(ItemTeamCarBinding::bind).apply {
            name.text = item.userNickname
        }
    }
}
