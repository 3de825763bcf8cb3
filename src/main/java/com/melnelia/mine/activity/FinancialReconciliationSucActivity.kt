/*
 * Screen shown after a reconciliation succeeds, routed at its own path; its only handled action is
 * the detail button, which reopens the reconciliation screen.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityFinancialReconciliationSucBinding

@Route(path = "/app/financialReconciliationSuc")
class FinancialReconciliationSucActivity :
    BaseActivity<ActivityFinancialReconciliationSucBinding, CommonViewModel>() {
    override fun onClick() {
        binding.scanDetail.invoke {
            // The navigator opens the reconciliation route and then finishes this activity, so the
            // success page does not stay in the back stack.
            loginOperate(
                ReconciliationNavigator(
                    this@FinancialReconciliationSucActivity
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }
}
