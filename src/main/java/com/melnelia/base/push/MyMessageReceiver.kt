package com.melnelia.base.push

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.op.RouteMapperOp
import com.melnelia.base.util.RouteMapperUtil

/**
 * 推送消息：点击通知（或消息记录）后按消息的路由地址跳转
 */
object MyMessageReceiver {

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
