/*
 * Fills a customer-service contact card and decides, from the user's role and the order's stage,
 * whether the card offers a change of the assigned salesperson. bind must be called to set the
 * texts and click handlers. The call button and the record link are wired in every case. The
 * change entry is shown and wired only for the role and stage pairs matched below.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.op.OrderOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.callPhone
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ViewOrderCustomServiceBinding

class OrderCServiceView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {


    lateinit var binding: ViewOrderCustomServiceBinding

    init {
        this.orientation = VERTICAL

        binding = ViewOrderCustomServiceBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    /**
     * Every argument except orderOp, roleOp and recordBlock may be null, and the nulls are passed
     * as they are to the text views, the avatar loader and the route extras.
     */
    fun bind(
        serviceName: String?,
        servicePhone: String?,
        serviceAvatar: String?,
        orderOp: OrderOp,
        roleOp: RoleOp,
        deptId: String?,
        saleUserId: String?,
        orderNo: String?,
        recordBlock: () -> Unit
    ) {
        binding.saleName.text = serviceName
        binding.salePhone.text = servicePhone
        GlideUtil.loadAvatar(binding.saleAvatar, serviceAvatar)

        // Each tap records the P10_02 click event with the order number, then dials only when a
        // phone number is present.
        binding.callPhone.invoke {
            "P10_02".clickEvent(context, TrackOrderBean(orderNo))
            servicePhone?.callPhone(context)
        }
        // The record link only forwards the tap to the caller's callback.
        binding.changeSaleRecord.invoke { recordBlock() }

        // 以下修改客服权限控制
        when (roleOp) {
            // Sales leads get the change entry at the pay stage and at both audit stages, where
            // roleType is passed. They also get it at the receive, settle and confirm stages,
            // where roleType is not passed.
            RoleOp.SALE_LEAD -> {
                when (orderOp) {
                    OrderOp.PAY, OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {
                        binding.changeSale.visible()
                        binding.serveCsl.invoke {
                            "P10_25".clickEvent(context, TrackOrderBean(orderNo))
                            ARouter.getInstance().build("/app/changeSale")
                                .withString("roleType", roleOp.type).withString("deptId", deptId)
                                .withString("orderOP", orderOp.id).withString("userId", saleUserId)
                                .withString("orderId", orderNo).navigation()
                        }
                    }
                    OrderOp.RECEIVE, OrderOp.SETTLE, OrderOp.CONFIRM, OrderOp.CONFIRM_USER -> {
                        binding.changeSale.visible()
                        binding.serveCsl.invoke {
                            "P10_25".clickEvent(context, TrackOrderBean(orderNo))
                            // Same route and extras as the branch above, but without the roleType
                            // extra.
                            ARouter.getInstance().build("/app/changeSale")
                                .withString("deptId", deptId).withString("orderOP", orderOp.id)
                                .withString("userId", saleUserId).withString("orderId", orderNo).navigation()
                        }

                    }
                    else -> binding.changeSale.gone()
                }
            }
            // Normal users get the entry only at the two audit stages, with roleType passed; any
            // other role never sees it.
            RoleOp.NORMAL -> {
                when (orderOp) {
                    OrderOp.AUDIT_0, OrderOp.AUDIT_1 -> {
                        binding.changeSale.visible()
                        binding.serveCsl.invoke {
                            "P10_25".clickEvent(context, TrackOrderBean(orderNo))
                            ARouter.getInstance().build("/app/changeSale")
                                .withString("roleType", roleOp.type).withString("deptId", deptId)
                                .withString("orderOP", orderOp.id).withString("userId", saleUserId)
                                .withString("orderId", orderNo).navigation()
                        }
                    }
                    else -> binding.changeSale.gone()
                }
            }
            else -> {
                binding.changeSale.gone()
            }
        }
    }
}
