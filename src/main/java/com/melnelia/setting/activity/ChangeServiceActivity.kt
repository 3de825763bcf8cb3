/*
 * Shows the HttpServiceOp entries as a list of selectable servers and pre-selects the one whose
 * URL equals SPHelper.serviceUrl. Tapping a row only updates the pending serviceUrl and
 * selectedIndex fields. The right view of the bar commits that pending URL to Url.baseUrl and
 * SPHelper, then opens login and finishes. A typed address from the text dialog is committed the
 * same way, bypassing the list.
 */
package com.melnelia.setting.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.entity.HttpServiceEntity
import com.melnelia.base.net.Url
import com.melnelia.base.op.HttpServiceOp
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.databinding.ActivityChangeServiceBinding
import com.melnelia.setting.adapter.ChangeServiceAdapter

@Route(path = "/common/settingLab")
class ChangeServiceActivity : BaseNormalActivity<ActivityChangeServiceBinding>() {
    private val adapter by lazy { ChangeServiceAdapter() }
    /**
     * Stays DEBUG_URL when no entry matches the stored URL, so committing without a tap selects
     * that server.
     */
    private var serviceUrl = HttpServiceOp.DEBUG_URL.serviceUrl
    private var selectedIndex = 0
    override fun initView() {
        initRecyclerView()
        binding.changeServiceBar.rightView.invoke {
            // Sets the live base URL and the stored one, so both read the chosen server.
            Url.baseUrl = serviceUrl
            SPHelper.serviceUrl = serviceUrl
            ARouter.getInstance().build("/app/login")
                .navigation()
            finish()
        }
    }

    override fun onClick() {
        binding.changeServiceTv.invoke {
            // The entered text is committed as given, with no check against the list entries.
            DialogUtil.showTextEditBox(this@ChangeServiceActivity, "", "输入服务器地址") {
                Url.baseUrl = it
                SPHelper.serviceUrl = it
                ARouter.getInstance().build("/app/login")
                    .navigation()
                finish()
            }
        }
    }

    fun initRecyclerView() {
        // Each entry is flagged selected when its URL equals the stored one; if several match, the
        // last one sets selectedIndex.
        HttpServiceOp.values().mapIndexed { index, serviceOp ->
            if (SPHelper.serviceUrl == serviceOp.serviceUrl) {
                selectedIndex = index
                serviceUrl = serviceOp.serviceUrl
            }
            HttpServiceEntity(serviceOp.serviceName, serviceOp.serviceUrl, SPHelper.serviceUrl == serviceOp.serviceUrl)
        }.let {
            binding.changeServiceRv
                .linearLayoutVertical()
                .bindVerticalItemNormalDecoration()
                .bindAdapter(adapter)
                .addOnItemClickListener { _, _, position ->
                    if (selectedIndex != position) {
                        // Only the pending URL changes here; nothing is committed until the bar's
                        // right view is tapped.
                        serviceUrl = (adapter.data[position] as HttpServiceEntity).serviceUrl
                        // The old index must be passed before selectedIndex is overwritten on the
                        // next line.
                        adapter.moveSelection(selectedIndex, position)
                        selectedIndex = position
                    }
                }
            // The list is filled after the listener is bound, so positions index the same data
            // that adapter.data holds.
            adapter.setList(it)
        }
    }
}
