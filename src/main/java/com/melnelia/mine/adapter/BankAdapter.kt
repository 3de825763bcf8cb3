/*
 * Shows each bank's name as the only text in its list row.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.BankEntity
import com.melnelia.databinding.ItemBankBinding

class BankAdapter  : BaseQuickAdapter<BankEntity, BaseViewHolder>(R.layout.item_bank) {

    override fun convert(holder: BaseViewHolder, item: BankEntity) {
        holder.getBinding(ItemBankBinding::bind).bankTv.text = item.bankName
    }
}
