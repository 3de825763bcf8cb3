/*
 * Loads a weighing record for a plan number, lets the user attach one weighbridge photo and fill
 * in weights, vehicle, people and out time, and then saves the record. initView reads the intent
 * extras and requests the record. startObserve stores the loaded bean, stamps dispatch, merchant,
 * logistics type and weigher values onto it, and fills the read-only fields. Field taps open edit
 * dialogs whose listeners are given the binding and this activity. Submit runs only after a photo
 * URL has arrived from the upload observer; it checks the required fields, copies out time, photo
 * and schedule id into the loaded bean, and saves it, closing the screen on success.
 */
package com.melnelia.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.WaagBean
import com.melnelia.base.op.LogisticsOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityZtUploadPoundsBinding
import java.text.SimpleDateFormat

@Route(path = "/app/uploadZTPoundsOrder")
class UploadZTPoundsActivity : BaseActivity<ActivityZtUploadPoundsBinding, CommonViewModel>() {

    /**
     * Stays null until waagBeanSuc delivers a record; while it is null, remark edits reach only
     * the view and submit passes every check but saves nothing.
     */
    internal var waagBean: WaagBean? = null
    /**
     * Empty means no photo is attached. This switches the photo tap between picking and
     * previewing, and it blocks submit.
     */
    private var picUrl: String = ""
    private var planNo: String = ""
    private var planDispatchId: String = ""
    private var schedulesId: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        initLoadSir(binding.waagNsv)
        // Each extra falls back to an empty string when it is missing, so these fields are never
        // null.
        planNo = intent?.getStringExtra("id") ?: ""
        planDispatchId = intent?.getStringExtra("planDispatchId") ?: ""
        schedulesId = intent?.getStringExtra("schedulesId") ?: ""
        // The default out time is the current time in the same pattern that submit later uses to
        // parse this text back, so the two patterns must stay identical.
        binding.outTime.text = TimeUtil.getCurTimeString(SimpleDateFormat("yyyy-MM-dd HH:mm"))
        mViewModel.getWaagByPlanNo(planNo)
    }

    override fun loadErrorClick() {
        // Retrying from the error or no-network state simply repeats the initial request for the
        // same plan number.
        mViewModel.getWaagByPlanNo(planNo)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the time picker opened from the out-time field
        if (resultCode == Activity.RESULT_OK && data != null) {
            // The picker is opened with request code 1, but only the result code and data are
            // checked here.
            binding.outTime.text = data.getStringExtra("TimeChoose")
        }
    }

    override fun onClick() {
        binding.addPic.invoke {
            if (picUrl.isEmpty()) {
                PicSelectUtil.openSinglePic(this@UploadZTPoundsActivity) { path ->
                    showLoadingDialog()
                    mViewModel.uploadFile(path, UploadPicOp.WAAG)
                }
            } else {
                PreviewUtil.singlePreview(binding.addPic, picUrl)
            }
        }

        binding.delete.invoke {
            // Clearing the URL makes the next tap open the picker again and makes submit reject
            // the form until a new upload succeeds.
            picUrl = ""
            binding.addPic.setImageResource(R.mipmap.ic_upload_img_add)
            binding.delete.gone()
        }

        binding.roughWeightCsl.invoke {
            // Weight entry is capped at 1000. The listener receives both the binding and the
            // activity, so it can update the view and the record.
            DialogUtil.showNumberEditBox(this@UploadZTPoundsActivity, 2, binding.roughWeight.hint.toString(), max = 1000f, submitBlock = RoughWeightListener(binding, this@UploadZTPoundsActivity))
        }

        binding.tareWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadZTPoundsActivity, 2, binding.tareWeight.hint.toString(), max = 1000f, submitBlock = TareWeightListener(binding, this@UploadZTPoundsActivity))
        }

        binding.netWeightCsl.invoke {
            DialogUtil.showNumberEditBox(this@UploadZTPoundsActivity, 2, binding.netWeight.hint.toString(), max = 1000f, submitBlock = NetWeightListener(binding, this@UploadZTPoundsActivity))
        }

        binding.carCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadZTPoundsActivity, binding.carNo.obtainText(), binding.carNo.hint.toString(), CarNoListener(binding, this@UploadZTPoundsActivity))
        }

        binding.auditCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadZTPoundsActivity, binding.audit.obtainText(), binding.audit.hint.toString(), ApprovalNameListener(binding, this@UploadZTPoundsActivity))
        }

        binding.driverCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadZTPoundsActivity, binding.driver.obtainText(), binding.driver.hint.toString(), DriverNameListener(binding, this@UploadZTPoundsActivity))
        }

        binding.receiveCsl.invoke {
            DialogUtil.showTextEditBox(this@UploadZTPoundsActivity, binding.receive.obtainText(), binding.receive.hint.toString(), ReceiverNameListener(binding, this@UploadZTPoundsActivity))
        }

        binding.remarkCsl.invoke {
            // The remark goes to both the view and the bean; before the record loads, only the
            // view changes.
            DialogUtil.showTextEditBox(this@UploadZTPoundsActivity, binding.remark.obtainText(), binding.remark.hint.toString()) { remark ->
                binding.remark.text = remark
                waagBean?.remark = remark
            }
        }

        binding.outTime.invoke {
            // Request code 1 comes back through onActivityResult, which replaces the out-time
            // text.
            ARouter.getInstance().build("/app/timeChoose").navigation(this@UploadZTPoundsActivity, 1)
        }

        binding.submit.invoke {
            // Checks run in order: photo, rough, tare and net weight, car number, then driver. The
            // first empty field shows its hint as the toast and stops submit. Audit and receiver
            // are not required.
            if (picUrl.isEmpty()) {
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

            if (binding.carNo.obtainText().isEmpty()) {
                toast(binding.carNo.hint.toString())
                return@invoke
            }

            if (binding.driver.obtainText().isEmpty()) {
                toast(binding.driver.hint.toString())
                return@invoke
            }

            waagBean?.let {
                // Parses the displayed "yyyy-MM-dd HH:mm" text into a date and formats it again
                // with TimeUtil.date2String before storing it.
                it.outTime = TimeUtil.date2String(TimeUtil.string2Date(binding.outTime.obtainText(), SimpleDateFormat("yyyy-MM-dd HH:mm")))
                it.waagPhoto = picUrl
                it.schedulesId = schedulesId
                // The dialog stays up until saveWaagSuc or saveWaagErr dismisses it.
                showLoadingDialog()
                mViewModel.saveWaag(it)
            }
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun startObserve() {
        mViewModel.waagBeanSuc.observe(this) {
            waagBean = it
            // These values are stamped onto the bean once per successful load, before any user
            // edits reach it.
            waagBean?.planDispatchId = planDispatchId
            waagBean?.merchantName = it.supplyCompany
            waagBean?.logisticsType = LogisticsOp.Z_T.type
            binding.supplyCompany.text = it.supplyCompany
            binding.projectName.text = it.projectName
            binding.receiveCompany.text = it.receiveCompany
            binding.materialName.text = it.materialName
            binding.specification.text = it.specification
            // The weigher shown is picked by isNullEmpty from the nickname, with the user name (or
            // an empty string) as the second choice. The shown text is then copied into
            // weigherName.
            binding.pounds.text = isNullEmpty(SPHelper.userNickName, SPHelper.userName ?: "")
            it.weigherName = binding.pounds.obtainText()
            showApiSuccess()
        }

        mViewModel.waagBeanErr.observe(this) {
            // Both failure states offer a retry through loadErrorClick.
            if (isNoNetwork(it)) {
                showNoNetwork()
            } else {
                showApiError()
            }
        }

        mViewModel.uploadSuc.observe(this) {
            dismissLoadingDialog()
            // The uploaded file's URL becomes the photo that submit requires and that the preview
            // shows.
            picUrl = it
            GlideUtil.loadUrl(binding.addPic, picUrl)
            binding.delete.visible()
        }

        mViewModel.uploadErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        mViewModel.saveWaagSuc.observe(this) {
            dismissLoadingDialog()
            toast("上传磅单成功")
            // The screen closes only after a successful save; on a save error the form stays open
            // with its values intact.
            finish()
        }

        mViewModel.saveWaagErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }
}
