/*
 * Offers a download of one URL taken from the fragment arguments, showing its title and the link's
 * file type. The download button calls CommonViewModel.download with three callbacks: progress,
 * completion (opens the file) and failure (shows a toast). The cancel callback is a no-op until
 * setCancelBlock replaces it.
 */
package com.melnelia.common.fragment

import androidx.core.os.bundleOf
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.util.OpenFileUtil
import com.melnelia.base.util.ext.getLinkDownloadType
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentDownloadBinding

class DownLoadFragment :
    BaseLazyFragment<FragmentDownloadBinding, CommonViewModel>() {

    /**
     * 下载链接
     */
    private val urlLazy = lazy { arguments?.getString(KEY_URL) ?: "" }

    /**
     * 下载文件名称
     */
    private val titleLazy = lazy { arguments?.getString("title") ?: "" }

    /**
     * 取消点击回调
     */
    private var cancelBlock: () -> Unit = {}

    /**
     * 获取标题
     */
    private val title: String
        get() = titleLazy.value

    /**
     * 下载链接
     */
    private val url: String
        get() = urlLazy.value

    companion object {

        const val KEY_URL = "url"

        /**
         * 创建实例
         *
         * @param  url 下载链接
         * @param  title 标题
         */
        fun newInstance(url: String, title: String): DownLoadFragment {
            // These keys must match the ones urlLazy and titleLazy read back; a missing argument
            // becomes an empty string.
            val args = bundleOf(KEY_URL to url, "title" to title)
            val fragment = DownLoadFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Left empty because setup happens in initView and onClick.
     */
    override fun lazyLoad() {

    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun initView() {
        binding.titleTv.text = title
        binding.fileType.text = "文件格式：${url.getLinkDownloadType()}"
    }

    override fun onClick() {
        binding.cancel.invoke {
            cancelBlock.invoke()
        }

        binding.downLoad.invoke {
            mViewModel.download(url, requireContext(), {
                // Each progress update disables the button, so a second download cannot start
                // while one is running.
                binding.downLoad.isEnabled = false
                binding.circleProgressView.visible()
                binding.circleProgressView.progress = it.toFloat()
            }, { type, path ->
                binding.downLoad.isEnabled = true
                OpenFileUtil.openFileIntent(
                    requireContext(),
                    path,
                    type
                )
                // After a successful download the host gets the same signal as a cancel tap.
                cancelBlock.invoke()
            }, {
                binding.downLoad.isEnabled = true
                // Re-enables the button and hides the progress view so the user can retry.
                binding.circleProgressView.gone()
                toast("下载失败")
            })

        }

    }

    /**
     * 设置取消回调
     */
    fun setCancelBlock(block: () -> Unit): DownLoadFragment {
        cancelBlock = block
        // Returns this so it can be chained after newInstance.
        return this
    }

}
