/*
 * Screen reached through the router path /app/customerPurchase that shows its bound layout with
 * the shared CommonViewModel; initView does no setup and a tap on the tips view runs an empty
 * handler.
 */
package com.melnelia.mine.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityCustomerPurchaseDetailBinding

@Route(path = "/app/customerPurchase")
class CustomerPurchaseDetailActivity :
    BaseActivity<ActivityCustomerPurchaseDetailBinding, CommonViewModel>() {

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onClick() {
        binding.nounTips.invoke {
        }
    }

}
