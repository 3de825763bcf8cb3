/*
 * Runs the home screen: a pull-to-refresh page with a recommendation banner, a pair of picture
 * banners, a menu grid, a scrolling announcement strip and a tab pager built from the
 * first-classification list. lazyLoad starts the view-model requests, and startObserve turns each
 * LiveData result into visibility changes and adapter data. The classification result builds the
 * tabs and ends the loading state. The picture banners' ids, targets and names are cached in
 * fields so that onClick can track and route them later. Picking a location, pulling to refresh
 * and getting a location fix all end in refreshCurrentTab, which reloads only the tab now shown.
 */
package com.melnelia.home.fragment

import android.view.Gravity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.melnelia.R
import com.melnelia.base.app.BaseLazyFragment
import com.melnelia.base.banner.BannerImageAdapter
import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.entity.TrackBannerBean
import com.melnelia.base.entity.TrackTabBean
import com.melnelia.base.op.BannerOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PermissionUtil
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.bdmap.LocationUtil
import com.melnelia.base.util.ext.*
import com.melnelia.base.view.viewPager.ChildFragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.common.adapter.MenuAdapter
import com.melnelia.databinding.FragmentHomeBinding
import com.xarequest.pethelper.view.decoration.GridSpaceItemDecoration
import com.zhpan.bannerview.BannerViewPager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.lzf.easyfloat.EasyFloat
import com.melnelia.home.adapter.AnnounceAdapter

class HomeFragment : BaseLazyFragment<FragmentHomeBinding, CommonViewModel>(), OnRefreshListener {

    /**
     * Null until setupTabs runs; refreshCurrentTab reads it through a safe call, so a refresh
     * before the classification list arrives does nothing.
     */
    private var pagerAdapter: ChildFragmentLazyStateAdapter? = null

    /**
     * Set by the kingKongBannerBeans observer only when it gets two or more items; until then the
     * picture click handlers track and route with these initial values.
     */
    private var firstBannerId = ""
    private var firstBannerTarget = ""
    private var firstBannerName = ""
    private var secondBannerId = ""
    private var secondBannerTarget = ""
    private var secondBannerName = ""

    /**
     * Lazy adapters are created on first use and kept on this fragment instance, so observers that
     * fire later refill the same adapter the views are bound to.
     */
    private val announceAdapter by lazy {
        AnnounceAdapter()
    }

    private val bannerAdapter by lazy {
        BannerImageAdapter()
    }

    private val menuAdapter: MenuAdapter by lazy {
        MenuAdapter()
    }

    override fun getPageTitle(): String = "首页"

    override fun getDurationEventNo(): String = "P01_01"

    override fun providerVMClass(): Class<CommonViewModel> = CommonViewModel::class.java

    override fun initView() {
        binding.run {
            //公告滚动
            recommendMarquee.run {
                setAdapter(announceAdapter)
            }
            discoverRefresh.setOnRefreshListener(this@HomeFragment)
            (homeBanner as BannerViewPager<BannerBean>).run {
                // The item is read from the banner's own data at the clicked position, so the
                // click reports and routes whatever refreshData last set.
                setOnPageClickListener { _, position ->
                    val data = (homeBanner.data[position] as BannerBean)
                    // Tracks the click with the position as bannerIndex and the main-recommend
                    // placement, then routes by the banner's target and name.
                    clickEvent(
                        "P01_04",
                        context = requireContext(),
                        TrackBannerBean(
                            bannerId = data.bannerId,
                            bannerName = data.bannerName,
                            bannerIndex = "$position",
                            bannerPosition = BannerOp.MAIN_RECOMMEND.position
                        )
                    )
                    RouteMapperUtil.routeMapper(data.bannerTarget, data.bannerName)
                }
                    .setLifecycleRegistry(lifecycle)
                    .setAdapter(bannerAdapter)
            }

            homeMenuRv.run {
                // Grid of four columns with 10 dp gaps; since the menu observer caps the list at
                // eight, it shows at most two rows, and the click handler reads the tapped entry
                // from menuAdapter.data at that position.
                linearLayoutVertical().gridLayoutManager(4, false)
                    .bindItemDecoration(GridSpaceItemDecoration(10.dp2pxToInt, false))
                    .bindAdapter(menuAdapter).addOnItemClickListener { adapter, view, position ->
                        RouteMapperUtil.routeMapper(
                            menuAdapter.data[position].bannerTarget,
                            menuAdapter.data[position].bannerTitle
                        )
                    }
            }
        }
    }

    /**
     * Shows the loading state first; the classification observer ends it with showApiSuccess and
     * its error observer with showApiError.
     */
    override fun lazyLoad() {
        showApiLoading()
        mViewModel.homeRequest()
        mViewModel.getAnnouncement(1)
    }

    override fun loadErrorClick() {
        // Only homeRequest is repeated on retry; announcements are not re-requested, and their
        // strip already hid itself on error.
        mViewModel.homeRequest()
    }

    override fun bindLiveEvent() {
        // 选择地址回调
        receiveLctEventBus("homeLocation", this) {
            binding.homeLocationTv.text = SPHelper.locationAddress
            refreshCurrentTab()
        }
    }

    override fun initData() {
        super.initData()
        binding.homeLocationTv.text = SPHelper.locationAddress
    }

    override fun onPause() {
        super.onPause()
        // The location tip float is hidden whenever the page pauses and shown again on resume only
        // while location permission is missing and the user has not closed it; it is first built
        // in the classification observer.
        EasyFloat.hide("HOME_LOCATION")
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this, false)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .init()

        if (!PermissionUtil.isGrantedLocation(requireContext()) && !SPHelper.isClosedHomeLocationTip) {
            EasyFloat.show("HOME_LOCATION")
        }
    }

    override fun onStart() {
        super.onStart()
        // The marquee flips only while the fragment is started, stopping again in onStop.
        binding.recommendMarquee.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        binding.recommendMarquee.stopFlipping()
    }

    override fun startObserve() {
        mViewModel.run {
            recommendBannerBeans.observe(this@HomeFragment) {
                val hasData = it.isNotEmpty()
                // The banner hides on an empty list, but refreshData still runs so old pages are
                // replaced by the new, empty data.
                binding.homeBanner.isVisible = hasData
                binding.homeBanner.refreshData(it)
            }
            kingKongBannerBeans.observe(this@HomeFragment) {
                // Both views are filled from it[0] and it[1], so fewer than two items hide the
                // whole row instead of showing half of it; with three items the third is ignored.
                if (it.size > 1) {
                    binding.homePicLl.visible()
                    firstBannerId = it[0].bannerId
                    firstBannerTarget = it[0].bannerTarget
                    firstBannerName = it[0].bannerName
                    secondBannerId = it[1].bannerId
                    secondBannerTarget = it[1].bannerTarget
                    secondBannerName = it[1].bannerName
                    GlideUtil.loadUrl(binding.homePicLeftIv, it[0].bannerPhoto)
                    GlideUtil.loadUrl(binding.homePicRightIv, it[1].bannerPhoto)
                } else {
                    binding.homePicLl.gone()
                }
            }

            menuBannerBeans.observe(this@HomeFragment) {
                if (it.isEmpty()) {
                    binding.homeMenuRv.gone()
                } else {
                    binding.homeMenuRv.visible()
                    // Caps the grid at eight entries: with 11 items only indexes 0 to 7 are shown.
                    if (it.size > 8) {
                        menuAdapter.setList(it.subList(0, 8))
                    } else {
                        menuAdapter.setList(it)
                    }
                }
            }

            firstClassificationBeans.observe(this@HomeFragment) {
                // Stores the list in SPHelper, then rebuilds every tab before marking the page
                // loaded.
                SPHelper.firstClassificationBeans = it
                setupTabs(it)
                showApiSuccess()

                if (!PermissionUtil.isGrantedLocation(requireContext()) && !SPHelper.isClosedHomeLocationTip) {
                    // Builds the location tip only while permission is missing and the tip was not
                    // closed; its top is the bottom of the location row plus the status bar
                    // height, which places it just under that row in window coordinates.
                    EasyFloat.with(requireActivity())
                        .setDragEnable(false)
                        .setLayout(R.layout.pop_location_tip) { view ->
                            view.invoke(block = HomeLocationClickListener(this@HomeFragment))
                            // The close button hides the tip and records the choice, so neither
                            // onResume nor this observer shows it again.
                            view.findViewById<LinearLayout>(R.id.del).invoke {
                                EasyFloat.hide("HOME_LOCATION")
                                // 标记用户已经关闭
                                SPHelper.isClosedHomeLocationTip = true
                            }
                        }
                        .setLocation(0, binding.homeLocationLl.bottom + ImmersionBar.getStatusBarHeight(this@HomeFragment))
                        .setMatchParent(true, false)
                        .setGravity(Gravity.END)
                        .setLayoutChangedGravity(Gravity.END)
                        .setTag("HOME_LOCATION")
                        .show()
                }

            }
            firstClassificationBeansErr.observe(this@HomeFragment) {
                showApiError()
            }

            announceBeanList.observe(this@HomeFragment) {
                // New records restart flipping so the marquee runs from the new data; an empty
                // result hides the speaker row instead.
                if (it.records.isNotEmpty()) {
                    announceAdapter.setData(it.records)
                    binding.homeSpeakerLl.visible()
                    binding.recommendMarquee.run {
                        stopFlipping()
                        startFlipping()
                    }
                } else {
                    binding.homeSpeakerLl.gone()
                }
            }

            announceBeanListErr.observe(this@HomeFragment) {
                binding.homeSpeakerLl.gone()
            }
        }
    }

    private fun setupTabs(list: List<FirstClassificationBean>) {
        val titles = mutableListOf<String>()
        val backendIds = mutableListOf<String>()
        // The "综合" tab always comes first with an empty backend id, then one tab per
        // classification. titles, backendIds and fragments share indexes, so with two
        // classifications there are three tabs and position 2 maps to list[1].
        titles.add("综合")
        backendIds.add("")
        list.forEach {
            titles.add(it.label)
            backendIds.add(it.value)
        }

        val fragments = mutableListOf<Fragment>()
        fragments.add(HomeTabFragment.newInstance(""))

        list.forEach {
            fragments.add(HomeTabFragment.newInstance(it.value))
        }

        // Setting the limit to the tab count keeps every page around the current one retained
        // instead of recreated when swiped away.
        binding.homeVp.offscreenPageLimit = fragments.size
        binding.homeVp.currentItem = 0

        // A new adapter is made on each call, so a later classification emission replaces all tab
        // fragments.
        pagerAdapter = ChildFragmentLazyStateAdapter(this, fragments)
        binding.homeVp.adapter = pagerAdapter
        binding.homeTabLayout.clearToast()

        // Each page change is tracked with the backend id and title at the same index.
        binding.homeVp.onPageSelected { position ->
            clickEvent(
                "P01_06", context = requireContext(), TrackTabBean(
                    tabId = backendIds[position],
                    tabName = titles[position]
                )
            ) // 记录切换标签事件
        }

        TabLayoutMediator(binding.homeTabLayout, binding.homeVp) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    override fun onClick() {
        binding.run {
            homeLocationTv.invoke {
                clickEvent(
                    "P01_02",
                    context = requireContext()
                ) // 记录点击定位按钮
                // RefreshHomeAction is given this fragment and is passed as the callback for when
                // the location permission is granted.
                PermissionUtil.requestLocation(
                    requireActivity(), OpenHomeLocationAction(), permissionGrantCallback = RefreshHomeAction(this@HomeFragment)
                )
            }
            homeSearchLl.invoke {
                clickEvent(
                    "P01_03", context = requireContext()
                ) // 记录点击搜索框事件
                ARouter.getInstance().build("/app/shopSearch").navigation()
            }
            homeMoreLl.invoke {
                clickEvent(
                    "P01_07",
                    context = requireContext()
                )  // 记录点击更多事件
                ARouter.getInstance().build("/app/shopMenu").navigation()
            }

            homePicLeftIv.invoke {
                // The picture clicks use the fields cached by the kingKongBannerBeans observer,
                // with fixed indexes 0 and 1 and the king-kong placement.
                clickEvent(
                    "P01_04", context = requireContext(), TrackBannerBean(
                        bannerId = firstBannerId,
                        bannerName = firstBannerName,
                        bannerIndex = "0",
                        bannerPosition = BannerOp.MAIN_KING_KONG.position
                    )
                )
                RouteMapperUtil.routeMapper(firstBannerTarget, firstBannerName)
            }

            homePicRightIv.invoke {
                clickEvent(
                    "P01_04", context = requireContext(), TrackBannerBean(
                        bannerId = secondBannerId,
                        bannerName = secondBannerName,
                        bannerIndex = "1",
                        bannerPosition = BannerOp.MAIN_KING_KONG.position
                    )
                )
                RouteMapperUtil.routeMapper(secondBannerTarget, secondBannerName)
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner finishes only through the completion block passed to the current
        // tab's reload; if no tab fragment exists yet, the block never runs.
        refreshCurrentTab { binding.discoverRefresh.finishRefresh() }
    }

    // 调用定位工具类
    fun requestLocation() {
        val activity = requireActivity()
        // The client is started as soon as it is built; the trailing block runs with the result,
        // updating the label from the stored address and reloading the current tab.
        LocationUtil.initLocation(activity, true, onClient = { client ->
            client.startLocation()  // 启动定位
        }) {
            // 更新 UI
            binding.homeLocationTv.text = SPHelper.locationAddress
            refreshCurrentTab()

            // 获取成功后 TipManager 消
            if (!SPHelper.isClosedHomeLocationTip) {
                EasyFloat.dismiss("HOME_LOCATION")
                SPHelper.isClosedHomeLocationTip = true // 标记用户已经关闭
            }
        }
    }

    fun refreshCurrentTab(completeBlock: () -> Unit = {}) {
        // Looks up the fragment at the pager's current position; when the adapter is missing or
        // that fragment is not a HomeTabFragment, nothing reloads and completeBlock is skipped.
        val fragment = pagerAdapter?.getFragment(binding.homeVp.currentItem)
        (fragment as? HomeTabFragment)?.reloadProducts(CompleteBlockRunner(completeBlock))
    }
}
