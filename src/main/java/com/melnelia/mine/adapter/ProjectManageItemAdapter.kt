/*
 * List adapter that shows each linked payment project by its name, with LoadMoreModule mixed in so
 * the list can page in more rows.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PaymentRelationProjectBean
import com.melnelia.databinding.ItemProjectManageItemBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ProjectManageItemAdapter : BaseQuickAdapter<PaymentRelationProjectBean, BaseViewHolder>(R.layout.item_project_manage_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PaymentRelationProjectBean) {
        // The binding comes from the holder, and only the projectName field is bound per row.
        holder.getBinding(ItemProjectManageItemBinding::bind).apply {
            projectName.text = item.projectName
        }
    }
}
