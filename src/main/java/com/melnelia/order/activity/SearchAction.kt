/*
 * Checks the search field and, only when it holds text, shows the adapter's loading view and asks
 * the activity's view model to search cars for the activity's schedulesId.
 */
package com.melnelia.order.activity

import android.text.TextUtils
import android.widget.EditText
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPoundsSearchCarBinding

/** 按输入的车牌号码搜索磅单车辆 */
class SearchAction(
    private val binding: ActivityPoundsSearchCarBinding,
    private val activity: PoundsSearchCarActivity
) : () -> Unit {
    override fun invoke() {
        // Empty input only shows a prompt toast, and no search is started.
        if (TextUtils.isEmpty(binding.searchEdit.obtainText())) {
            toast("\u8bf7\u8f93\u5165\u8f66\u724c\u53f7\u7801")
        } else {
            activity.adapter.setLoadingView()
            activity.mViewModel.searchPoundsCar(activity.schedulesId, binding.searchEdit.obtainText())
        }
    }
}
