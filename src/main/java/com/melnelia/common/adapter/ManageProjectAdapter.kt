/*
 * Lists ProjectInfoBean rows from item_manage_project with the project name and contact details,
 * and forwards three actions (row, edit, delete) to the lambdas the caller supplies.
 * LoadMoreModule adds paging on top of BaseQuickAdapter.
 */
package com.melnelia.common.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ProjectInfoBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemManageProjectBinding

class ManageProjectAdapter(
    private val clickBlock: (ProjectInfoBean) -> Unit,
    private val editBlock: (ProjectInfoBean) -> Unit,
    private val delBlock: (ProjectInfoBean) -> Unit
) :
    BaseQuickAdapter<ProjectInfoBean, BaseViewHolder>(R.layout.item_manage_project),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ProjectInfoBean) {
        val baseBind = holder.getBinding<ItemManageProjectBinding>()
        baseBind.apply {
            // Each lambda captures the item of this bind, so a recycled row's handlers act on the
            // project it now displays.
            projectLl.invoke { clickBlock(item) }
            projectEdit.invoke { editBlock(item) }
            projectDelete.invoke { delBlock(item) }
            projectInfo.text = item.projectName
            // Name and phone are joined with two spaces, e.g. "Ann" and "123" give "Ann  123"; a
            // null value would print as the text null.
            projectContactInfo.text = "${item.contactName}  ${item.contactPhone}"
        }
    }
}
