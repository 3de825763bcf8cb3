package com.melnelia.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ReportBean
import com.melnelia.databinding.ItemReportStaticBinding
import d3.a
import u2.k_2

class ReportStaticAdapter :
    BaseQuickAdapter<ReportBean, BaseViewHolder>(R.layout.item_report_static),
    k_2 {

    override fun convert(holder: BaseViewHolder, item: ReportBean) {
        holder.a(ItemReportStaticBinding::bind).apply {
            reportName.text = item.reportName
            time.text = item.rangeTime
        }
    }
}
