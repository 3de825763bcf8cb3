/*
 * Renders each NounTipOp as one list row from item_noun, copying its name and description into the
 * row's two text views.
 */
package com.melnelia.base.view.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.op.NounTipOp
import com.melnelia.databinding.ItemNounBinding

class NounAdapter : BaseQuickAdapter<NounTipOp, BaseViewHolder>(R.layout.item_noun) {

    override fun convert(holder: BaseViewHolder, item: NounTipOp) {

        // The binding is taken from the row's own view on each call, so the holder stores no
        // binding.
        holder.itemView.getBinding(ItemNounBinding::class.java).apply {
            nounName.text = item.nounName
            nounDes.text = item.nounDes
        }
    }
}
