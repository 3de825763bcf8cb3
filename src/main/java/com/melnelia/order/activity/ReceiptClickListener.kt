/*
 * Receipt click handler: the bean's receipt field chooses between preview and upload, using the
 * activity for context and its plan driver id.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.PlanDriverBean
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.vm.CommonViewModel

class ReceiptClickListener(
    private val bean: PlanDriverBean,
    private val model: CommonViewModel,
    private val activity: DriverDetailActivity
) : (View) -> Unit {
    // Preview an existing receipt, otherwise open the receipt upload page
    override fun invoke(view: View) {
        // Any non-empty receipt, even whitespace only, is previewed.
        if (bean.receipt.isNotEmpty()) {
            PreviewUtil.singlePreview(view, bean.receipt, activity)
        } else {
            // Upload page gets isDriver true and the activity's planDriverId.
            ARouter.getInstance().build("/app/uploadScanReceipt")
                .withBoolean("isDriver", true)
                .withString("planDriverId", activity.planDriverId)
                .navigation()
        }
    }
}
