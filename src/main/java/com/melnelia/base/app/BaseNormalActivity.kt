/*
 * Base activity that sets its content from a view binding, pins the font scale at 1.0 and styles
 * the system bars before calling subclass hooks. onCreate installs BackgroundLibrary before
 * super.onCreate, sets the content view, injects ARouter arguments and configures ImmersionBar. It
 * then builds the blocking loading popup, calls bindLiveEvent, initView, initData and onClick in
 * that order, and records the network type for tracking. Setting the content triggers
 * onContentChanged, which walks the view tree and hands each TitleBar's left view a lambda that
 * calls onBackPressed.
 */
package com.melnelia.base.app

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.melnelia.R
import com.melnelia.base.entity.TrackEventBean
import com.melnelia.base.entity.TrackPointBean
import com.melnelia.base.util.NetworkUtil
import com.melnelia.base.util.ext.invoke
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.noober.background.BackgroundLibrary
import app.track.Trackable
import com.dylanc.viewbinding.base.ActivityBinding
import com.dylanc.viewbinding.base.ActivityBindingDelegate
import com.lxj.xpopup.XPopup

/**
 * 创建简单基类，只带有最基础实现
 */
abstract class BaseNormalActivity<VB : ViewBinding> : AppCompatActivity(), ActivityBinding<VB>, Trackable {
    private val delegate = ActivityBindingDelegate<VB>()
    override val binding: VB
        get() = delegate.binding

    override fun Activity.setContentViewWithBinding() =
        with(delegate) { this@setContentViewWithBinding.setContentViewWithBinding() }

    override fun getPageTitle(): String = ""
    override fun getDurationEventNo(): String = ""
    private lateinit var trackPointBean: TrackPointBean
    override fun getPointBean() = trackPointBean
    override fun getTrackPointEvBean(): TrackEventBean? = trackPointBean.evData

    /**
     * 加载loading弹框
     */
    private lateinit var loadingDialog: LoadingPopupView

    /**
     * Runs whenever the content view is set, including from setContentViewWithBinding in onCreate,
     * so title bars in the bound layout get their back action.
     */
    override fun onContentChanged() {
        var content = findViewById<View>(android.R.id.content)
        findTitleBar(content as ViewGroup)
    }

    /**
     * 找到当前页面的titleBar,绑定返回按钮
     */
    private fun findTitleBar(v: ViewGroup) {
        // Depth-first search over ViewGroup children. Plain views are skipped, and a TitleBar is
        // wired without searching its own children. Any other ViewGroup is searched recursively.
        val childSize = v.childCount
        for (i in 0..childSize) {
            val childAt = v.getChildAt(i)
            if (childAt is ViewGroup) {
                if (childAt is TitleBar) {
                    childAt.leftView.invoke {
                        onBackPressed()
                    }
                } else {
                    findTitleBar(childAt)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before the content view is set, so it is already in
        // place when the bound layout inflates.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentViewWithBinding()
        // Injected after the content is set and before the hooks, so fields filled by ARouter are
        // ready in initView and initData.
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.transparent)
            .keyboardEnable(true)
            .init()

        loadingDialog = XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .asLoading()

        // The hook order differs from BaseLazyFragment: initData runs before onClick, and there is
        // no view model or startObserve step.
        bindLiveEvent()
        initView()
        initData()
        onClick()

        // Created once per onCreate, unlike the fragment base, which rebuilds it on each resume.
        // Reading the point bean before this line throws UninitializedPropertyAccessException.
        trackPointBean = TrackPointBean(netType = NetworkUtil.getNetWorkTypeName(this))
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(getConfigurationContext(newBase))
    }

    /**
     * Forces fontScale to 1.0 so text ignores the system font setting: a system scale of 1.3
     * becomes 1.0 in the context given to attachBaseContext. Subclasses can override this to keep
     * the user's scale.
     */
    open fun getConfigurationContext(context: Context): Context? {
        val configuration: Configuration = context.resources.configuration
        configuration.fontScale = 1.0f
        return context.createConfigurationContext(configuration)
    }

    open fun getCol(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(this, colorId)
    }

    open fun getDraw(resId: Int): Drawable? {
        return ContextCompat.getDrawable(this, resId)
    }

    /**
     * The popup ignores outside touches and back presses, so pair each call with
     * dismissLoadingDialog.
     */
    fun showLoadingDialog(): BasePopupView {
        return loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.smartDismiss()
    }

    open fun initData() {}

    abstract fun initView()

    /**
     * 创建LiveData数据observe
     */
    open fun bindLiveEvent() {}

    /**
     * View点击事件绑定
     */
    open fun onClick() {}
}
