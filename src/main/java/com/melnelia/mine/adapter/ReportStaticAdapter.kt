/*
 * Binds each ReportBean to an item_report_static row, showing its reportName and rangeTime, with
 * load-more support from LoadMoreModule that ReportStaticFragment drives.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ReportBean
import com.melnelia.databinding.ItemReportStaticBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ReportStaticAdapter :
    BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_report_static),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ReportBean) {
        // The binding is fetched from the holder on every convert call.
        holder.getBinding(ItemReportStaticBinding::bind).apply {
            reportName.text = item.reportName
            time.text = item.rangeTime
        }
    }
}
