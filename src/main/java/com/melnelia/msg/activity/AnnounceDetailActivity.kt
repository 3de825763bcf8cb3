package com.melnelia.msg.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.initSetting
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.loadContent
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityAnnounceDetailBinding

/**
 * 公告详情
 */
@Route(path = "/app/announceDetail")
class AnnounceDetailActivity : BaseActivity<ActivityAnnounceDetailBinding, CommonViewModel>() {

    private val announcementId by lazy { intent?.getStringExtra("id") ?: "" }

    override fun initView(savedInstanceState: Bundle?) {
        binding.announceTb.setTitle("公告详情")
        binding.announceWeb.initSetting()
        initLoadSir(binding.announceWeb)
        mViewModel.getAnnouncementDetail(announcementId)
    }

    override fun loadErrorClick() {
        mViewModel.getAnnouncementDetail(announcementId)
    }

    override fun startObserve() {
        mViewModel.announceBean.observe(this) {
            if (!it.title.isNullOrEmpty()) binding.announceTb.setTitle(it.title)
            binding.announceWeb.loadContent(it.content)
            showApiSuccess()
        }
        mViewModel.announceBeanErr.observe(this) {
            if (isNoNetwork(it)) showNoNetwork() else showApiError()
        }
    }

    override fun onDestroy() {
        binding.announceWeb.destroy()
        super.onDestroy()
    }

    override fun providerVMClass() = CommonViewModel::class.java
}
