package com.melnelia.order.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityScanAsphaltPoundsBinding

/**
 * 查看沥青磅单：按派车司机（planDriverId）或磅单 id（waagId）查询
 */
@Route(path = "/app/scanAsphaltPounds")
class ScanAsphaltPoundsActivity : BaseActivity<ActivityScanAsphaltPoundsBinding, CommonViewModel>() {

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
            mViewModel.getWaagAsphaltByWaagId(waagId)
        } else {
            mViewModel.getWaagAsphaltByPlanDriverId(planDriverId)
        }
    }

    override fun startObserve() {
        mViewModel.run {
            waagAsphaltBeanSuc.observe(this@ScanAsphaltPoundsActivity) {
                showApiSuccess()
                binding.run {
                    GlideUtil.loadUrl(addPic, it.waagPhoto)
                    supplyCompany.text = it.supplyCompany
                    supplyAddress.text = it.supplyAddress
                    receiveCompany.text = it.receiveCompany
                    projectName.text = it.projectName
                    materialName.text = it.materialName
                    specification.text = it.specification
                    oilTemperature.text = it.oilHeat
                    seal.text = it.sealNo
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
            waagAsphaltBeanErr.observe(this@ScanAsphaltPoundsActivity) {
                if (isNoNetwork(it)) showNoNetwork() else showApiError(it)
            }
        }
    }
}
