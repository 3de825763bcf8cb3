package com.melnelia.base.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.o_2
import com.melnelia.R
import com.melnelia.base.op.NounTipOp
import com.melnelia.databinding.ItemNounBinding

class NounAdapter : BaseQuickAdapter<NounTipOp, BaseViewHolder>(R.layout.item_noun) {

    override fun convert(holder: BaseViewHolder, item: NounTipOp) {

        o_2.b(holder.itemView, ItemNounBinding::class.java).apply {
            nounName.text = item.nounName
            nounDes.text = item.nounDes
        }
    }
}
