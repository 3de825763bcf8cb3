package com.melnelia.base.app

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.util.ext.initSetting
import com.melnelia.databinding.ActivityWebBinding

/**
 * 公司协议：有附件时打开附件，否则显示协议内容
 */
@Route(path = "/app/webCovenant")
class WebCovenantActivity : BaseNormalActivity<ActivityWebBinding>() {

    override fun initView() {
        val covenant = intent.getSerializableExtra("covenant") as? CovenantBean ?: return finish()
        binding.webTb.setTitle(covenant.covenantTitle)
        binding.webProgress.hide()
        binding.protocolWeb.initSetting()
        val file = covenant.covenantFile
        if (file.isNotEmpty()) {
            binding.protocolWeb.loadUrl(
                if (file.endsWith("doc", true) || file.endsWith("docx", true)) "https://view.officeapps.live.com/op/view.aspx?src=$file" else file
            )
        } else {
            binding.protocolWeb.loadDataWithBaseURL(null, covenant.covenantContent, "text/html", "utf-8", null)
        }
    }
}
