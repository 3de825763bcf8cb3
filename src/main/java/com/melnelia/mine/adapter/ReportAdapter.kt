/*
 * Binds report preview rows to one of two header layouts, chosen for the whole list by reportType
 * rather than per item. The delegate in init turns reportType into a ReportTypeOp and returns its
 * type as every row's view type, after layouts are registered for four types. convert then maps
 * holder.itemViewType back through ReportTypeOp.typeOf to pick the binding and the
 * ReportPreviewBean fields that fill the row. Load-more support comes from LoadMoreModule.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ReportPreviewBean
import com.melnelia.base.op.MixtureColorOp
import com.melnelia.base.op.ReportTypeOp
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.gone
import com.melnelia.databinding.HeadFinancialReportBinding
import com.melnelia.databinding.HeadSaleReportBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class ReportAdapter : BaseDelegateMultiAdapter<ReportPreviewBean, BaseViewHolder>(), LoadMoreModule {

    /**
     * Report type as a string, converted with changeInt each time a row's view type is asked for,
     * so it needs to hold the intended type before data is shown.
     */
    var reportType = ""
 
    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<ReportPreviewBean>() {
            override fun getItemType(
                data: List<ReportPreviewBean>,
                position: Int
            ): Int {
                // data and position are ignored, so every row in the list gets the same view type;
                // for example, if reportType maps to SALE_1, every row uses head_sale_report.
                return ReportTypeOp.typeOf(reportType.changeInt()).type
            }
        })
        //每一种Type，对应一种布局
        val delegate = getMultiTypeDelegate()
        // Layouts are registered for these four types only; LOGISTICS_1 and DEFAULT share the
        // financial header layout, which is why convert binds HeadFinancialReportBinding for them
        // too.
        delegate?.let {
            it.addItemType(ReportTypeOp.FINANCIAL_1.type, R.layout.head_financial_report)
            it.addItemType(ReportTypeOp.LOGISTICS_1.type, R.layout.head_financial_report)
            it.addItemType(ReportTypeOp.SALE_1.type, R.layout.head_sale_report)
            it.addItemType(ReportTypeOp.DEFAULT.type, R.layout.head_financial_report)
        }
    }

    override fun convert(holder: BaseViewHolder, item: ReportPreviewBean) {
        // The view type stored on the holder is mapped back to a ReportTypeOp, so the branch taken
        // matches the layout registered for that type in init.
        when (ReportTypeOp.typeOf(holder.itemViewType)) {
            ReportTypeOp.SALE_1 -> {
                holder.getBinding(HeadSaleReportBinding::bind).apply {
                    text1.text = item.paymentCompanyName
                    text2.text = item.projectName
                    text3.text = item.supplyTime
                    text4.text = item.providedCount
                    // colorType is shown as the des text of its MixtureColorOp rather than as the
                    // raw value.
                    text5.text = MixtureColorOp.typeOf(item.colorType).des
                    text6.text = item.saleUserName
                }
            }
            ReportTypeOp.FINANCIAL_1 -> {
                holder.getBinding(HeadFinancialReportBinding::bind).apply {
                    text1.text = item.saleTime
                    text2.text = item.paymentCompanyName
                    text3.text = item.projectName
                    text4.text = item.productName
                    text5.text = item.saleCount
                    text6.text = item.productUnitPrice
                    text7.text = item.shippingUnitPrice
                    text8.text = item.receivableAmount
                }
            }
            // Logistics rows reuse the eight text views of the financial layout, filled with trip
            // fields instead of sale fields.
            ReportTypeOp.LOGISTICS_1 -> {
                holder.getBinding(HeadFinancialReportBinding::bind).apply {
                    text1.text = item.reportTime
                    text2.text = item.projectName
                    text3.text = item.driverCount
                    text4.text = item.fleetName
                    text5.text = item.productName
                    text6.text = item.sendCount
                    text7.text = item.recommendDistance
                    text8.text = item.realityDistance
                }
            }
            else -> {
                // Any other type, DEFAULT included, binds the financial layout and calls gone() on
                // its root instead of filling the text views.
                holder.getBinding(HeadFinancialReportBinding::bind).apply {
                    root.gone()
                }
            }
        }
    }
}
