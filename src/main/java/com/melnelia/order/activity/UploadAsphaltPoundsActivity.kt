/*
 * Lets a weigher record an asphalt weigh ticket for one dispatch and submit it. initView reads the
 * dispatch and driver extras, fills defaults and asks the view model for the weigh record keyed by
 * planDispatchId. The observers in startObserve load that record into waagBean, fill the form, and
 * for non-Z_T logistics fetch driver details. A photo upload result and an OCR result can also
 * fill the form. Submit checks the required fields in a fixed order, then saves waagBean and
 * closes the screen on success. waagBean is state shared by the observers and submit, so it must
 * be loaded before a save can start.
 */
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

/**
 * Opened by this ARouter path; the caller supplies the string extras that initView reads.
 */
@Route(path = "/app/uploadAsphaltPoundsOrder")
class UploadAsphaltPoundsActivity :
    BaseActivity<ActivityAsphaltUploadPoundsBinding, CommonViewModel>() {

    /**
     * Stays null until waagAsphaltBeanSuc delivers a record; while it is null, submit passes
     * validation but sends nothing.
     */
    internal var waagBean: WaagAsphaltBean? = null

    /**
     * Empty means no ticket photo; otherwise it holds the string returned by uploadSuc, and the
     * addPic click picks between picker and preview on this.
     */
    internal var waagPhoto = ""

    private var recordId = ""

    internal var planDriverId = ""

    /**
     * Keys both the initial load and any retry, and is copied onto waagBean when the record
     * arrives.
     */
    internal var planDispatchId = ""

    internal var schedulesId = ""

    /**
     * The driver fields come from extras and are used directly only for Z_T; for other types
     * driverId is sent to getDriverInfo instead.
     */
    internal var driverId = ""

    internal var driverName = ""

    internal var driverPhone = ""

    internal var driverNo = ""

    /**
     * Holds P_S until initView maps the "logisticsType" extra; Z_T switches the driver details to
     * the extras and hides the fleet row.
     */
    internal var logisticsType = LogisticsOp.P_S

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.waagNsv)
        // Missing extras become empty strings, so later code never sees null here.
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
        // The default departure time is now, in yyyy-MM-dd HH:mm; submit parses the field with the
        // same pattern, so any replacement text must keep this form.
        binding.outTime.setText(TimeUtil.getCurTimeString(SimpleDateFormat("yyyy-MM-dd HH:mm")))
        if (logisticsType == LogisticsOp.Z_T) {
            binding.carNo.setText(driverNo)
            binding.driverName.setText(driverName)
            binding.driverPhone.setText(driverPhone)
            binding.fleetCsl.gone()
        }
        // Results arrive asynchronously in waagAsphaltBeanSuc or waagAsphaltBeanErr.
        mViewModel.getWaagAsphaltByPlanNo(planDispatchId)
    }

    /**
     * The retry from the error page repeats the same load for the same dispatch.
     */
    override fun loadErrorClick() {
        mViewModel.getWaagAsphaltByPlanNo(planDispatchId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any OK result carrying data sets the departure time from its "TimeChoose" extra,
        // whatever the request code.
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        binding.outTime.setText(data.getStringExtra("TimeChoose"))
    }

    override fun onClick() {
        binding.addPic.invoke {
            // With no photo yet, a tap opens the single-image picker; once a photo exists, it
            // previews the uploaded image instead.
            if (waagPhoto.isEmpty()) {
                PicSelectUtil.openSinglePic(this@UploadAsphaltPoundsActivity,
                    OcrUploadCallback(this@UploadAsphaltPoundsActivity))
            } else {
                PreviewUtil.singlePreview(binding.addPic, waagPhoto)
            }
        }

        binding.del.invoke {
            // Clearing the photo resets the placeholder and hides the delete button, so submit
            // will again ask for a photo.
            waagPhoto = ""
            binding.addPic.setImageResource(R.mipmap.ic_upload_img_add)
            binding.del.gone()
        }

        binding.roughWeightCsl.invoke {
            // The three weight rows open number boxes capped at 1000 that use the row hint as
            // prompt; each entry goes to its own callback.
            DialogUtil.showNumberEditBox(this@UploadAsphaltPoundsActivity,
                2,
                binding.roughWeight.hint.toString(),
                max = 1000f,
                submitBlock = RoughWeightCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.tareWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadAsphaltPoundsActivity,
                2,
                binding.tareWeight.hint.toString(),
                max = 1000f,
                submitBlock = TareWeightCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.netWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadAsphaltPoundsActivity,
                2,
                binding.netWeight.hint.toString(),
                max = 1000f,
                submitBlock = NetWeightCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.sealCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadAsphaltPoundsActivity,
                binding.seal.obtainText(),
                binding.seal.hint.toString(),
                SealNoCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.receiptNumberCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadAsphaltPoundsActivity,
                binding.receiptNumber.obtainText(),
                binding.receiptNumber.hint.toString(),
                ReceiptNoticeCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.issueTankNumberCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadAsphaltPoundsActivity,
                binding.issueTankNumber.obtainText(),
                binding.issueTankNumber.hint.toString(),
                OilNumberCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.oilTemperatureCsl.invoke {
            // Unlike the weight boxes, the temperature box passes no max.
            DialogUtil.showNumberEditBox(this@UploadAsphaltPoundsActivity,
                1,
                binding.oilTemperature.hint.toString(),
                submitBlock = OilHeatCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.remarkCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadAsphaltPoundsActivity,
                binding.remark.obtainText(),
                binding.remark.hint.toString(),
                RemarkCallback(binding, this@UploadAsphaltPoundsActivity))
        }

        binding.outTime.invoke(block = OutTimeClickListener(binding, this))

        // The checks run in this order and stop at the first failure: photo, rough, tare and net
        // weight, seal, receipt number, tank number, temperature. Remark is not required.
        binding.submit.invoke {
            if (waagPhoto.isEmpty()) {
                toast("请上传磅单图片")
                return@invoke
            }
            if (binding.roughWeight.obtainText().isEmpty()) {
                toast(binding.roughWeight.hint.toString())
                return@invoke
            }
            if (binding.tareWeight.obtainText().isEmpty()) {
                toast(binding.tareWeight.hint.toString())
                return@invoke
            }
            if (binding.netWeight.obtainText().isEmpty()) {
                toast(binding.netWeight.hint.toString())
                return@invoke
            }
            if (binding.seal.obtainText().isEmpty()) {
                toast(binding.seal.hint.toString())
                return@invoke
            }
            if (binding.receiptNumber.obtainText().isEmpty()) {
                toast(binding.receiptNumber.hint.toString())
                return@invoke
            }
            if (binding.issueTankNumber.obtainText().isEmpty()) {
                toast(binding.issueTankNumber.hint.toString())
                return@invoke
            }
            if (binding.oilTemperature.obtainText().isEmpty()) {
                toast(binding.oilTemperature.hint.toString())
                return@invoke
            }
            // Only the time, photo and plan ids are copied here; the other values go out as they
            // already stand on waagBean, for example as set by the OCR or driver observers.
            waagBean?.let {
                // Parses the shown text with the yyyy-MM-dd HH:mm pattern and re-formats it
                // through TimeUtil.date2String before sending.
                it.outTime = TimeUtil.date2String(TimeUtil.string2Date(binding.outTime.obtainText(),
                    SimpleDateFormat("yyyy-MM-dd HH:mm")))
                it.waagPhoto = waagPhoto
                it.planDriverId = planDriverId
                it.schedulesId = schedulesId
                // Both saveWaagSuc and saveWaagErr dismiss this dialog.
                showLoadingDialog()
                mViewModel.saveWaag(it)
            }
        }


    }

    override fun startObserve() {
        // Adds fields the save needs that the record does not carry: the dispatch id, merchantName
        // copied from supplyCompany, and the current user as weigher.
        mViewModel.waagAsphaltBeanSuc.observe(this) {
            waagBean = it
            waagBean?.planDispatchId = planDispatchId
            waagBean?.merchantName = it.supplyCompany
            waagBean?.logisticsType = it.logisticsType
            waagBean?.weigherId = SPHelper.userId

            binding.supplyCompany.setText(it.supplyCompany)
            binding.specification.setText(it.specification)
            binding.receiveCompany.setText(it.receiveCompany)
            binding.supplyAddress.setText(it.supplyAddress)
            binding.pounds.setText(isNullEmpty(SPHelper.userNickName, SPHelper.userName ?: ""))
            // weigherName is read back from the view, so it matches what the pounds field shows.
            it.weigherName = binding.pounds.obtainText()
            // Z_T records take driver details from the extras at once; other types wait for
            // driverBean to fill them.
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
            // A no-network failure shows the offline page; any other failure shows the generic
            // error page, and both offer loadErrorClick.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }
        // Driver details are written to both the views and waagBean, since submit does not read
        // them from the views.
        mViewModel.driverBean.observe(this) {
            binding.carNo.setText(it.carNo)
            binding.fleetName.setText(it.fleetName)
            binding.driverName.setText(isNullEmpty(it.userNickname, it.userName))
            binding.driverPhone.setText(it.phone)
            waagBean?.carNo = it.carNo
            waagBean?.fleetName = it.fleetName
            waagBean?.driverName = isNullEmpty(it.userNickname, it.userName)
            waagBean?.driverId = it.driverId
            waagBean?.driverPhone = it.phone
        }
        // A failed driver lookup is ignored, and the driver fields stay as they were.
        mViewModel.driverBeanErr.observe(this) { }

        // Only here does waagPhoto become non-empty; the returned string is loaded into the
        // thumbnail and the delete button is shown.
        mViewModel.uploadSuc.observe(this) {
            dismissLoadingDialog()
            waagPhoto = it
            GlideUtil.loadUrl(binding.addPic, waagPhoto)
            binding.del.visible()
        }
        mViewModel.uploadErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        // For example, an OCR rough weight of "35000" with unit "kg" becomes 35000 × 0.001 = 35.0,
        // shown as "35.0"; any other unit is shown as recognised.
        mViewModel.waagOcrBean.observe(this) {
            // Weights recognised in kilograms are shown in tonnes
            if (it.unit == "kg") {
                binding.roughWeight.setText((it.roughWeight.changeDouble() * 0.001).toString())
                binding.tareWeight.setText((it.tareWeight.changeDouble() * 0.001).toString())
                binding.netWeight.setText((it.netWeight.changeDouble() * 0.001).toString())
            } else {
                binding.roughWeight.setText(it.roughWeight)
                binding.tareWeight.setText(it.tareWeight)
                binding.netWeight.setText(it.netWeight)
            }
            binding.seal.setText(it.sealNo)
            binding.receiptNumber.setText(it.receiptNoticeNumber)
            binding.issueTankNumber.setText(it.oilNumber)
            // Only the numeric part of the recognised temperature text is kept.
            binding.oilTemperature.setText(it.oilHeat.getNumberFromString())
            // The bean copies values back from the views after setText, so it holds the converted
            // tonnes, not the raw OCR strings.
            waagBean?.roughWeight = binding.roughWeight.obtainText()
            waagBean?.tareWeight = binding.tareWeight.obtainText()
            waagBean?.netWeight = binding.netWeight.obtainText()
            waagBean?.sealNo = binding.seal.obtainText()
            waagBean?.receiptNoticeNumber = binding.receiptNumber.obtainText()
            waagBean?.oilNumber = binding.issueTankNumber.obtainText()
            waagBean?.oilHeat = binding.oilTemperature.obtainText()
        }
        // An OCR failure is ignored; the user fills the fields by hand.
        mViewModel.waagOcrBeanErr.observe(this) { }

        mViewModel.saveWaagSuc.observe(this) {
            dismissLoadingDialog()
            toast("上传磅单成功")
            // The pounds car list is told to refresh before this screen closes.
            postRefreshPoundsCarList()
            finish()
        }
        // A failed save keeps the screen open with all entered values and shows the error text.
        mViewModel.saveWaagErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
