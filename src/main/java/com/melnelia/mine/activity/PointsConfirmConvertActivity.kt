/*
 * Confirms a points redemption for the product passed in the launching intent under "bean". For
 * product type "1" it loads the saved addresses and preselects the first one. The user can pick a
 * different address from the address-list screen, which returns its choice through
 * onActivityResult. Submitting requires an address for type "1", asks for confirmation, then calls
 * saveIntegral. The success observer opens the success page and finishes this screen; the error
 * observer shows a toast.
 */
package com.melnelia.mine.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.entity.IntegralProductInfoBean
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.postIntegralRefresh
import com.melnelia.base.util.ext.setScorePrice
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityPointsConfirmConvertBinding

/**
 * 确认兑换
 */

@Route(path = "/app/pointsConfirmConvert")
class PointsConfirmConvertActivity : BaseActivity<ActivityPointsConfirmConvertBinding, CommonViewModel>() {

    /**
     * Read on first access; the cast throws if the extra is missing or is not an
     * IntegralProductInfoBean.
     */
    private val productBean by lazy { intent.getSerializableExtra("bean") as IntegralProductInfoBean }

    /**
     * Set from the first loaded address or from the picker result, and null while none is chosen.
     * It is passed unchanged to saveIntegral, so it can be null for product types other than "1".
     */
    private var selectedAddress: EmailAddressBean? = null

    companion object {
        /**
         * Sent with the picker navigation and checked in onActivityResult to match the result to
         * this request.
         */
        const val addressRequestCode = 0x000b
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Only type "1" loads addresses, so for other types the address observers never fire and
        // the layouts keep their default visibility.
        if (productBean.productType == "1") mViewModel.getPostList()
        // Uses the first entry of a comma-separated photo list, e.g. "a.jpg,b.jpg" gives "a.jpg".
        GlideUtil.loadShop(binding.shopIcon, productBean.productPhoto.isNullEmpty().split(",")[0])
        binding.productNameView.text = productBean.productName
        // The price is truncated rather than rounded, e.g. "99.9" becomes 99; the same value fills
        // all four price views with different styles.
        binding.productPriceView.text = setScorePrice(this, productBean.productCurrentPrice.changeDouble().toInt().toString(), endSuffixSize = 16, endSuffixColor = R.color.colorPrimary)
        binding.productTotalPriceView.text = setScorePrice(this, productBean.productCurrentPrice.changeDouble().toInt().toString(), 14, R.color.minor_text, endSuffixSize = 14, endSuffixColor = R.color.minor_text)
        binding.currentTotalPriceView.text = setScorePrice(this, productBean.productCurrentPrice.changeDouble().toInt().toString(), 14, R.color.minor_text, endSuffixSize = 14, endSuffixColor = R.color.minor_text)
        binding.totalTextView.text = setScorePrice(this, productBean.productCurrentPrice.changeDouble().toInt().toString(), 14, R.color.colorPrimary, endSuffixSize = 14, endSuffixColor = R.color.colorPrimary)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty picker result leaves any earlier address in place.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                val bean = data.getSerializableExtra("bean")
                if (requestCode == addressRequestCode) {
                    if (bean is EmailAddressBean) {
                        selectedAddress = bean
                        selectedAddress?.let {
                            binding.addAddressLayout.gone()
                            binding.addressLayout.visible()
                            binding.infoView.text = "${it.receiveUser}    ${it.receivePhone}"
                            binding.addressView.text = it.receiveAddress
                        }
                    }
                }
            }
        }
    }

    override fun onClick() {
        binding.addAddressLayout.invoke {
            ARouter.getInstance().build("/app/mailAddressList")
                    .withBoolean("listNeedChoose", true)
                    .navigation(this@PointsConfirmConvertActivity, addressRequestCode)
        }
        // Tapping a filled address reuses the add-address click handler, so both paths open the
        // same picker.
        binding.addressLayout.invoke(false) {
            binding.addAddressLayout.performClick()
        }
        binding.submitView.invoke {
            // Only type "1" needs a delivery address before submitting.
            if (productBean.productType == "1" && selectedAddress == null) {
                "请选择地址".toast()
                return@invoke
            }
            // The loading dialog appears only after confirmation and is dismissed in both
            // saveIntegral observers.
            DialogUtil.showMessageDialog(this@PointsConfirmConvertActivity, "确认兑换当前商品？", posBlock = {
                val bean = productBean
                showLoadingDialog()
                mViewModel.saveIntegral(bean.productCurrentPrice, bean.payType, bean.productId, bean.productType, selectedAddress)
            })
        }
    }

    override fun startObserve() {
        mViewModel.run {
            emailAddressBeanList.observe(this@PointsConfirmConvertActivity) {
                if (it.isEmpty()) {
                    binding.addAddressLayout.visible()
                    binding.addressLayout.gone()
                } else {
                    // The first saved address is preselected; the picker can replace it later.
                    selectedAddress = it[0]
                    selectedAddress?.let { bean ->
                        binding.addAddressLayout.gone()
                        binding.addressLayout.visible()
                        binding.infoView.text = "${bean.receiveUser}    ${bean.receivePhone}"
                        binding.addressView.text = bean.receiveAddress
                    }
                }
            }
            // If loading fails, the add-address prompt is shown so the user can still pick an
            // address manually.
            emailAddressBeanListErr.observe(this@PointsConfirmConvertActivity) {
                binding.addAddressLayout.visible()
                binding.addressLayout.gone()
            }
            saveIntegralSuc.observe(this@PointsConfirmConvertActivity) {
                dismissLoadingDialog()
                postIntegralRefresh()
                // The value emitted on success is forwarded as the "id" extra. Finishing then
                // removes this screen from the back stack.
                ARouter.getInstance().build("/app/pointsConvertSuc").withString("id", it).navigation()
                finish()
            }
            saveIntegralErr.observe(this@PointsConfirmConvertActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
