/*
 * Shows a product plan's details in a vertical LinearLayout built from an inflated view binding.
 * setData fills the binding from a ProductPlanBean, turning the status and logistics codes into
 * text through SalePlanOp and LogisticsOp. It shows the address and duration rows only for P_S
 * logistics, and it routes the address and plan-change rows to other screens, keyed by the plan
 * number.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.entity.ProductPlanBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.SalePlanOp
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.after
import com.melnelia.base.util.ext.before
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.str
import com.melnelia.databinding.ViewOrderPlanDetailBinding

class OrderPlanDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet ,
) :
    LinearLayout(context, attrs) {
    lateinit var binding: ViewOrderPlanDetailBinding

    init {
        orientation = VERTICAL
        // Inflating with a null parent means the root's layout_* attributes are not applied to
        // this view, and addView below is what attaches the inflated tree.
        binding = ViewOrderPlanDetailBinding.inflate(
            LayoutInflater.from(context),
            null,
            false
        )
        addView(binding.root)
    }

    fun setData(productPlan: ProductPlanBean?) {
        // A null plan returns early, so the views keep whatever they showed before.
        productPlan ?: return
        binding.apply {
            planStatus.text = SalePlanOp.typeOf(productPlan.planStatus).status
            planId.text = productPlan.planNo
            productName.text = productPlan.productName
            time.text = productPlan.arrivalTime
            count.text = productPlan.planCount.after(context.getString(R.string.tons))
            realityCount.text = productPlan.realityCount.after(context.getString(R.string.tons))
            val op = LogisticsOp.typeOf(productPlan.logisticsType)
            mode.text = op.des
            // The address and duration rows are hidden for any logistics type other than P_S, but
            // their text is still filled in below.
            addressCsl.isVisible = op == LogisticsOp.P_S
            duration.isVisible = op == LogisticsOp.P_S
            duration.text = TimeUtil
                .timeConversionDuration(productPlan.estimatedTime)
                .before(context.str(R.string.est_trans_require))
            address.text = productPlan.receiveAddress
            sale.text = productPlan.saleUserNickname
            remark.text = productPlan.planRemark

            // The handler captures this call's productPlan, so its planNo is the one sent as
            // "planId".
            addressCsl.invoke {
                ARouter.getInstance().build("/app/mapScanPlanRoute").withString("planId", productPlan.planNo).navigation()
            }
            // 计划变更
            planModifyCsl.invoke {
                ARouter.getInstance().build("/app/planModifyRecord")
                    .withString("planId", productPlan.planNo)
                    .navigation()
            }

        }

    }


}
