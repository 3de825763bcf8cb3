package com.melnelia.base.push

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.sdk.android.push.MessageReceiver
import com.melnelia.base.op.RouteMapperOp
import com.melnelia.base.util.RouteMapperUtil
import com.melnelia.base.util.ext.isLogin
import com.melnelia.base.vm.CommonViewModel
import org.json.JSONObject

/**
 * 推送消息：通知到达时刷新未读数（角标），点击通知（或消息记录）后按消息的路由地址跳转
 */
class MyMessageReceiver : MessageReceiver() {

    override fun onNotification(context: Context, title: String?, summary: String?, extraMap: Map<String, String>?) {
        if (isLogin()) CommonViewModel().getUnReadCount()
    }

    override fun onNotificationOpened(context: Context, title: String?, summary: String?, extraMap: String?) {
        clickNotice(JSONObject(extraMap ?: "{}").optString("routerAddress"))
    }

    companion object {
        /**
         * @param routerAddress 配置路由（如 /mall/product?id=1）或 app 路由（如 /app/salesOrder?id=1，参数按路由声明的类型注入）
         */
        fun clickNotice(routerAddress: String?) {
            if (routerAddress.isNullOrBlank()) return
            if (RouteMapperOp.transLink(routerAddress) != RouteMapperOp.NO_ROUTE) {
                RouteMapperUtil.routeMapper(routerAddress)
            } else {
                ARouter.getInstance().build(Uri.parse(routerAddress)).navigation()
            }
        }
    }
}
