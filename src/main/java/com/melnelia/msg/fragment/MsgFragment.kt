/*
 * Shows the user's message categories in a pull-to-refresh list, with a fixed announcement header
 * above them. Loading starts in onResume and on pull-down, and only when the user is logged in.
 * The shared view model returns results through LiveData, which startObserve turns into list
 * contents or error views. Marking everything read shows a blocking dialog, then reloads the list
 * and the unread count when the update succeeds.
 */
package com.melnelia.msg.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.MsgReadParaBean
import com.melnelia.base.entity.TrackMsgBean
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.postFinishShopActivity
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.databinding.ItemMsgBinding
import com.melnelia.msg.adapter.MsgAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MsgFragment : BaseLazyFragment<CommonTitleSrfRcvMaginBinding, CommonViewModel>(),
    OnRefreshListener {

    // Header view inflated against the list's parent container
    private val headBinding: ItemMsgBinding by lazy {
        // The header is inflated against the list's parent for layout params but not attached,
        // because the adapter adds it itself; the first access needs the view binding to exist.
        val parent = binding.commonRcv.parent as ViewGroup
        ItemMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private val adapter: MsgAdapter by lazy { MsgAdapter() }
    /**
     * Falls back to false when the fragment has no arguments or the key is absent.
     */
    private val showBack by lazy { arguments?.getBoolean(SHOW_BACK_KEY, false)?: false }

    override fun getPageTitle(): String = "消息"

    override fun getDurationEventNo(): String = "P04_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView() {
        binding.commonTb.setTitleColor(getCol(R.color.colorPrimary))
        binding.commonTb.setTitle("消息")
        // The back arrow appears only when the creator asked for it through newInstance.
        binding.commonTb.leftView.isVisible = showBack
        binding.commonRcv.apply {
            linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(this@MsgFragment.adapter)
                .addOnItemClickListener { _, _, position ->
                    "P04_03".clickEvent(requireContext(), TrackMsgBean(
                        this@MsgFragment.adapter.data[position].typeCode,this@MsgFragment.adapter.data[position].frontName,this@MsgFragment.adapter.data[position].unReadCount.toString()))
                    // Navigation runs inside loginOperate, passing the tapped item's typeCode as
                    // id and frontName as title.
                    loginOperate {
                        ARouter.getInstance().build("/app/msgDetail")
                            .withString(
                                "id",
                                this@MsgFragment.adapter.data[position].typeCode
                            )
                            .withString(
                                "title",
                                this@MsgFragment.adapter.data[position].frontName
                            )
                            .navigation()
                    }
                }
                .addOnRetryListener {
                    // A logged-out retry does nothing, so the current state view stays on screen.
                    if (isLogin()) {
                        this@MsgFragment.adapter.setLoadingView()
                        mViewModel.getMsgTypeList()
                    }
                }
        }
        binding.commonSrf.setOnRefreshListener(this)

        headBinding.msgPic.setImageResource(R.mipmap.ic_msg_announce)
        headBinding.msgName.text = "系统公告"
        // Keeps the announcement header visible even while the adapter shows an empty, error or
        // no-network view.
        adapter.headerWithEmptyEnable = true
        adapter.addHeaderView(headBinding.root)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // When logged out no response will come to stop the spinner, so the refresh is ended here
        // after 200 ms.
        if (isLogin()) mViewModel.getMsgTypeList() else binding.commonSrf.finishRefresh(200)
    }

    override fun onClick() {
        binding.commonTb.leftView.invoke { postFinishShopActivity() }

        binding.commonTb.rightView.invoke {
            "P04_02".clickEvent(requireContext())
            if (isLogin()) {
                // The dialog is closed by the updateMsgRedSuc or updateMsgRedErr observer,
                // whichever fires.
                showLoadingDialog()
                mViewModel.updateMsgRed(MsgReadParaBean())
            }
        }

        //系统公告
        headBinding.root.invoke {
            // The announcement header opens its own route and is not gated by login.
            ARouter.getInstance().build("/app/announceList").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Bar styling is reapplied on every resume, so it is restored after another screen changes
        // it.
        ImmersionBar.with(this, false).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.white)
            statusBarDarkFont(true, 0.2f)
            navigationBarColor(R.color.white)
            keyboardEnable(true)
        }.init()
        // Reloading on each resume refreshes the list and unread count after returning from a
        // detail screen; logged-out users get no right-side action text.
        if(isLogin()){
            binding.commonTb.setRightTitle("全部已读")
            mViewModel.getMsgTypeList()
            mViewModel.getUnReadCount()
        }else{
            binding.commonTb.setRightTitle("")
        }
    }

    override fun startObserve() {
        mViewModel.run {
            msgTypeBeanList.observe(this@MsgFragment) {
                // Both the success and error paths finish the refresh, so the spinner stops
                // whichever way the request ends.
                binding.commonSrf.finishRefresh(200)
                adapter.setList(it)
            }
            msgTypeBeanListErr.observe(this@MsgFragment) {
                binding.commonSrf.finishRefresh(200)
                // The view model's error value is checked by isNoNetwork, which picks between the
                // no-network view and the generic error view.
                if(isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
            updateMsgRedSuc.observe(this@MsgFragment) {
                // After a successful mark-all-read, both loads run again with true as their
                // argument before the dialog is dismissed.
                mViewModel.getMsgTypeList(true)
                mViewModel.getUnReadCount(true)
                dismissLoadingDialog()
            }
            updateMsgRedErr.observe(this@MsgFragment) {
                dismissLoadingDialog()
                toast(it)
            }
        }
    }

    companion object {
        const val SHOW_BACK_KEY = "showBack"
        /**
         * The flag is stored in the arguments bundle, so showBack still reads it after the system
         * recreates the fragment.
         */
        fun newInstance(showBack: Boolean): MsgFragment {
            return MsgFragment().apply {
                arguments = bundleOf(SHOW_BACK_KEY to showBack)
            }
        }
    }
}
