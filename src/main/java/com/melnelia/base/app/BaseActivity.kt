package com.melnelia.base.app

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.melnelia.R
import com.melnelia.base.state.showEmpty
import com.melnelia.base.state.showError
import com.melnelia.base.state.showLoading
import com.melnelia.base.state.showNoNetwork
import com.melnelia.base.state.showSuccess
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import java.lang.reflect.ParameterizedType

/**
 * 带 ViewModel 与多状态页的 Activity 基类
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseNormalActivity<VB>() {
    lateinit var mViewModel: VM
    private var savedState: Bundle? = null
    private var stateContainer: MultiStateContainer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this)[it]
            lifecycle.addObserver(mViewModel)
        }
        super.onCreate(savedInstanceState)
    }

    final override fun initView() {
        initView(savedState)
        startObserve()
    }

    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 为需要加载状态的布局绑定多状态页
     */
    fun initLoadSir(view: View) {
        stateContainer = MultiStatePage.bindMultiState(view) {
            it.showLoading()
            loadErrorClick()
        }
    }

    /**
     * 页面请求数据失败后，将会回调此方法，重写此方法写重试的业务逻辑
     */
    open fun loadErrorClick() {}

    fun showApiSuccess() {
        stateContainer?.showSuccess()
    }

    fun showApiLoading() {
        stateContainer?.showLoading()
    }

    fun showNoNetwork() {
        stateContainer?.showNoNetwork()
    }

    fun showApiError(errTip: String = getString(R.string.network_error)) {
        stateContainer?.showError(errTip)
    }

    fun showApiEmpty(emptyTip: String = getString(R.string.empty_empty)) {
        stateContainer?.showEmpty(emptyTip)
    }

    open fun startObserve() {}

    /** the view model class; by default the VM type argument the screen gives this class (not every screen names it here) */
    @Suppress("UNCHECKED_CAST")
    open fun providerVMClass(): Class<VM>? = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<VM>
}
