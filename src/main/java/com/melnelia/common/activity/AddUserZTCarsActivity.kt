/*
 * A screen for adding a vehicle, with its driver name, phone and allowed load, to a user. Tapping
 * save reads the four fields and validates them in order. It then hides the keyboard, shows a
 * loading dialog and asks the view model to save. The observers set up in startObserve close that
 * dialog, and then either toast the error or trigger a refresh and finish.
 */
package com.melnelia.common.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.editAfterTextChanged
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshUserZTCars
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAddUserZtCarsBinding

@Route(path = "/app/addUserZTCars")
class AddUserZTCarsActivity : BaseActivity<ActivityAddUserZtCarsBinding, CommonViewModel>() {
    /**
     * Uses the stored user id when the launching intent has no userId extra; the value is read
     * lazily, on first use at save time.
     */
    private val userIdLazy = lazy { intent?.getStringExtra("userId") ?: SPHelper.userId }
    private val userId: String get() = userIdLazy.value
    private var carNo = ""
    private var driverName = ""
    private var driverPhone = ""
    private var allowLoad = ""

    override fun providerVMClass(): Class<CommonViewModel> =
        CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        // Each edit of the load field is passed to the shared editAfterTextChanged handler.
        binding.allowLoadEt.addTextChangedListener(AfterTextWatcher { it?.let(editAfterTextChanged) })
    }

    override fun onClick() {
        binding.saveZTCar.invoke {
            carNo = binding.carNo.obtainText()
            driverName = binding.driverNameEt.obtainText()
            driverPhone = binding.driverPhoneEt.obtainText()
            allowLoad = binding.allowLoadEt.obtainText()
            // Checks stop at the first empty field and toast that field's hint, so nothing is sent
            // until every field is filled.
            when {
                carNo.isEmpty() -> toast(binding.carNo.hint.toString())
                driverName.isEmpty() -> toast(binding.driverNameEt.hint.toString())
                driverPhone.isEmpty() -> toast(binding.driverPhoneEt.hint.toString())
                allowLoad.isEmpty() -> toast(binding.allowLoadEt.hint.toString())
                // Compares the parsed number, so 1000 is rejected while 999.99 passes.
                allowLoad.changeDouble() > 999.99 -> toast("允许载重输入不能大于999.99吨")
                else -> {
                    KeyboardHelper.hideKeyboard(this)
                    showLoadingDialog()
                    mViewModel.saveUserDriver(carNo, driverName, driverPhone, userId, allowLoad)
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.run {
            // On success the dialog closes, postRefreshUserZTCars is called and the screen
            // finishes; on error the screen stays open for another try.
            saveUserDriver.observe(this@AddUserZTCarsActivity, {
                dismissLoadingDialog()
                toast("添加成功")
                postRefreshUserZTCars()
                finish()
            })
            saveUserDriverErr.observe(this@AddUserZTCarsActivity, {
                dismissLoadingDialog()
                toast(it)
            })
        }
    }

    /**
     * Adapts a single lambda to TextWatcher, forwarding only afterTextChanged.
     */
    class AfterTextWatcher(private val function: (Editable?) -> Unit) : TextWatcher {
        override fun afterTextChanged(s: Editable?) = function.invoke(s)

        // 不做任何改变
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

}
