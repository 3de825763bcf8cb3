/*
 * Binds driver transport plan rows with the project and product names, the entry and arrival dates
 * and times, and three action buttons. Each button first reports a tracking event with a
 * TrackOrderBean built from the plan's identifiers. It then either calls back into the owner
 * (grabOrderBlock with planDriverId, trackBlock with the whole plan) or routes to the scan receipt
 * upload screen. The row's driverStatus decides which of the actions are shown.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import android.annotation.SuppressLint
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.DriverPlanBean
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.setOrderBgFlag
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemDriverOperateBinding
import java.text.SimpleDateFormat
import java.util.Locale

class DriverOperateAdapter(
    private val grabOrderBlock: (String) -> Unit,//planDriverId
    private val trackBlock: (DriverPlanBean) -> Unit
) : BaseQuickAdapter<DriverPlanBean, BaseViewHolder>(R.layout.item_driver_operate) {

    /**
     * SetTextI18n is suppressed because the product text is built with a string template.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DriverPlanBean) {
        val binding = holder.getBinding(ItemDriverOperateBinding::bind)
        binding.projectName.text = item.projectName
        binding.productName.text = "商品名称：${item.productName}"
        binding.productBg.setOrderBgFlag(item.productType)

        // Each timestamp string is parsed twice and formatted as MM-dd for the date view and HH:mm
        // for the time view. For example, a time of 5 March at 14:07 shows 03-05 and 14:07.
        binding.inDate.text = TimeUtil.date2String(
            TimeUtil.string2Date(item.inAreaTime),
            SimpleDateFormat("MM-dd", Locale.CHINA)
        )
        binding.inTime.text = TimeUtil.date2String(
            TimeUtil.string2Date(item.inAreaTime),
            SimpleDateFormat("HH:mm", Locale.CHINA)
        )
        binding.arriveDate.text = TimeUtil.date2String(
            TimeUtil.string2Date(item.arrivalTime),
            SimpleDateFormat("MM-dd", Locale.CHINA)
        )
        binding.arriveTime.text = TimeUtil.date2String(
            TimeUtil.string2Date(item.arrivalTime),
            SimpleDateFormat("HH:mm", Locale.CHINA)
        )

        // Handlers are attached again on every bind, so they capture the row's current item rather
        // than the one a recycled holder showed before. The tracking event is sent before the
        // callback runs.
        binding.grabOrder.invoke {
            "P05_34".clickEvent(
                context, TrackOrderBean(
                    item.orderNo,
                    item.planNo,
                    item.schedulesId,
                    item.dispatchId,
                    item.planDriverId,
                    item.carNo,
                )
            )

            grabOrderBlock.invoke(item.planDriverId)
        }

        // Unlike the grab action, tracking passes the whole plan to the owner instead of only
        // planDriverId.
        binding.track.invoke {
            "P05_35".clickEvent(
                context, TrackOrderBean(
                    item.orderNo,
                    item.planNo,
                    item.schedulesId,
                    item.dispatchId,
                    item.planDriverId,
                    item.carNo,
                )
            )

            trackBlock.invoke(item)
        }

        binding.uploadReceipt.invoke {
            "P05_36".clickEvent(
                context, TrackOrderBean(
                    item.orderNo,
                    item.planNo,
                    item.schedulesId,
                    item.dispatchId,
                    item.planDriverId,
                    item.carNo,
                )
            )

            // Opens the receipt upload route in driver mode, passing planDriverId as the only plan
            // identifier.
            ARouter.getInstance().build("/app/uploadScanReceipt")
                .withBoolean("isDriver", true)
                .withString("planDriverId", item.planDriverId)
                .navigation()
        }

        val driverStatusEnums = DriverStatusOp.typeOf(item.driverStatus)
        binding.status.text = driverStatusEnums.status

        // ALLOCATED shows only the grab button, TRANSPORT shows track and upload, and DEPARTURE
        // hides the whole action bar. These three branches set all four views, so a recycled row
        // is fully reset.
        when (driverStatusEnums) {
            DriverStatusOp.ALLOCATED -> {
                binding.driverOperateLl.visible()
                binding.grabOrder.visible()
                binding.track.gone()
                binding.uploadReceipt.gone()
            }
            DriverStatusOp.DEPARTURE -> {
                binding.driverOperateLl.gone()
                binding.grabOrder.gone()
                binding.track.gone()
                binding.uploadReceipt.gone()
            }
            DriverStatusOp.TRANSPORT -> {
                binding.driverOperateLl.visible()
                binding.grabOrder.gone()
                binding.track.visible()
                binding.uploadReceipt.visible()
            }
            else -> {
                // Other statuses hide only the container. The child buttons keep their previous
                // visibility but cannot be seen while it is gone.
                binding.driverOperateLl.gone()
            }
        }
    }
}
