/*
 * Binds each planned-vehicle row in a paged list (load-more via LoadMoreModule), filling in plate,
 * phone, status text, weights and area times from a PlanDriverBean. It derives a DriverStatusOp
 * from the raw status and uses it, together with the configured RoleOp, to decide which action
 * buttons the row shows. Row clicks go to callbacks registered through the chainable setters, or
 * dial the driver, preview the receipt or route to the receipt upload screen.
 */
package com.melnelia.order.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.op.DriverStatusOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemPlanCarListBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule

class PlanCarAdapter : BaseQuickAdapter<PlanDriverBean, BaseViewHolder>(R.layout.item_plan_car_list),
    LoadMoreModule {

    /**
     * Callbacks default to no-ops, so a click before any setter is called does nothing.
     */
    private var poundsCallback: (PlanDriverBean) -> Unit = {}
    private var cancelCallback: (String) -> Unit = {}
    private var trackCallback: (PlanDriverBean, DriverStatusOp) -> Unit = { _, _ -> }
    /**
     * Read only while binding, so changing the role after rows are shown takes effect only when
     * those rows rebind.
     */
    private var roleOp: RoleOp = RoleOp.DEFAULT

    /**
     * Each setter returns the adapter so configuration can be chained.
     */
    fun setCancelCallback(cancelBlock: (String) -> Unit): PlanCarAdapter {
        this.cancelCallback = cancelBlock
        return this
    }

    fun setPoundsCallback(poundsBlock: (PlanDriverBean) -> Unit): PlanCarAdapter {
        this.poundsCallback = poundsBlock
        return this
    }

    fun setTrackCallback(trackBlock: (PlanDriverBean, DriverStatusOp) -> Unit): PlanCarAdapter {
        this.trackCallback = trackBlock
        return this
    }

    fun setRoleOp(roleOp: RoleOp): PlanCarAdapter {
        this.roleOp = roleOp
        return this
    }

    override fun convert(holder: BaseViewHolder, item: PlanDriverBean) {
        val dataBinding = holder.itemView.getBinding(ItemPlanCarListBinding::class.java)
        dataBinding.planCarTv.text = item.carNo
        dataBinding.planCarPhone.text = "手机号码：${item.driverPhone}"
        // The same op drives the status text, the button visibility below and the track callback
        // argument.
        val op = DriverStatusOp.typeOf(item.driverStatus)
        dataBinding.carStatus.text = op.status
        // A null or empty weight shows "-", otherwise the value plus a unit suffix, e.g. "12.5"
        // becomes "12.5吨".
        dataBinding.netWeight.text = if (item.netWeight.isNullOrEmpty()) "-" else "${item.netWeight}吨"
        dataBinding.weight.text = if (item.weightLimit.isNullOrEmpty()) "-" else "${item.weightLimit}吨"
        dataBinding.enterTime.text = item.inAreaTime
        dataBinding.time.text = item.outAreaTime
        // Every branch sets visibility explicitly because recycled holders keep whatever state a
        // previous item left.
        when (op) {
            DriverStatusOp.COMPLETE -> {
                dataBinding.operateLl.visible()
                dataBinding.pounds.visible()
                dataBinding.track.visible()
                dataBinding.receipt.visible()
                dataBinding.cancelLl.gone()
            }
            DriverStatusOp.TRANSPORT -> {
                dataBinding.operateLl.visible()
                dataBinding.pounds.visible()
                dataBinding.track.visible()
                dataBinding.receipt.gone()
                dataBinding.cancelLl.gone()
            }
            DriverStatusOp.ALLOCATED, DriverStatusOp.DEPARTURE -> {
                dataBinding.operateLl.gone()
                // Cancel is offered only when the role is CAPTAIN.
                dataBinding.cancelLl.isVisible = roleOp == RoleOp.CAPTAIN
            }
            else -> {
                dataBinding.operateLl.gone()
                dataBinding.cancelLl.gone()
            }
        }
        dataBinding.planCarCsl.invoke {
            item.driverPhone.callPhone(context)
        }
        // The lambda reads poundsCallback at click time, so a setter called after binding still
        // applies.
        dataBinding.pounds.invoke {
            poundsCallback.invoke(item)
        }
        dataBinding.track.invoke {
            trackCallback.invoke(item, op)
        }
        // The receipt tap either previews the stored receipt or opens the upload route.
        dataBinding.receipt.invoke {
            // Show the uploaded receipt, or open the upload screen when there is none yet
            if (item.receipt.isNotEmpty()) {
                PreviewUtil.singlePreview(dataBinding.receipt, item.receipt, context)
            } else {
                // The upload screen receives the row's planDriverId.
                ARouter.getInstance().build("/app/uploadScanReceipt")
                    .withString("planDriverId", item.planDriverId).navigation()
            }
        }
        dataBinding.cancelDrive.invoke {
            // Only the id is handed to the cancel handler, not the whole bean.
            cancelCallback.invoke(item.planDriverId)
        }
    }
}
