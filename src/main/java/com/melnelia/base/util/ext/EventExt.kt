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
