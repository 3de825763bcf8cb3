package com.melnelia.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.toast
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.ManageProjectAdapter
import com.melnelia.databinding.ActivityManageProjectBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 项目管理：选择 / 新建 / 编辑 / 删除下单项目
 */
@Route(path = "/app/manageProject")
class ManageProjectActivity : BaseActivity<ActivityManageProjectBinding, CommonViewModel>(),
    OnRefreshListener {

    private val adapter by lazy {
        ManageProjectAdapter(
            { bean ->
                // 选中项目，带回下单页
                setResult(Activity.RESULT_OK, Intent().putExtra("bean", bean))
                finish()
            },
            { bean ->
                ARouter.getInstance().build("/app/modifyProject")
                    .withString("manageProjectType", "commonUpdate")
                    .withSerializable("bean", bean)
                    .navigation()
            },
            { bean ->
                DialogUtil.showMessageDialog(this, "确认删除该项目？", posBlock = {
                    showLoadingDialog()
                    mViewModel.delOrderProject(bean.projectId)
                })
            }
        )
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("refreshOrderProject", this) {
            mViewModel.getOrderProject()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.manageProjectTb.setTitle("项目管理")
        binding.manageProjectTb.setRightTitle("新建项目")
        binding.manageProjectTb.setRightTitleColor(getCol(R.color.colorPrimary))
        binding.manageProjectSrf.setOnRefreshListener(this)
        binding.manageProjectRcv.linearLayoutVertical()
            .bindVerticalItemNormalDecoration()
            .bindAdapter(adapter)
            .addOnRetryListener {
                adapter.setLoadingView()
                mViewModel.getOrderProject()
            }
        adapter.setLoadingView()
        mViewModel.getOrderProject()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mViewModel.getOrderProject()
    }

    override fun onClick() {
        binding.manageProjectTb.rightView.invoke {
            ARouter.getInstance().build("/app/modifyProject")
                .withString("manageProjectType", "commonAdd")
                .navigation()
        }
    }

    override fun startObserve() {
        mViewModel.run {
            orderProject.observe(this@ManageProjectActivity) {
                binding.manageProjectSrf.finishRefresh(200)
                if (it.isEmpty()) adapter.setNoDataView() else adapter.setList(it)
            }
            orderProjectErr.observe(this@ManageProjectActivity) {
                binding.manageProjectSrf.finishRefresh(200)
                if (isNoNetwork(it)) adapter.setNoNetworkView() else adapter.setErrorView()
            }
            delOrderProject.observe(this@ManageProjectActivity) {
                dismissLoadingDialog()
                "删除成功".toast()
                getOrderProject()
            }
            delOrderProjectErr.observe(this@ManageProjectActivity) {
                dismissLoadingDialog()
                it.toast()
            }
        }
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
