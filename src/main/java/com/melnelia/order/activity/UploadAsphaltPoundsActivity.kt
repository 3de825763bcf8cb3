package com.melnelia.order.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.WaagAsphaltBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.changeDouble
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.getNumberFromString
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postRefreshPoundsCarList
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAsphaltUploadPoundsBinding
import java.text.SimpleDateFormat

@Route(path = "/app/uploadAsphaltPoundsOrder")
class UploadAsphaltPoundsActivity :
    BaseActivity<ActivityAsphaltUploadPoundsBinding, CommonViewModel>() {

    internal var waagBean: WaagAsphaltBean? = null

    internal var waagPhoto = ""

    private var recordId = ""

    internal var planDriverId = ""

    internal var planDispatchId = ""

    internal var schedulesId = ""

    internal var driverId = ""

    internal var driverName = ""

    internal var driverPhone = ""

    internal var driverNo = ""

    internal var logisticsType = LogisticsOp.P_S

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.g0)
        recordId = intent?.getStringExtra("id") ?: ""
        driverId = intent?.getStringExtra("driverId") ?: ""
        driverName = intent?.getStringExtra("driverName") ?: ""
        driverPhone = intent?.getStringExtra("driverPhone") ?: ""
        driverNo = intent?.getStringExtra("driverNo") ?: ""
        logisticsType =
            LogisticsOp.typeOf(intent?.getStringExtra("logisticsType") ?: "")
        planDriverId = intent?.getStringExtra("planDriverId") ?: ""
        schedulesId = intent?.getStringExtra("schedulesId") ?: ""
        planDispatchId = intent?.getStringExtra("planDispatchId") ?: ""
        binding.s.setText(TimeUtil.getCurTimeString(SimpleDateFormat("yyyy-MM-dd HH:mm")))
        if (logisticsType == LogisticsOp.Z_T) {
            binding.d.setText(driverNo)
            binding.f.setText(driverName)
            binding.h.setText(driverPhone)
            binding.j.gone()
        }
        mViewModel.getWaagAsphaltByPlanNo(planDispatchId)
    }

    override fun loadErrorClick() {
        mViewModel.getWaagAsphaltByPlanNo(planDispatchId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        binding.s.setText(data.getStringExtra("TimeChoose"))
    }

    override fun onClick() {
        binding.b.invoke {
            if (waagPhoto.isEmpty()) {
                PicSelectUtil.openSinglePic(this@UploadAsphaltPoundsActivity,
                    OcrUploadCallback(this@UploadAsphaltPoundsActivity))
            } else {
                PreviewUtil.singlePreview(binding.b, waagPhoto)
            }
        }

        binding.e.invoke {
            waagPhoto = ""
            binding.b.setImageResource(R.mipmap.ic_upload_img_add)
            binding.e.gone()
        }

        binding.E.invoke {
            DialogUtil.showNumberEditBox(this,
                2,
                binding.D.hint.toString(),
                max = 1000f,
                callback = RoughWeightCallback(binding, this))
        }

        binding.f0.invoke {
            DialogUtil.showNumberEditBox(this,
                2,
                binding.e0.hint.toString(),
                max = 1000f,
                callback = TareWeightCallback(binding, this))
        }

        binding.p.invoke {
            DialogUtil.showNumberEditBox(this,
                2,
                binding.o.hint.toString(),
                max = 1000f,
                callback = NetWeightCallback(binding, this))
        }

        binding.G.invoke {
            DialogUtil.showTextEditBox(this,
                binding.F.obtainText(),
                binding.F.hint.toString(),
                SealNoCallback(binding, this))
        }

        binding.x.invoke {
            DialogUtil.showTextEditBox(this,
                binding.w.obtainText(),
                binding.w.hint.toString(),
                ReceiptNoticeCallback(binding, this))
        }

        binding.n.invoke {
            DialogUtil.showTextEditBox(this,
                binding.m.obtainText(),
                binding.m.hint.toString(),
                OilNumberCallback(binding, this))
        }

        binding.r.invoke {
            DialogUtil.showNumberEditBox(this,
                1,
                binding.q.hint.toString(),
                callback = OilHeatCallback(binding, this))
        }

        binding.B.invoke {
            DialogUtil.showTextEditBox(this,
                binding.A.obtainText(),
                binding.A.hint.toString(),
                RemarkCallback(binding, this))
        }

        binding.s.invoke(listener = OutTimeClickListener(binding, this))

        binding.J.invoke {
            if (waagPhoto.isEmpty()) {
                toast("请上传磅单图片")
                return@invoke
            }
            if (binding.D.obtainText().isEmpty()) {
                toast(binding.D.hint.toString())
                return@invoke
            }
            if (binding.e0.obtainText().isEmpty()) {
                toast(binding.e0.hint.toString())
                return@invoke
            }
            if (binding.o.obtainText().isEmpty()) {
                toast(binding.o.hint.toString())
                return@invoke
            }
            if (binding.F.obtainText().isEmpty()) {
                toast(binding.F.hint.toString())
                return@invoke
            }
            if (binding.w.obtainText().isEmpty()) {
                toast(binding.w.hint.toString())
                return@invoke
            }
            if (binding.m.obtainText().isEmpty()) {
                toast(binding.m.hint.toString())
                return@invoke
            }
            if (binding.q.obtainText().isEmpty()) {
                toast(binding.q.hint.toString())
                return@invoke
            }
            waagBean?.let {
                it.outTime = TimeUtil.date2String(TimeUtil.string2Date(binding.s.obtainText(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")))
                it.waagPhoto = waagPhoto
                it.planDriverId = planDriverId
                it.schedulesId = schedulesId
                showLoadingDialog()
                mViewModel.saveWaag(it)
            }
        }


    }

    override fun startObserve() {
        mViewModel.waagAsphaltBeanSuc.observe(this) {
            waagBean = it
            waagBean?.planDispatchId = planDispatchId
            waagBean?.merchantName = it.supplyCompany
            waagBean?.logisticsType = it.logisticsType
            waagBean?.weigherId = SPHelper.userId

            binding.N.setText(it.supplyCompany)
            binding.H.setText(it.specification)
            binding.y.setText(it.receiveCompany)
            binding.K.setText(it.supplyAddress)
            binding.u.setText(isNullEmpty(SPHelper.userNickName, SPHelper.userName ?: ""))
            it.weigherName = binding.u.obtainText()
            if (logisticsType == LogisticsOp.Z_T) {
                waagBean?.carNo = driverNo
                waagBean?.driverName = driverName
                waagBean?.driverPhone = driverPhone
                waagBean?.driverId = driverId
            } else {
                mViewModel.getDriverInfo(driverId)
            }
            showApiSuccess()
        }
        mViewModel.waagAsphaltBeanErr.observe(this) {
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        mViewModel.driverBean.observe(this) {
            binding.d.setText(it.carNo)
            binding.k.setText(it.fleetName)
            binding.f.setText(isNullEmpty(it.userNickname, it.userName))
            binding.h.setText(it.phone)
            waagBean?.carNo = it.carNo
            waagBean?.fleetName = it.fleetName
            waagBean?.driverName = isNullEmpty(it.userNickname, it.userName)
            waagBean?.driverId = it.driverId
            waagBean?.driverPhone = it.phone
        }
        mViewModel.driverBeanErr.observe(this) { }

        mViewModel.uploadSuc.observe(this) {
            dismissLoadingDialog()
            waagPhoto = it
            GlideUtil.loadUrl(binding.b, waagPhoto)
            binding.e.visible()
        }
        mViewModel.uploadErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        mViewModel.waagOcrBean.observe(this) {
            // Weights recognised in kilograms are shown in tonnes
            if (it.unit == "kg") {
                binding.D.setText((it.roughWeight.changeDouble() * 0.001).toString())
                binding.e0.setText((it.tareWeight.changeDouble() * 0.001).toString())
                binding.o.setText((it.netWeight.changeDouble() * 0.001).toString())
            } else {
                binding.D.setText(it.roughWeight)
                binding.e0.setText(it.tareWeight)
                binding.o.setText(it.netWeight)
            }
            binding.F.setText(it.sealNo)
            binding.w.setText(it.receiptNoticeNumber)
            binding.m.setText(it.oilNumber)
            binding.q.setText(it.oilHeat.getNumberFromString())
            waagBean?.roughWeight = binding.D.obtainText()
            waagBean?.tareWeight = binding.e0.obtainText()
            waagBean?.netWeight = binding.o.obtainText()
            waagBean?.sealNo = binding.F.obtainText()
            waagBean?.receiptNoticeNumber = binding.w.obtainText()
            waagBean?.oilNumber = binding.m.obtainText()
            waagBean?.oilHeat = binding.q.obtainText()
        }
        mViewModel.waagOcrBeanErr.observe(this) { }

        mViewModel.saveWaagSuc.observe(this) {
            dismissLoadingDialog()
            toast("上传磅单成功")
            postRefreshPoundsCarList()
            finish()
        }
        mViewModel.saveWaagErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
