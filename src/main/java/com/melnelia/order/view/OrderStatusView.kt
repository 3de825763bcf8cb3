/*
 * Shows an order's progress as a row of steps from audit to completion, plus a status icon, title
 * and a hint that depends on the viewer's role. Callers drive it through updateStatus, which
 * colors each step's icon, text and backgrounds with the three lazily resolved colors. It switches
 * between the normal and closed panels, then fills the status area using statusText's message.
 * statusText only maps status, role, product type and invoice status to a fixed string, so it can
 * also be called on its own. The binding is inflated once in the constructor and reused on every
 * update.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.R
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ViewOrderStatusBinding

class OrderStatusView : LinearLayout {
    /**
     * Resolved on first access, then cached for the life of the view; selColor marks reached
     * steps, and the other two mark steps not yet reached.
     */
    private val selColor by lazy {
        getCol(context, R.color.colorPrimary)
    }
    private val unSelLineColor by lazy {
        getCol(context, R.color.hint_text)
    }
    private val unSelTextColor by lazy {
        getCol(context, R.color.primary_text)
    }
    /**
     * Assigned in the only constructor, so it is set before any method can run.
     */
    private var binding: ViewOrderStatusBinding


    /**
     * Only the constructor taking attrs exists, so creating this view from code needs an
     * AttributeSet. Inflating with a null parent drops the root's layout_ attributes, so addView
     * gives the root this LinearLayout's default params, which depend on the orientation set just
     * before.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        binding = ViewOrderStatusBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    /**
     * Picks the hint in two levels: status first, then role. RECEIVE also checks the product type,
     * and COMPLETE for NORMAL also checks invoiceStatus. A role not listed for a status, or a
     * status not listed at all (CLOSE included), yields an empty string, so the hint goes blank
     * instead of failing.
     */
    fun statusText(status: OrderOp, roles: RoleOp, productTypeOp: ProductTypeOp, invoiceStatus: String): String {
        when (status) {
            OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> return when (roles) {
                RoleOp.NORMAL -> "等待商家审核订单，确认产量"
                RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS ->
                    "内部审批通过后，将通知用户付款"
                else -> ""
            }
            OrderOp.PAY -> return when (roles) {
                RoleOp.NORMAL -> "点击下方支付按钮，支付货款"
                RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS ->
                    "买家支付货款后，平台财务确认是否到账"
                RoleOp.FINANCIAL -> "等待用户付款"
                else -> ""
            }
            OrderOp.CONFIRM -> return when (roles) {
                RoleOp.NORMAL -> "已支付货款，等待平台确认货款到账"
                RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS, RoleOp.FINANCIAL ->
                    "买家已确认支付，等待平台审核到账"
                else -> ""
            }
            OrderOp.RECEIVE -> return when (roles) {
                RoleOp.NORMAL -> "专属经理根据您实际用料需求，上报生产计划后，开始生产"
                RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS -> {
                    // Only ASPHALT gets the first message; every other product type gets the
                    // second.
                    if (productTypeOp == ProductTypeOp.ASPHALT) {
                        "上报生产计划，调度确认后，开始生产"
                    } else {
                        "上报生产计划，用户确认后，调度排产"
                    }
                }
                RoleOp.FINANCIAL -> {
                    "销售上报计划，调度排期，开始生产"
                }
                RoleOp.SCHEDULE_MIXTURE -> {
                    "待收货 销售上报计划后，调度收到通知，开始排期"
                }
                // This return exits statusText directly with the text instead of handing it to the
                // outer return; the result is the same.
                RoleOp.POUNDS -> return "上传磅单"
                else -> ""
            }
            OrderOp.SETTLE -> return when (roles) {
                RoleOp.NORMAL, RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS, RoleOp.FINANCIAL,
                RoleOp.SCHEDULE_MIXTURE, RoleOp.POUNDS ->
                    "等待平台结算"
                else -> ""
            }
            OrderOp.CONFIRM_USER -> return when (roles) {
                RoleOp.NORMAL, RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS, RoleOp.FINANCIAL,
                RoleOp.SCHEDULE_MIXTURE, RoleOp.POUNDS ->
                    "等待用户确认结算"
                else -> ""
            }
            OrderOp.COMPLETE -> return when (roles) {
                // invoiceStatus selects among three messages: empty, "0", and anything else.
                // updateStatus defaults it to empty, so callers that omit it get the first
                // message.
                RoleOp.NORMAL -> when (invoiceStatus) {
                    "" -> "订单完成，若需开票，请至我的-我的发票，申请开票"
                    "0" -> "订单完成，若需开票，请点击右下方-申请开票"
                    else -> "订单完成，请至我的-我的发票查看开票进度"
                }
                RoleOp.SALE, RoleOp.SALE_LEAD, RoleOp.CEO, RoleOp.BOSS, RoleOp.FINANCIAL,
                RoleOp.SCHEDULE_MIXTURE, RoleOp.POUNDS ->
                    "订单完成"
                else -> ""
            }
            else -> return ""
        }
    }

    /**
     * Only status and productTypeOp are required; roleOp defaults to NORMAL. Each branch sets only
     * the views it names, so skipped views keep what an earlier call or the layout gave them. For
     * example, PAY fully selects the audit and pay steps and colors confirmLl and receiveLl with
     * selColor. It leaves the confirm icon, text and confirmRl unselected.
     */
    fun updateStatus(status: OrderOp, roleOp: RoleOp = RoleOp.NORMAL, closeReason: String? = "", productTypeOp: ProductTypeOp, invoiceStatus: String = "") {
        binding.run {
            when (status) {
                // Both audit states draw the same stepper: audit is selected, payLl is colored,
                // and the pay and confirm steps are reset to unselected.
                OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = false
                    payTv.setTextColor(unSelTextColor)
                    payRl.setBackgroundColor(unSelLineColor)

                    confirmLl.setBackgroundColor(unSelLineColor)
                    confirmIv.isSelected = false
                    confirmTv.setTextColor(unSelTextColor)
                    confirmRl.setBackgroundColor(unSelLineColor)

                    receiveLl.setBackgroundColor(unSelLineColor)
                }
                OrderOp.PAY -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = true
                    payTv.setTextColor(selColor)
                    payRl.setBackgroundColor(selColor)

                    confirmLl.setBackgroundColor(selColor)
                    confirmIv.isSelected = false
                    confirmTv.setTextColor(unSelTextColor)
                    confirmRl.setBackgroundColor(unSelLineColor)

                    receiveLl.setBackgroundColor(selColor)
                }
                OrderOp.CONFIRM -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = true
                    payTv.setTextColor(selColor)
                    payRl.setBackgroundColor(selColor)

                    confirmLl.setBackgroundColor(selColor)
                    confirmIv.isSelected = true
                    confirmTv.setTextColor(selColor)
                    confirmRl.setBackgroundColor(selColor)

                    receiveLl.setBackgroundColor(selColor)
                }
                // From RECEIVE on, the settle and complete backgrounds also take selColor, and
                // each later status selects the next step's icon and text.
                OrderOp.RECEIVE -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = true
                    payTv.setTextColor(selColor)
                    payRl.setBackgroundColor(selColor)

                    confirmLl.setBackgroundColor(selColor)
                    confirmIv.isSelected = true
                    confirmTv.setTextColor(selColor)
                    confirmRl.setBackgroundColor(selColor)

                    receiveLl.setBackgroundColor(selColor)
                    receiveIv.isSelected = true
                    receiveTv.setTextColor(selColor)
                    receiveRl.setBackgroundColor(selColor)

                    settleLl.setBackgroundColor(selColor)
                    completeLl.setBackgroundColor(selColor)
                }
                OrderOp.SETTLE, OrderOp.CONFIRM_USER -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = true
                    payTv.setTextColor(selColor)
                    payRl.setBackgroundColor(selColor)

                    confirmLl.setBackgroundColor(selColor)
                    confirmIv.isSelected = true
                    confirmTv.setTextColor(selColor)
                    confirmRl.setBackgroundColor(selColor)

                    receiveLl.setBackgroundColor(selColor)
                    receiveIv.isSelected = true
                    receiveTv.setTextColor(selColor)
                    receiveRl.setBackgroundColor(selColor)

                    settleLl.setBackgroundColor(selColor)
                    settleIv.isSelected = true
                    settleTv.setTextColor(selColor)
                    settleRl.setBackgroundColor(selColor)

                    completeLl.setBackgroundColor(selColor)
                }
                OrderOp.COMPLETE -> {
                    auditIv.isSelected = true
                    auditTv.setTextColor(selColor)
                    auditRl.setBackgroundColor(selColor)

                    payLl.setBackgroundColor(selColor)
                    payIv.isSelected = true
                    payTv.setTextColor(selColor)
                    payRl.setBackgroundColor(selColor)

                    confirmLl.setBackgroundColor(selColor)
                    confirmIv.isSelected = true
                    confirmTv.setTextColor(selColor)
                    confirmRl.setBackgroundColor(selColor)

                    receiveLl.setBackgroundColor(selColor)
                    receiveIv.isSelected = true
                    receiveTv.setTextColor(selColor)
                    receiveRl.setBackgroundColor(selColor)

                    settleLl.setBackgroundColor(selColor)
                    settleIv.isSelected = true
                    settleTv.setTextColor(selColor)
                    settleRl.setBackgroundColor(selColor)

                    completeLl.setBackgroundColor(selColor)
                    completeIv.isSelected = true
                    completeTv.setTextColor(selColor)
                }
                // Replaces the stepper panel with the close panel and shows closeReason, which may
                // be null; no step views are changed here.
                OrderOp.CLOSE -> {
                    closeCsl.visible()
                    normalCsl.gone()
                    closeDesTv.text = closeReason
                }
                else -> {
                    closeCsl.gone()
                    normalCsl.gone()
                }
            }
            // These three lines run for every status, CLOSE and unlisted ones included; res and
            // status come from the OrderOp value itself.
            statusIv.setImageResource(status.res)
            statusTv.text = status.status
            // roleOp and invoiceStatus are passed through unchanged, so the hint uses the same
            // defaults.
            statusDesTv.text = statusText(status, roleOp, productTypeOp, invoiceStatus)
        }
    }
}
