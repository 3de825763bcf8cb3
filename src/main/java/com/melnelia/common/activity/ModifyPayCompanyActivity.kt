/*
 * Lets the user enter a payment company name and saves it to the wallet backend. A click on the
 * add button checks the field, then runs the request inside the view model's coroutine scope while
 * a loading dialog is shown. On a 200 code it posts a payment-company refresh event and closes;
 * otherwise it shows the server's message.
 */
package com.melnelia.common.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.app.BaseResponse
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.GsonUtil
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshPaymentCompany
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.WalletViewModel
import com.melnelia.databinding.ActivityModifyPayCompanyBinding
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser

@Route(path = "/app/modifyPayCompany")
class ModifyPayCompanyActivity : BaseActivity<ActivityModifyPayCompanyBinding, WalletViewModel>() {

    override fun providerVMClass() = WalletViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun onClick() { binding.run {
        addPayCompany.invoke {
            val modifyText = modifyPayCompany.obtainText()
            if (modifyText.isEmpty()) {
                // An empty field is reported by toasting the field's own hint text, so the hint
                // serves as the validation message.
                modifyPayCompany.hint.toString().toast()
                return@invoke
            }
            mViewModel.launch {
                showLoadingDialog()
                // The body is read as a raw string and turned into a BaseResponse below, not by
                // the request parser.
                val result = RxHttp.postJson("/wallet/payment_company/save")
                    .add("paymentCompanyName", modifyPayCompany.obtainText().trim())
                    .toParser(object : SimpleParser<String>() {})
                    .tryAwait {
                        dismissLoadingDialog()
                        it.getErrorMsg().toast()
                    }
                val response = GsonUtil.GsonToBean(result, BaseResponse::class.java)
                dismissLoadingDialog()
                if (response.code == 200) {
                    postRefreshPaymentCompany()
                    finish()
                } else {
                    (response.msg ?: "").toast()
                }
            }
        }
    } }
}
