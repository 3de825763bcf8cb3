package com.melnelia.base.util.ext

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.track.TrackManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnelia.base.entity.TrackEventBean

/**
 * 接收 LiveEventBus 事件
 */
fun receiveLctEventBus(key: String, owner: LifecycleOwner, block: (String) -> Unit) =
    LiveEventBus.get(key, String::class.java).observe(owner) { block(it) }

@JvmName("receiveLctEventBusOf")
fun String.receiveLctEventBus(owner: LifecycleOwner, block: (String) -> Unit) = receiveLctEventBus(this, owner, block)

private fun postLctEventBus(key: String, value: String = "") = LiveEventBus.get(key, String::class.java).post(value)

/**
 * 登录状态变化
 */
fun postLoginStatus() = postLctEventBus("loginStatus")

/**
 * 购物车加入商品
 */
fun postShopCartAdd() = postLctEventBus("shopCartAdd")

/**
 * 点击埋点
 */
fun String.clickEvent(context: Context, eventBean: TrackEventBean? = null) =
    TrackManager.getInstance().recordClick(context, this, eventBean)

@JvmName("clickEventOf")
fun clickEvent(eventNo: String, context: Context, eventBean: TrackEventBean? = null) = eventNo.clickEvent(context, eventBean)

fun postChangeRole() = postLctEventBus("changeRole")

fun postUserInfoUpdate() = postLctEventBus("userInfoUpdate")

fun postPhoneModify() = postLctEventBus("phoneModify")

fun postMainCoupons() = postLctEventBus("couponsToMain")

fun postHomeLocation() = postLctEventBus("homeLocation")

fun postIntegralRefresh() = postLctEventBus("integralRefresh")

fun postRefreshWorkList(targetType: Int) = postLctEventBus("refreshWorkList", targetType.toString())

fun postRefreshOrderDetail() = postLctEventBus("refreshOrderDetail")

fun postRefreshSalePlan() = postLctEventBus("refreshSalePlan")

fun postRefreshInvoice() = postLctEventBus("refreshInvoice")

fun postRefreshPaymentCompany() = postLctEventBus("refreshPaymentCompany")

fun postRefreshPost() = postLctEventBus("refreshPost")

fun postRefreshPoundsCarList() = postLctEventBus("refreshPoundsCarList")

fun postRefreshUserZTCars() = postLctEventBus("refreshUserZTCars")

fun postRefreshSaleZTCars() = postLctEventBus("refreshSaleZTCars")

fun postRefreshDriverStatus() = postLctEventBus("refreshDriverStatus")

fun postRefreshDriverApply() = postLctEventBus("refreshDriverApply")

fun postRefreshDriverInfo() = postLctEventBus("refreshDriverInfo")

fun postRefreshDriverList() = postLctEventBus("refreshDriverList")

fun postRefreshCaptainDispatchCarList() = postLctEventBus("refreshCaptainDispatchCarList")

/**
 * 数据统计刷新：类型_日期
 */
fun postRefreshStatisticsData(value: String) = postLctEventBus("refreshDataStatistics", value)

/**
 * 订单筛选条件
 */
fun String.postOrderFilter() = postLctEventBus("orderFilter", this)

fun String.postScheduleOrderFilter() = postLctEventBus("scheduleOrderFilter", this)

/**
 * 排产调整后刷新调度列表
 */
fun postRefreshSchedulesPq() = postLctEventBus("refreshSchedulesPq")

/**
 * 关闭承载商城/消息页的 Activity
 */
fun postFinishShopActivity() = postLctEventBus("backPressActivity")

fun postRefreshProjectDetail() = postLctEventBus("refreshProjectDetail")

fun postSubmitOrderSuc() = postLctEventBus("submitOrderSuc")

fun postRefreshOrderProject() = postLctEventBus("refreshOrderProject")

fun postRefreshManualRepayment() = postLctEventBus("refreshManualRepayment")

fun postRecentDayCapacity() = postLctEventBus("recentDayCapacity")
