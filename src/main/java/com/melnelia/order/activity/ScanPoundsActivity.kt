package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityScanPoundsBinding

/**
 * 查看混合料磅单：按派车司机（planDriverId）或磅单 id（waagId）查询
 */
@Route(path = "/app/scanPounds")
class ScanPoundsActivity : BaseActivity<ActivityScanPoundsBinding, CommonViewModel>() {

    private val planDriverId: String by lazy { intent?.getStringExtra("planDriverId") ?: "" }

    private val waagId: String by lazy { intent?.getStringExtra("waagId") ?: "" }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.waagNsv)
        loadWaag()
    }

    override fun loadErrorClick() {
        loadWaag()
    }

    private fun loadWaag() {
        if (waagId.isNotEmpty()) {
            mViewModel.getWaagByWaagId(waagId)
        } else {
            mViewModel.getWaagByPlanDriverId(planDriverId)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            waagBeanSuc.observe(this@ScanPoundsActivity) {
                showApiSuccess()
                binding.run {
                    GlideUtil.loadUrl(addPic, it.waagPhoto)
                    supplyCompany.text = it.supplyCompany
                    supplyAddress.text = it.supplyAddress
                    receiveCompany.text = it.receiveCompany
                    projectName.text = it.projectName
                    materialName.text = it.materialName
                    specification.text = it.specification
                    carNo.text = it.carNo
                    driver.text = it.driverName
                    fleetName.text = it.fleetName
                    roughWeight.text = it.roughWeight
                    tareWeight.text = it.tareWeight
                    netWeight.text = it.netWeight
                    outTime.text = it.outTime
                    pounds.text = it.weigherName
                    audit.text = it.approvalName
                    receive.text = it.receiverName
                    remark.text = it.remark
                }
            }
            waagBeanErr.observe(this@ScanPoundsActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError(it)
            }
        }
    }
}
