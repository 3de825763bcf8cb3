/*
 * Shows the user's mail addresses in a pull-to-refresh list and routes item actions either back to
 * the caller or to the edit screen. Every load goes through mViewModel.getPostList, and the
 * LiveData observed in startObserve stops the refresh animation and picks the list, empty,
 * no-network or error view. Delete and set-default requests open a loading dialog that only their
 * own success or error observer dismisses, so each request must stay paired with those observers.
 * When launched with listNeedChoose true, the first adapter callback hands the chosen bean back as
 * the activity result instead of opening the editor.
 */
package com.melnelia.mine.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loadMoreComplete
import com.melnelia.base.util.ext.postRefreshPost
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.CommonTitleSrfRcvMaginBinding
import com.melnelia.mine.adapter.MailAddressAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 描述: 邮寄地址列表
 */
@Route(path = "/app/mailAddressList")
class MailAddressListActivity : BaseActivity<CommonTitleSrfRcvMaginBinding,CommonViewModel>(), OnRefreshListener {

    /**
     * Read once, on first use; a missing intent or a missing extra both mean normal browse mode.
     */
    private val chooseMode by lazy { intent?.getBooleanExtra("listNeedChoose",false) ?: false }

    private val adapter by lazy {
        MailAddressAdapter(
            {
                // In choose mode the caller receives the bean under the key "bean" with RESULT_OK
                // and this screen closes; otherwise it opens the same edit route as the second
                // callback.
                if (chooseMode) {
                    val intent = Intent()
                    intent.putExtra("bean",it)
                    setResult(RESULT_OK,intent)
                    finish()
                } else {
                    ARouter.getInstance().build("/app/mailAddressModify")
                        .withString("manageMailAddressType","commonUpdate")
                        .withSerializable("bean",it)
                        .navigation(this)
                }
            },
            {
                ARouter.getInstance().build("/app/mailAddressModify")
                    .withString("manageMailAddressType","commonUpdate")
                    .withSerializable("bean",it)
                    .navigation(this)
            },
            {
                // The dialog opened here is closed only by the delOrderPost or delOrderPostErr
                // observer, on success or failure alike.
                showLoadingDialog()
                mViewModel.delOrderPost(it.postId)
            },
            {
                showLoadingDialog()
                // Like delete, this dialog relies on the setDefaultAddressSuc or
                // setDefaultAddressErr observer to close it.
                mViewModel.setDefaultAddress(it.postId)
            }
        )
    }

    override fun providerVMClass(): Class<CommonViewModel> {
        return CommonViewModel::class.java
    }

    override fun bindLiveEvent() {
        // Whenever a "refreshPost" event arrives for this lifecycle owner, the list is reloaded
        // with getPostList(true).
        receiveLctEventBus("refreshPost", this) {
            mViewModel.getPostList(true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.commonTb.setTitle("邮寄地址")
        binding.commonTb.setRightTitle("新增")
        binding.commonTb.setRightTitleColor(getCol(R.color.colorPrimary))

        binding.commonSrf.setOnRefreshListener(this)

        binding.commonRcv.linearLayoutVertical()
            .bindItemDecoration(
                SpacesItemDecoration(this)
                    .setParam(R.color.bg_default,10f.dp2pxToInt)
            )
            .bindAdapter(adapter)
            .addOnRetryListener {
                mViewModel.getPostList()
            }

        // The loading view stays until the first getPostList result or error replaces it in
        // startObserve.
        adapter.setLoadingView()

        mViewModel.getPostList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getPostList()
    }

    override fun onClick() {
        binding.commonTb.getRightView().invoke {
            // Adding a new address opens the edit route with no bean and no manageMailAddressType,
            // unlike the item callbacks.
            ARouter.getInstance().build("/app/mailAddressModify").navigation()
        }
    }

    override fun startObserve() {
        with(mViewModel) {

            emailAddressBeanList.observe(this@MailAddressListActivity) {
                // Ends the pull-to-refresh animation after a 200 ms delay, for the first load and
                // for swipes alike.
                binding.commonSrf.finishRefresh(200)
                setRecords(it)
            }

            emailAddressBeanListErr.observe(this@MailAddressListActivity) {
                binding.commonSrf.finishRefresh(200)

                // Network failures get the no-network view, and any other error gets the generic
                // error view.
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }

            delOrderPost.observe(this@MailAddressListActivity) {
                dismissLoadingDialog()
                // After a successful delete only the dialog closes here; the list itself is
                // reloaded elsewhere, by refresh, retry or the "refreshPost" event.
                postRefreshPost()
            }

            delOrderPostErr.observe(this@MailAddressListActivity) {
                dismissLoadingDialog()
                it.toast()
            }

            setDefaultAddressSuc.observe(this@MailAddressListActivity) {
                postRefreshPost()
                dismissLoadingDialog()
            }

            setDefaultAddressErr.observe(this@MailAddressListActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    /**
     * An empty list switches the adapter to the no-data view, while a non-empty one replaces the
     * shown items; loadMoreComplete runs in both cases.
     */
    private fun setRecords(records: List<EmailAddressBean>) {
        if (records.isEmpty()) {
            adapter.setNoDataView()
        } else {
            adapter.setList(records)
        }
        adapter.loadMoreComplete()
    }
}
