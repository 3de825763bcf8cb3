package com.melnelia.order.activity

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivityUploadPoundsBinding

internal class UploadPoundsActivity {

    inner class WaagUploadCallback : (String) -> Unit {
        override fun invoke(path: String) {
            openLoadingDialog()
            getViewModel().uploadFile(path, UploadPicOp.WAAG)
            getViewModel().getOcr(path, ProductTypeOp.MIXTURE)
        }
    }

    inner class RoughWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.roughWeightTv.text = content
            getWaagBean()?.roughWeight = content
        }
    }

    inner class TareWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.tareWeightTv.text = content
            getWaagBean()?.tareWeight = content
        }
    }

    inner class NetWeightCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.netWeightTv.text = content
            getWaagBean()?.netWeight = content
        }
    }

    inner class ApprovalNameCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.approvalNameTv.text = content
            getWaagBean()?.approvalName = content
        }
    }

    inner class ReceiverNameCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.receiverNameTv.text = content
            getWaagBean()?.receiverName = content
        }
    }

    inner class RemarkCallback(val binding: ActivityUploadPoundsBinding) :
        (String) -> Unit {
        override fun invoke(content: String) {
            binding.remarkTv.text = content
            getWaagBean()?.remark = content
        }
    }

    inner class TimeChooseClickListener(val binding: ActivityUploadPoundsBinding) :
        (@ParameterName("it") View) -> Unit {
        override fun invoke(it: View) {
            val bd = ARouter.getInstance()
                .build("/app/timeChoose")
                .withString("title", obtainText(binding.outTimeTv))
            bd.navigation(this@UploadPoundsActivity, 1)
        }
    }

    // No-op callback
    object EmptyStringSink : (String) -> Unit {
        override fun invoke(content: String) {}
    }

    // No-op callback
    object EmptyStringCallback : (String) -> Unit {
        override fun invoke(content: String) {}
    }

}
