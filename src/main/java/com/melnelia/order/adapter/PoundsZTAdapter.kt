/*
 * Binds each PlanDispatchBean to an item_pounds_zt row showing arrival time, tonnage and remark,
 * and routes taps on the row's report-pounds and scan views to callbacks held by the adapter. The
 * host configures it through chained setters that each return the same instance. convert reads
 * schedulesStatus at bind time, so set the status before rows bind. The click lambdas read the
 * callback fields only when tapped, so the blocks may be set later. showReportPounds, fixed at
 * construction, decides whether both actions appear, and a completed plan or dispatch further
 * hides the report action.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDispatchBean
import com.melnelia.base.op.CaptainDispatchOp
import com.melnelia.base.op.SchedulesPlanOp
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemPoundsZtBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class PoundsZTAdapter(val showReportPounds: Boolean = false) :
    BaseQuickAdapter<PlanDispatchBean, BaseViewHolder>(R.layout.item_pounds_zt), LoadMoreModule {

    //Schedules Plan Status
    private var schedulesStatus = SchedulesPlanOp.DEFAULT


    //上报磅单
    private var reportPoundsBlock: (String, String) -> Unit = { _, _ -> }

    //扫码入磅
    private var scanBlock: (String) -> Unit = {}

    fun setReportPoundsBlock(reportPoundsBlock: (String, String) -> Unit): PoundsZTAdapter {
        this.reportPoundsBlock = reportPoundsBlock
        return this
    }

    fun setScanBlock(scanBlock: (String) -> Unit): PoundsZTAdapter {
        this.scanBlock = scanBlock
        return this
    }

    fun setSchedulesStatus(schedulesStatus: SchedulesPlanOp): PoundsZTAdapter {
        this.schedulesStatus = schedulesStatus
        return this
    }

    override fun convert(holder: BaseViewHolder, item: PlanDispatchBean) {
        val binding = holder.itemView.getBinding(ItemPoundsZtBinding::class.java)
        binding.run {

            item.run {
                enterTime.setText(arrivalTime)//进场时间
                count.setText("${transportCount}吨")//重量
                binding.remark.setText(remark)//备注


                // Both actions are reset from showReportPounds on every bind so a recycled row
                // never keeps another row's visibility; this must run before the completion check
                // below, which would otherwise be overwritten.
                scanLl.isVisible = showReportPounds//显示扫码入磅和上报磅单

                reportPounds.isVisible = showReportPounds//显示扫码入磅和上报磅单

                //销售计划或派车单已完成时隐藏上报磅单
                if (schedulesStatus == SchedulesPlanOp.COMPLETE ||//销售计划已完成
                    CaptainDispatchOp.typeOf(
                        item.dispatchStatus.isNullEmpty()
                    ) == CaptainDispatchOp.COMPLETE//派车单已完成
                ) {
                    reportPounds.gone()
                }


                //点击上报磅单
                reportPounds.invoke {
                    // Null ids are passed on as empty strings, so the callbacks always receive
                    // non-null values, schedulesId first and planDispatchId second.
                    reportPoundsBlock.invoke(schedulesId ?: "", planDispatchId ?: "")
                }
                //点击扫码入磅
                scanLl.invoke {
                    scanBlock.invoke(planDispatchId ?: "")
                }

            }
        }
    }
}
