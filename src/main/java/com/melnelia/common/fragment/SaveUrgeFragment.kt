/*
 * Lets the user enter an urge reason, attach at most one uploaded picture, and submit both through
 * CommonViewModel. The result goes to a callback supplied by the caller. Build the fragment with
 * newInstance so the target type and id are in its arguments, and call setCompleteBlock before
 * use, because the default callback does nothing. Each click that starts an upload or a save shows
 * a loading dialog, and the observers in startObserve dismiss it. Whether picPath is empty decides
 * whether tapping the picture picks a new one or previews the current one.
 */
package com.melnelia.common.fragment

import androidx.core.os.bundleOf
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.op.UploadPicOp
import com.melnelia.base.op.UrgeTypeOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PicSelectUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentSaveUrgeBinding

class SaveUrgeFragment : BaseLazyFragment<FragmentSaveUrgeBinding, CommonViewModel>() {

//================================================变量区============================================

    /**
     * 完成回调
     */
    private var completeBlock: (Boolean) -> Unit = {}

    /**
     * 图片地址
     */
    private var picPath = ""

    /**
     * Read once, on first use. A missing arguments bundle or a missing key gives an empty string.
     */
    private val targetTypeLazy: Lazy<String> = lazy {
        arguments?.getString(TARGET_TYPE_KEY, "") ?: ""
    }

    private val targetType: String
        get() {
            return targetTypeLazy.value
        }

    private val targetIdLazy: Lazy<String> = lazy {
        arguments?.getString(TARGET_ID_KEY, "") ?: ""
    }

    private val targetId: String
        get() {
            return targetIdLazy.value
        }

//================================================常量区============================================

    companion object {
        const val TARGET_TYPE_KEY = "targetType"

        const val TARGET_ID_KEY = "targetId"

        /**
         * These keys are the ones the lazy properties read, so the values passed here become
         * targetType and targetId.
         */
        fun newInstance(targetType: String, targetId: String): SaveUrgeFragment {
            val fragment = SaveUrgeFragment()
            fragment.arguments = bundleOf(
                TARGET_TYPE_KEY to targetType,
                TARGET_ID_KEY to targetId
            )
            return fragment
        }
    }

//===============================================接口、回调=========================================

    fun setCompleteBlock(completeBlock: (Boolean) -> Unit): SaveUrgeFragment {
        // Returns this so the call can be chained after newInstance.
        this.completeBlock = completeBlock
        return this
    }

//===============================================系统方法===========================================

    override fun initView() {}

    override fun startObserve() {
        mViewModel.apply {
            //上传成功
            uploadSuc.observe(this@SaveUrgeFragment) {
                dismissLoadingDialog()
                // Once this path is stored, later taps on the picture preview it, and submission
                // sends it.
                picPath = it
                GlideUtil.loadUrl(binding.addPic, picPath)
                binding.del.visible()
            }
            //上传失败
            uploadErr.observe(this@SaveUrgeFragment) {
                dismissLoadingDialog()
                toast(it)
            }

            //保存成功
            saveUrgeBeanSuc.observe(this@SaveUrgeFragment) {
                dismissLoadingDialog()
                toast("提交成功")
                // Only this path reports true. A failed save only shows a toast and never calls
                // the callback.
                completeBlock(true)
            }
            //保存失败
            saveUrgeBeanErr.observe(this@SaveUrgeFragment) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    override fun onClick() {
        val binding = binding
        binding.addPic.invoke {
            if (picPath.isEmpty()) {
                PicSelectUtil.openSinglePic(requireActivity()) {
                    showLoadingDialog()
                    mViewModel.uploadFile(it, UploadPicOp.URGE)
                }
            } else {
                PreviewUtil.singlePreview(binding.addPic, picPath)
            }
        }//单独上传图片
        binding.del.invoke {
            // Clearing the path makes the next picture tap open selection again and makes
            // submission send an empty path.
            picPath = ""
            binding.addPic.setImageResource(R.mipmap.ic_upload_img_add)
            binding.del.gone()
        }//移除图片
        binding.makeSure.invoke {
            if (binding.urgeReason.obtainText().isEmpty()) {
                toast(binding.urgeReason.hint.toString())
                return@invoke
            }
            showLoadingDialog()
            // targetType is mapped through UrgeTypeOp.typeOf. picPath is empty when no picture is
            // attached.
            mViewModel.saveUrge(UrgeTypeOp.typeOf(targetType), targetId, binding.urgeReason.obtainText(), picPath)
        }//提交催单
        binding.cancel.invoke {
            // Cancel reports false and saves nothing.
            completeBlock(false)
        }
    }

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

}
