/*
 * Success screen after a repayment: its back control posts the manual-repayment refresh event and
 * then closes the screen, with nothing to set up in initView.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.*
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPaymentPaySucBinding

@Route(path = "/app/repaymentPaySuc")
class RepaymentPaySucActivity : BaseActivity<ActivityPaymentPaySucBinding, CommonViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun onClick() {
        binding.back.invoke {
            postRefreshManualRepayment()
            finish()
        }
    }
}
