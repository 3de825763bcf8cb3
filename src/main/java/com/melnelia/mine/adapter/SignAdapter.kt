/*
 * Renders one cell of a seven-day check-in strip, where adapter positions 0 to 6 stand for Monday
 * to Sunday. Each item's day value, converted with changeInt, marks today's position as day minus
 * one. Later cells show the empty icon, today's icon follows dayCheck, and earlier cells read
 * their status from weekCheck at the same index.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.SignBean
import com.melnelia.base.util.ext.changeInt
import com.melnelia.databinding.ItemSignBinding

class SignAdapter : BaseQuickAdapter<SignBean, BaseViewHolder>(R.layout.item_sign) {
    override fun convert(holder: BaseViewHolder, item: SignBean) {
        var binding = holder.getBinding(ItemSignBinding::bind)
        var position = holder.absoluteAdapterPosition

        binding.signName.text =
            when (position) {
                // This branch is checked before the weekday branches, so today's cell reads 今天
                // instead of its weekday name. For example, a day of 3 makes position 2 show 今天.
                item.day.changeInt() - 1 -> "今天"
                0 -> "周一"
                1 -> "周二"
                2 -> "周三"
                3 -> "周四"
                4 -> "周五"
                5 -> "周六"
                6 -> "周日"
                else -> ""
            }

        when {
            position > item.day.changeInt() - 1 -> {
                //大于当天的打卡状态都设置为未打卡
                binding.signIv.setImageResource(R.mipmap.ic_sign_none)
            }

            position == item.day.changeInt() - 1 -> {
                //当天的打卡状态服务端返回
                when (item.dayCheck.changeInt()) {
                    0 -> binding.signIv.setImageResource(R.mipmap.ic_sign_none)
                    1 -> binding.signIv.setImageResource(R.mipmap.ic_sign_suc)
                }
            }

            // An earlier cell whose index lies past the end of weekCheck matches no branch, so no
            // icon is set for it here.
            position < item.weekCheck.size -> {
                //1是正常打卡状态，0为未打卡状态
                when (item.weekCheck[position].changeInt()) {
                    0 -> binding.signIv.setImageResource(R.mipmap.ic_sign_lost)
                    1 -> binding.signIv.setImageResource(R.mipmap.ic_sign_suc)
                }
            }
        }

    }
}
