/*
 * Binds one list row per PlanDriverBean for a driver list with load-more paging. Callers configure
 * the adapter through chained setters that store callbacks and a LogisticsOp mode. convert fills
 * the row text and picks which action buttons to show from the driver status combined with that
 * mode. It then attaches blocks that pass the row's item or planDriverId to the stored callbacks.
 * Only the receipt action is handled inside the adapter: it previews an existing receipt or routes
 * to an upload screen.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPoundsCarListBinding
import com.chad.library.adapter.base.module.LoadMoreModule

class PoundsCarAdapter : BaseQuickAdapter<PlanDriverBean, BaseViewHolder>(R.layout.item_pounds_car_list),
    LoadMoreModule {

    /**
     * The callbacks default to no-ops, so an action whose setter was never called does nothing
     * instead of failing.
     */
    private var reportAbnormalBlock: (String) -> Unit = {}

    private var reportPoundsBlock: (PlanDriverBean) -> Unit = {}

    private var poundsBlock: (PlanDriverBean) -> Unit = {}

    private var trackBlock: (String, DriverStatusOp) -> Unit = { _, _ -> }

    /**
     * convert reads this on every bind. P_S selects the larger set of actions for each status, and
     * any other mode a smaller one. Changing it affects only rows that are bound again afterwards.
     */
    private var logisticsOp: LogisticsOp = LogisticsOp.P_S

    /**
     * Each setter returns the adapter so configuration can be chained, e.g.
     * adapter.setPoundsBlock(a).setTrackBlock(b).
     */
    fun setPoundsBlock(poundsBlock: (PlanDriverBean) -> Unit): PoundsCarAdapter {
        this.poundsBlock = poundsBlock
        return this
    }

    fun setReportAbnormalBlock(reportAbnormalBlock: (String) -> Unit): PoundsCarAdapter {
        this.reportAbnormalBlock = reportAbnormalBlock
        return this
    }

    fun setReportPoundsBlock(reportPoundsBlock: (PlanDriverBean) -> Unit): PoundsCarAdapter {
        this.reportPoundsBlock = reportPoundsBlock
        return this
    }

    fun setTrackBlock(trackBlock: (String, DriverStatusOp) -> Unit): PoundsCarAdapter {
        this.trackBlock = trackBlock
        return this
    }

    override fun convert(holder: BaseViewHolder, item: PlanDriverBean) {
        val binding: ItemPoundsCarListBinding =
            holder.itemView.getBinding(ItemPoundsCarListBinding::class.java)
        binding.planCarTv.text = item.carNo
        binding.planCarPhone.text = "手机号码：${item.driverPhone}"
        // The status is resolved once and used twice: to choose the visible actions and as the
        // argument passed to trackBlock.
        val driverStatus = DriverStatusOp.typeOf(item.driverStatus)
        binding.carStatus.text = driverStatus.status
        // A missing net weight shows a dash, and a present one gets the ton unit, e.g. "32.5"
        // becomes "32.5吨".
        binding.netWeight.text =
            if (item.netWeight.isNullOrEmpty()) {
                "-"
            } else {
                item.netWeight + "吨"
            }
        // Unlike net weight, a missing limit leaves the field blank rather than showing a dash.
        binding.weight.text = if (item.weightLimit.isNullOrEmpty()) {
            ""
        } else {
           item.weightLimit + "吨"
        }
        binding.enterTime.text = item.inAreaTime
        binding.time.text = item.outAreaTime
        // Every branch that shows the action bar sets all five action views explicitly. Row views
        // are reused across items, so a button left shown for a previous item's status would
        // otherwise stay visible.
        when (driverStatus) {
            // Allocated drivers: P_S mode offers only abnormal reporting, and other modes hide the
            // whole action bar.
            DriverStatusOp.ALLOCATED -> {
                if (logisticsOp == LogisticsOp.P_S) {
                    binding.operateLl.visible()
                    binding.reportAbnormal.visible()
                    binding.reportPounds.gone()
                    binding.pounds.gone()
                    binding.track.gone()
                    binding.receipt.gone()
                } else {
                    binding.operateLl.gone()
                }

            }
            // Departed drivers can report weighing in both modes; only P_S mode adds abnormal
            // reporting.
            DriverStatusOp.DEPARTURE -> {
                if (logisticsOp == LogisticsOp.P_S) {
                    binding.operateLl.visible()
                    binding.reportAbnormal.visible()
                    binding.reportPounds.visible()
                    binding.pounds.gone()
                    binding.track.gone()
                    binding.receipt.gone()
                } else {
                    binding.operateLl.visible()
                    binding.reportAbnormal.gone()
                    binding.reportPounds.visible()
                    binding.pounds.gone()
                    binding.track.gone()
                    binding.receipt.gone()
                }
            }
            // Completed trips offer pounds in both modes; track and receipt appear only in P_S
            // mode.
            DriverStatusOp.COMPLETE -> {
                if (logisticsOp == LogisticsOp.P_S) {
                    binding.operateLl.visible()
                    binding.reportAbnormal.gone()
                    binding.reportPounds.gone()
                    binding.pounds.visible()
                    binding.track.visible()
                    binding.receipt.visible()
                } else {
                    binding.operateLl.visible()
                    binding.reportAbnormal.gone()
                    binding.reportPounds.gone()
                    binding.pounds.visible()
                    binding.track.gone()
                    binding.receipt.gone()
                }
            }

            // During transport, P_S mode adds abnormal reporting and tracking alongside pounds.
            DriverStatusOp.TRANSPORT -> {
                if (logisticsOp == LogisticsOp.P_S) {
                    binding.operateLl.visible()
                    binding.reportAbnormal.visible()
                    binding.reportPounds.gone()
                    binding.pounds.visible()
                    binding.track.visible()
                    binding.receipt.gone()
                } else {
                    binding.operateLl.visible()
                    binding.reportAbnormal.gone()
                    binding.reportPounds.gone()
                    binding.pounds.visible()
                    binding.track.gone()
                    binding.receipt.gone()
                }
            }

            // Closed and unrecognised statuses hide the whole action bar.
            DriverStatusOp.CLOSE -> {
                binding.operateLl.gone()
            }

            else -> {
                binding.operateLl.gone()
            }
        }
        binding.planCarCsl.invoke {
            item.driverPhone.callPhone(context)
        }

        // These blocks read the callback fields when they run, not when convert runs, so a setter
        // called after binding still takes effect.
        binding.reportAbnormal.invoke {
            reportAbnormalBlock.invoke(item.planDriverId)
        }

        binding.reportPounds.invoke {
            reportPoundsBlock.invoke(item)
        }

        binding.pounds.invoke {
            poundsBlock.invoke(item)
        }

        binding.track.invoke {
            trackBlock.invoke(item.planDriverId, driverStatus)
        }

        binding.receipt.invoke {
            // Preview an existing receipt, otherwise open the upload screen
            if (item.receipt.isNotEmpty()) {
                PreviewUtil.singlePreview(binding.receipt, item.receipt, context)
            } else {
                // The route passes planDriverId under the key "planDriverId", and the target
                // screen has to read that same key.
                ARouter.getInstance().build("/app/uploadScanReceipt")
                    .withString("planDriverId", item.planDriverId).navigation()
            }

        }
    }

    /**
     * Unlike the callback setters, this value is used during convert. Set it before the list is
     * filled, or refresh the bound rows afterwards.
     */
    fun setLogisticsOp(logisticsOp: LogisticsOp): PoundsCarAdapter {
        this.logisticsOp = logisticsOp
        return this
    }
}
