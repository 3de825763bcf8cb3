package com.melnelia.base.app

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBindingDelegate
import com.melnelia.R
import com.melnelia.base.entity.TrackEventBean
import com.melnelia.base.entity.TrackPointBean
import com.melnelia.base.state.showEmpty
import com.melnelia.base.state.showError
import com.melnelia.base.state.showLoading
import com.melnelia.base.state.showNoNetwork
import com.melnelia.base.state.showSuccess
import com.melnelia.base.util.NetworkUtil
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.noober.background.BackgroundLibrary
import com.zy.multistatepage.MultiStateContainer
import com.zy.multistatepage.MultiStatePage
import com.lxj.xpopup.XPopup
import app.track.TrackManager
import app.track.Trackable
import com.dylanc.viewbinding.base.FragmentBinding
import java.lang.reflect.ParameterizedType

abstract class BaseLazyFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment(), FragmentBinding<VB>,
    Trackable {
    lateinit var rootActivity: AppCompatActivity
    private val delegate = FragmentBindingDelegate<VB>()
    var isFirstLoad = true
    lateinit var mViewModel: VM

    private lateinit var loadingDialog: LoadingPopupView
    private lateinit var stateContainer: MultiStateContainer

    override val binding: VB
        get() = delegate.binding

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View =
        with(delegate) { this@createViewWithBinding.createViewWithBinding(inflater, container) }

    fun getCol(@ColorRes colorId: Int): Int {
        return ContextCompat.getColor(rootActivity, colorId)
    }

    fun getDraw(resId: Int): Drawable? {
        return ContextCompat.getDrawable(rootActivity, resId)
    }

    private lateinit var trackPointBean: TrackPointBean
    override fun getPointBean() = trackPointBean

    override fun getTrackPointEvBean(): TrackEventBean? = trackPointBean.evData

    override fun getPageTitle(): String = ""

    override fun getDurationEventNo(): String = ""

    fun isViewModelInit(): Boolean {
        return this::mViewModel.isInitialized
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rootActivity = activity as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BackgroundLibrary.inject(activity)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        createViewWithBinding(inflater, container)
        loadingDialog = XPopup.Builder(rootActivity).dismissOnTouchOutside(false).dismissOnBackPressed(false)
            .asLoading()
        stateContainer = MultiStatePage.bindMultiState(binding.root) {
            stateContainer.showLoading()
            loadErrorClick()
        }
        return stateContainer
    }

    /**
     * 页面请求数据失败后，将会回调此方法，重写此方法写重试的业务逻辑
     */
    open fun loadErrorClick() {

    }

    override fun onPause() {
        super.onPause()
        TrackManager.getInstance().onFragmentPaused(this)
    }

    override fun onResume() {
        super.onResume()
        if (isFirstLoad) {
            isFirstLoad = false
            lazyLoad()
        }
        trackPointBean = TrackPointBean(netType = NetworkUtil.getNetWorkTypeName(requireContext()))
        TrackManager.getInstance().onFragmentResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVM()
        bindLiveEvent()
        initView()
        onClick()
        startObserve()
        initData()
    }

    fun showLoadingDialog(): BasePopupView {
        return loadingDialog.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog.smartDismiss()
    }

    open fun initData() {}

    fun showApiSuccess() {
        stateContainer.showSuccess()
    }

    fun showApiLoading() {
        stateContainer.showLoading()
    }

    fun showNoNetwork() {
        stateContainer.showNoNetwork()
    }

    fun showApiError(errTip: String = getString(R.string.network_error)) {
        stateContainer.showError(errTip)
    }

    fun showApiEmpty(emptyTip: String = getString(R.string.empty_empty)) {
        stateContainer.showEmpty(emptyTip)
    }

    abstract fun initView()

    private fun initVM() {
        providerVMClass()?.let {
            mViewModel = ViewModelProvider(this)[it]
            lifecycle.addObserver(mViewModel)
        }
    }

    /**
     * 创建LiveData数据observe
     */
    open fun bindLiveEvent() {}

    open fun lazyLoad() {}

    open fun onClick() {}

    open fun startObserve() {}

    open fun providerVMClass(): Class<VM>? = (javaClass.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.getOrNull(1) as? Class<VM>
}
