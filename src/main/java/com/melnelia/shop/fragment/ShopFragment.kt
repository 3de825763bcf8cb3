/*
 * Shows a login-gated shopping cart whose rows are groups (ShopFirstEntity), each holding cart
 * entries (ShopSecondEntity), loaded through CommonViewModel and shown by ShopFirstAdapter.
 * Selection lives in the entities' isSelected and isDelStatus flags. recalculateCart turns those
 * flags into selectedIds, the totals and SPHelper.selectedShop, so it has to run after a selection
 * change for the totals to match. A deletion first stores deletingIds and then calls delProduct,
 * so the success observer can prune exactly those entries from the local list. A reload restores
 * selection by matching shoppingCartId against selectedIds. Checkout sends a tracking event, then
 * fetches user info and routes by authentication status.
 */
package com.melnelia.shop.fragment

import android.app.Activity
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.entity.TrackProductBean
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.ext.addOnRetryListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isAuthenticationSuc
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.util.ext.isNoNetwork
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.receiveLctEventBus
import com.melnelia.base.util.ext.setErrorView
import com.melnelia.base.util.ext.setLoadingView
import com.melnelia.base.util.ext.setNoDataView
import com.melnelia.base.util.ext.setNoNetworkView
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.FragmentShopBinding
import com.melnelia.shop.adapter.ShopFirstAdapter
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration
import java.math.BigDecimal
import java.text.DecimalFormat
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShopFragment : BaseLazyFragment<FragmentShopBinding, CommonViewModel>() , OnRefreshListener{

    companion object {
        const val SHOW_BACK_KEY = "showBack"

        /**
         * Stores the flag in the arguments bundle under SHOW_BACK_KEY, where isShowBack reads it
         * back; a fragment built without arguments gets false.
         */
        fun newInstance(showBack: Boolean): ShopFragment {
            val fragment = ShopFragment()
            fragment.arguments = bundleOf(SHOW_BACK_KEY to showBack)
            return fragment
        }
    }

    /**
     * Toggled by the toolbar's right view. When true the screen is in management mode: the delete
     * bar replaces the pay bar and entries carry isDelStatus = true.
     */
    private var isEditMode = false
    /**
     * Mirrors the select-all icon of whichever bar is visible. Both select-all handlers pick their
     * branch from it, so it is reset whenever the mode switches and updated by setClickItem.
     */
    private var isAllSelected = false

    private val isShowBack by lazy { arguments?.getBoolean(SHOW_BACK_KEY, false) ?: false }

    /**
     * One adapter instance per fragment; its data list is the live state that the selection,
     * deletion and total logic all read and mutate.
     */
    private val shopAdapter by lazy { ShopFirstAdapter() }

    // 存放选中的购物车主键id
    private var selectedIds = arrayListOf<String>()

    // 正在删除的购物车主键id
    private var deletingIds = listOf<String>()

    /**
     * 重新计算选中商品的总金额、总数量，并保存选中的商品
     */
    private fun recalculateCart() {
        // Flattens the entries of every group, keeps the selected ones, rebuilds selectedIds and
        // sums money × currentCount. Example: selected entries with money 12.5, count 2 and money
        // 3, count 1 give 25 + 3 = 28, shown as "28.00", with a total count of 3.
        binding.run {
            var totalMoney = BigDecimal(0.0) //初始总金额

            var totalCount = 0 //初始总数量
            // Cleared first so selectedIds reflects only the current flags. The reload observer
            // restores selection from it, and payAllTv refuses checkout when it is empty.
            selectedIds.clear()
            val firstArrayList = arrayListOf<ShopSecondEntity>()
            val secondArrayList = arrayListOf<ShopSecondEntity>()
            shopAdapter.data.forEach {
                firstArrayList.addAll(it.arrayList)
            }

            for (index in firstArrayList) {
                if (index.isSelected) {
                    secondArrayList.add(index)
                }
            }
            secondArrayList.forEachIndexed { index, shopSecondEntity ->
                selectedIds.add(shopSecondEntity.shoppingCartId)
            }
            secondArrayList.forEachIndexed { _, shopSecondEntity ->
                //每份的金额
                val perItemAmount = BigDecimal(shopSecondEntity.money)
                //这个的总金额
                val money = perItemAmount.multiply(BigDecimal(shopSecondEntity.currentCount))
                totalMoney = totalMoney.add(money)
                totalCount += shopSecondEntity.currentCount
            }
            // The pattern "0.00" fixes two decimal places, so an empty selection shows "0.00".
            shopMoney.text = DecimalFormat("0.00").format(totalMoney)
            shopCount.text = "合计：" + totalCount + "吨"

            // A group whose own flag is set goes in whole. Otherwise a copy carrying only its
            // selected entries goes in, and a group with none selected is left out. The copy
            // receives the filtered list, so the adapter's group keeps all its entries.
            val shopList = arrayListOf<ShopFirstEntity>()
            shopAdapter.data.forEach {
                if (it.isSelected) {
                    shopList.add(it)
                } else {
                    //如果第一级没选中 判断是否有第二级选中
                    val childList = arrayListOf<ShopSecondEntity>()
                    it.arrayList.forEach { secondaryItem ->
                        if (secondaryItem.isSelected) {
                            childList.add(secondaryItem)
                        }
                    }
                    if (childList.toMutableList().isNotEmpty()) {
                        val firstClear = it.copy()
                        firstClear.arrayList = childList.toMutableList()
                        shopList.add(firstClear)
                    }
                }
            }
            // payAllTv later reads this list to build the tracking ids for checkout.
            SPHelper.selectedShop = shopList
        }

    }


    override fun lazyLoad() {
        // When logged in, shows the manage button, hides the login prompt, shows a loading view
        // and requests the cart; the result arrives in the shopFirstEntity observers. Otherwise
        // only the login panel is shown.
        binding.run {
            if (isLogin()) {
                shopTb.rightView.visible()
                shopUnLoginLl.gone()
                shopAdapter.setLoadingView()
                mViewModel.getShopCard()
            } else {
                shopTb.rightView.gone()
                shopUnLoginLl.visible()
            }
        }
    }

    override fun initView() {
        binding.apply {

            shopTb.leftView.isVisible = isShowBack
            // Starts with an empty selection so that a list left over from an earlier screen is
            // not picked up at checkout.
            SPHelper.selectedShop = emptyList()
            shopSrf.setOnRefreshListener(this@ShopFragment)

            shopAdapter.run {
                setDelItem {
                    // The adapter hands over a comma-joined id string. Splitting it, e.g. "a,b"
                    // into [a, b], lets the delShopSuc observer remove the same entries locally.
                    deletingIds = it.split(",")
                    showLoadingDialog()
                    mViewModel.delProduct(it)
                }
                // A quantity change alters money × count, so the totals are recomputed.
                setClickAddOrMinus {
                    recalculateCart()
                }
                setClickItem {
                    // Only group-level flags are checked. On an empty list all() returns true, so
                    // the select-all icon turns checked.
                    var hasAllChecked = shopAdapter.data.all {
                        it.isSelected
                    }
                    if (hasAllChecked) {
                        isAllSelected = true
                        // In management mode only the delete bar's icon changes and no totals are
                        // recomputed; in pay mode the pay bar's icon changes and the totals are
                        // refreshed.
                        if (isEditMode) {
                            //管理模式全选
                            delChooseIv.setImageResource(R.mipmap.ic_checked)
                        } else {
                            //非管理模式全选
                            allChooseIv.setImageResource(R.mipmap.ic_checked)
                            recalculateCart()
                        }
                    } else {
                        isAllSelected = false
                        if (isEditMode) {
                            //管理模式非全选
                            delChooseIv.setImageResource(R.mipmap.ic_un_checked)
                        } else {
                            //非管理模式非全选
                            allChooseIv.setImageResource(R.mipmap.ic_un_checked)
                            recalculateCart()
                        }
                    }
                }
            }
            // Vertical list with 10dp gaps in bg_default. A retry shows the loading view again and
            // re-requests the cart.
            shopRv.linearLayoutVertical()
                .bindItemDecoration(
                    SpacesItemDecoration(
                        requireContext(),
                        0, 0, 0
                    ).setParam(R.color.bg_default, 10f.dp2pxToInt)
                )
                .bindAdapter(shopAdapter)
                .addOnRetryListener {
                    mViewModel.apply {
                        shopAdapter.setLoadingView()
                        getShopCard()
                    }
                }
        }

    }


    override fun startObserve() {
        // Handles a loaded cart: null or empty shows the empty-cart view; otherwise the previous
        // selection is reapplied before the list is shown.
        mViewModel.shopFirstEntity.observe(this) {
            // Called with a 200 ms delay on every result, so a pull-to-refresh spinner stops
            // whether or not data came back.
            binding.shopSrf.finishRefresh(200)
            if (it == null || it.isEmpty()) {
                shopAdapter.setNoDataView("购物车还是空的", R.mipmap.ic_shop_empty)
            } else {
                //第一步 判断是否选中
                it.forEach {
                    // An entry is re-selected when its id was in selectedIds. Its group is
                    // selected when every entry is. Example: a group with entries a and b and
                    // selectedIds [a] leaves a selected and the group unselected; a group with no
                    // entries counts as selected, because 0 == 0.
                    it.arrayList.forEach { childItem ->
                        childItem.isSelected = childItem.shoppingCartId in selectedIds
                    }
                    //第一级判断是否全选 是否isSelected
                    val firstList = arrayListOf<ShopSecondEntity>()
                    it.arrayList.forEach { secondItem ->
                        if (secondItem.isSelected) {
                            firstList.add(secondItem)
                        }
                    }
                    it.isSelected = firstList.size == it.arrayList.size
                }
                //第二步 集合是否为空
                if (it.isEmpty()) {
                    shopAdapter.setNoDataView("购物车还是空的", R.mipmap.ic_shop_empty)
                } else {
                    shopAdapter.setList(it)
                }
            }
        }
        // Load failure: a no-network error gets its own view; any other error gets the generic
        // error view.
        mViewModel.shopFirstEntityErr.observe(this) {
            binding.shopSrf.finishRefresh(200)
            if (isNoNetwork(it)) {
                shopAdapter.setNoNetworkView()
            } else {
                shopAdapter.setErrorView()
            }
        }
        // After a successful delete, removes every entry whose id is in deletingIds and recomputes
        // each group's flag from the entries that remain.
        mViewModel.delShopSuc.observe(this) {
            dismissLoadingDialog()
            //删除成功，第一步 移除二级中被删除的项
            shopAdapter.data.forEach {
                // Example: deletingIds [x] turns a group [x, y] into [y], and a group [x] into an
                // empty list that the next step drops.
                val secondList = it.arrayList.filterNot { secondItem ->
                    secondItem.shoppingCartId in deletingIds
                }
                it.arrayList = secondList.toMutableList()
                it.isSelected = it.arrayList.all { secondItem -> secondItem.isSelected }
            }
            //删除成功，第二步 删除二级已清空的一级数据
            val targetList = shopAdapter.data.filterNot {
                it.arrayList.isEmpty()
            }
            // The filtered list replaces the adapter data before the refresh. recalculateCart then
            // drops the deleted ids from selectedIds and the totals.
            shopAdapter.data = targetList.toMutableList()

            shopAdapter.notifyAllData()
            recalculateCart()
            if (shopAdapter.data.isEmpty()) {
                shopAdapter.setNoDataView("购物车还是空的", R.mipmap.ic_shop_empty)
            }
        }
        mViewModel.delShopErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }

        // Arrives after payAllTv's getUserInfo request. An authenticated user goes to the order
        // submission route; otherwise a toast asks for real-name verification and the ID
        // authentication route opens.
        mViewModel.userInfoBean.observe(this) {
            dismissLoadingDialog()
            if (isAuthenticationSuc()) {
                ARouter.getInstance().build("/app/submitOrder").navigation()
            } else {
                toast("请先实名认证")
                ARouter.getInstance().build("/app/idCardAuthentication").navigation()
            }
        }
        mViewModel.userInfoBeanErr.observe(this) {
            dismissLoadingDialog()
            toast(it)
        }
    }

    override fun onClick() {
        binding.apply {
            // Closes the host activity through onBackPressed; the view is only visible when
            // showBack was passed as true.
            shopTb.leftView.invoke {
                (context as? Activity)?.onBackPressed()
            }
            // Each tap flips the mode. Both branches clear every selection flag and differ only in
            // isDelStatus and which bottom bar shows. Pull-to-refresh stays off while in
            // management mode.
            shopTb.rightView.invoke {
                isEditMode = !isEditMode
                if (isEditMode) {
                    //管理模式取消刷新和加载
                    shopSrf.setEnableRefresh(false)
                    //奇数次时 -- 管理模式
                    payAllCsl.gone()
                    delAllCsl.visible()
                    shopAdapter.data.forEach {
                        it.isSelected = false
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = false
                            secondItem.isDelStatus = true
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                } else {
                    //偶数次时 -- 非管理模式
                    //开启刷新和加载
                    shopSrf.setEnableRefresh(true)
                    payAllCsl.visible()
                    delAllCsl.gone()
                    shopAdapter.data.forEach {
                        it.isSelected = false
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = false
                            secondItem.isDelStatus = false
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                }
                // Both icons and the flag are reset. recalculateCart then empties selectedIds and
                // zeroes the totals, so a mode switch never carries a selection across.
                isAllSelected = false
                allChooseIv.setImageResource(R.mipmap.ic_un_checked)
                delChooseIv.setImageResource(R.mipmap.ic_un_checked)
                recalculateCart()
                // The label reads 完成 in management mode and 管理 otherwise, and its colour follows
                // the same switch.
                shopTb.rightView.text = if (isEditMode) "完成" else "管理"
                shopTb.rightView.setTextColor(getCol(if (isEditMode) R.color.colorPrimary else R.color.title_text))
            }
            // Pay bar select-all: flips every group and entry flag to the opposite of
            // isAllSelected with isDelStatus false, then refreshes the totals.
            allChooseLl.invoke {
                if (isAllSelected) {
                    //全选到非全选
                    isAllSelected = false
                    allChooseIv.setImageResource(R.mipmap.ic_un_checked)
                    shopAdapter.data.forEach {
                        it.isSelected = false
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = false
                            secondItem.isDelStatus = false
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                } else {
                    //非全选到全选
                    isAllSelected = true
                    allChooseIv.setImageResource(R.mipmap.ic_checked)
                    shopAdapter.data.forEach {
                        it.isSelected = true
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = true
                            secondItem.isDelStatus = false
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                }
                recalculateCart()
            }
            // Delete bar select-all: flips the same flags but keeps isDelStatus true. No totals
            // are computed here, because delAllTv reads the entry flags directly.
            delChooseLl.invoke {
                if (isAllSelected) {
                    //全选到非全选
                    isAllSelected = false
                    delChooseIv.setImageResource(R.mipmap.ic_un_checked)
                    shopAdapter.data.forEach {
                        it.isSelected = false
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = false
                            secondItem.isDelStatus = true
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                } else {
                    //非全选到全选
                    isAllSelected = true
                    delChooseIv.setImageResource(R.mipmap.ic_checked)
                    shopAdapter.data.forEach {
                        it.isSelected = true
                        it.arrayList.forEach { secondItem ->
                            secondItem.isSelected = true
                            secondItem.isDelStatus = true
                        }
                    }
                    shopAdapter.notifyDataSetChanged()
                }
            }
            // Gathers the selected entries across all groups and joins their ids, e.g. "a,b". An
            // empty selection yields "" and no request is made.
            delAllTv.invoke {
                //取出所有选中的二级项，拼接其shoppingCartId后删除
                val firstList = arrayListOf<ShopSecondEntity>()
                shopAdapter.data.forEach {
                    firstList.addAll(it.arrayList)
                }
                val firstArrayList = arrayListOf<ShopSecondEntity>()
                for (index in firstList) {
                    if (index.isSelected) {
                        firstArrayList.add(index)
                    }
                }
                val result = firstArrayList.joinToString(",") { first ->
                    first.shoppingCartId
                }
                if (result.isNotEmpty()) {
                    // Stored before the request, so the delShopSuc observer knows which entries to
                    // remove.
                    deletingIds = firstArrayList.map { first -> first.shoppingCartId }
                    showLoadingDialog()
                    mViewModel.delProduct(result)
                }
            }
            loginBtn.invoke {
                // Runs the shared login flow with an empty follow-up action.
                loginOperate {}
            }
            // The tracking ids come from SPHelper.selectedShop, which recalculateCart built. Both
            // strings are comma-joined over the same flattened entries: one holds shoppingCartId
            // values, the other shopId values. The event is sent before the selection check, so it
            // fires even when nothing is selected.
            payAllTv.invoke {
                //第一步 spm埋点
                val firstOrderId = mutableListOf<ShopSecondEntity>()
                SPHelper.selectedShop.forEach {
                    firstOrderId.addAll(it.arrayList)
                }
                val orderId = firstOrderId.joinToString(",") {
                    it.shoppingCartId
                }

                val firstProductId = mutableListOf<ShopSecondEntity>()
                SPHelper.selectedShop.forEach {
                    firstProductId.addAll(it.arrayList)
                }
                val productId = firstProductId.joinToString(",") {
                    it.shopId
                }
                clickEvent(
                    "P02_02",
                    requireContext(),
                    eventBean = TrackProductBean(
                        orderId = orderId,
                        productId = productId
                    )
                )

                //第二步：判断是否选择了商品
                if (selectedIds.isEmpty()) {
                    toast("请您先选择商品")
                } else {
                    // Only after login is the user info requested; the userInfoBean observer then
                    // decides where to navigate.
                    loginOperate(
                        block = {
                            //请求用户信息，判断是否已实名认证
                            showLoadingDialog()
                            mViewModel.getUserInfo()
                        }
                    )
                }
            }
        }
    }

    /**
     * Event code that the base class uses for this page's duration tracking.
     */
    override fun getDurationEventNo(): String {
        return "P02_01"
    }

    override fun bindLiveEvent() {
        //1、监听登录状态
        receiveLctEventBus("loginStatus", this) {
            // Mirrors lazyLoad when the login state changes, but reloads without showing the
            // loading view first.
            binding.run {
                if (isLogin()) {
                    shopTb.rightView.visible()
                    shopUnLoginLl.gone()
                    mViewModel.getShopCard()
                } else {
                    shopTb.rightView.gone()
                    shopUnLoginLl.visible()
                }
            }
        }
        //2、监听加入购物车，重新请求购物车数据
        receiveLctEventBus("shopCartAdd", this) {
            // Another screen added to the cart, so the list is reloaded if a user is logged in.
            if (isLogin()) {
                mViewModel.getShopCard()
            }
        }

        //3、监听提交订单成功
        receiveLctEventBus("submitOrderSuc", this) {
            // Setting isAllSelected to true forces the click handler into its "all to none"
            // branch. That clears every flag and calls recalculateCart, so selectedIds is empty
            // and the reload that follows restores no selection.
            if (isLogin()) {
                //置为全选后模拟点击全选，清空所有选中
                isAllSelected = true
                binding.allChooseLl.performClick()
                mViewModel.getShopCard()
            }
        }
    }



    //下拉刷新
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A pull-to-refresh reload; selections survive it through selectedIds in the
        // shopFirstEntity observer.
        mViewModel.getShopCard()
    }

    override fun getPageTitle(): String = "购物车"

    /**
     * 状态栏设置
     */
    override fun onResume() {
        super.onResume()
        // Applied in onResume, so the white status bar and navigation bar with dark status-bar
        // font are set again each time this page comes back to the front.
        ImmersionBar.with(this, false).apply {
            // 适配系统窗口
            fitsSystemWindows(true)
            // 状态栏颜色
            statusBarColor(R.color.white)
            // 状态栏DarkFont
            statusBarDarkFont(true, 0.2f)
            // 导航栏颜色
            navigationBarColor(R.color.white)
            // 启用键盘适配
            keyboardEnable(true)
        }.init()
    }

    /**
     * Tells the base class which view model type backs mViewModel.
     */
    override fun providerVMClass() = CommonViewModel::class.java
}
