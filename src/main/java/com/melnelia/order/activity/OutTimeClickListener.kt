/*
 * Handles a click on the out-time control by opening the time chooser route, with the field's
 * current text as its title.
 */
package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding

class OutTimeClickListener(
    private val binding: ActivityAsphaltUploadPoundsBinding,
    private val activity: UploadAsphaltPoundsActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Request code 1 sends the chosen time back through the activity's result callback.
        ARouter.getInstance().build("/app/timeChoose")
            .withString("title", binding.outTime.obtainText())
            .navigation(activity, 1)
    }
}
