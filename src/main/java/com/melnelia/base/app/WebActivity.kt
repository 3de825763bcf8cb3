/*
 * Shows a web page in a WebView, taking the address and toolbar title from route parameters and
 * wrapping Word documents in an online office viewer. Navigations go through the WebViewClient:
 * some external schemes are handed to other apps, and all other URLs are loaded in place. The
 * native JsApi bridge and the login token are given only to pages whose host equals the API host,
 * both on the first load and on each "loginStatus" event. Progress from the chrome client drives
 * the progress bar, and onDestroy blanks the WebView before destroying it.
 */
package com.melnelia.base.app

import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.net.Url
import com.melnelia.base.util.JsApi
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.initSetting
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.localLog.LocalLogUtils
import com.melnelia.databinding.ActivityWebBinding
import kotlin.jvm.JvmField

@Route(path = "/app/web")
class WebActivity : BaseNormalActivity<ActivityWebBinding>() {

    @Autowired(name = "protocolUrl")
    @JvmField
    var url: String = ""
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /** 登录令牌与原生接口只交给与接口同一主机的本应用网页 */
    private fun isOwnPage(url: String?) = Uri.parse(url ?: "").host.let { it != null && it == Uri.parse(Url.baseUrl).host }

    override fun initView() {
        val binding = binding
        // The suffix match ignores case, so "f.DOCX" is also wrapped. A wrapped URL's host becomes
        // the viewer's host, so isOwnPage is false for it and the bridge and token are not given.
        if (url.endsWith("doc", true) || url.endsWith("docx", true)) {
            url = "https://view.officeapps.live.com/op/view.aspx?src=$url"
        }
        // With an empty title the toolbar is hidden.
        binding.webTb.isVisible = title.isNotEmpty()
        binding.webTb.setTitle(title)

        binding.webProgress.setColor(getCol(R.color.colorPrimary))

        binding.protocolWeb.initSetting()
        binding.protocolWeb.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:")
                            || url.startsWith("tel:")
                    ) {
                        // Returning true stops the WebView from trying to load the scheme itself.
                        startActivity(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)))
                        return true
                    }
                } catch (e: Exception) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP,会导致crash)
                    return false
                }
                // The bridge is checked on every navigation, so moving to another host removes it
                // before that page loads.
                if (isOwnPage(url)) binding.protocolWeb.addJavascriptObject(JsApi(), null) else binding.protocolWeb.removeJavascriptObject(null)
                view.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                // onPageFinished can fire before loading is complete, so the bar is hidden only at
                // 100.
                if (view.progress == 100) {
                    binding.webProgress.hide()
                }
                super.onPageFinished(view, url)
            }
        }
        binding.protocolWeb.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.webProgress.setWebProgress(newProgress)
            }
        }
        // The bridge is added before loadUrl so the page can see it while loading.
        if (isOwnPage(url)) binding.protocolWeb.addJavascriptObject(JsApi(), null)
        binding.protocolWeb.loadUrl(url)
        if (isOwnPage(url)) binding.protocolWeb.callHandler("sendToken", arrayOf(SPHelper.token)) { value ->
            LocalLogUtils.writeLogFile("发送token成功$value")
        }
    }

    override fun onDestroy() {
        // Loading an empty page first clears the current page's content before the view is
        // destroyed.
        binding.protocolWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        binding.protocolWeb.clearHistory()
        binding.protocolWeb.destroy()
        super.onDestroy()
    }

    override fun bindLiveEvent() {
        receiveLctEventBus("loginStatus", this) {
            // This checks the WebView's current URL, so the token is resent only while an own page
            // is shown.
            if (isOwnPage(binding.protocolWeb.url)) binding.protocolWeb.callHandler("sendToken", arrayOf(SPHelper.token)) { value ->
                LocalLogUtils.writeLogFile("发送token成功$value")
            }
        }
    }
}
