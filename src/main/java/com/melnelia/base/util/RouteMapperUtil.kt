package com.melnelia.base.util

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.base.entity.UrlEntity
import com.melnelia.base.op.RouteMapperOp
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.loginOperate
import com.melnelia.base.util.ext.toast

object RouteMapperUtil {

    //磅单列表
    const val u_pounds_list = "/app/poundsList"

    /**
     * Extras are added only when RouteMapperOp.isNeedParams accepts the link: the value from
     * getIDValue goes under op.appKey, and the title goes under "title".
     */
    private fun doIt(url: String?, title: String = "", op: RouteMapperOp) {
        if (RouteMapperOp.isNeedParams(url)) {
            ARouter.getInstance().build(op.appRoute).withString(op.appKey, RouteMapperOp.getIDValue(url)).withString("title", title).navigation()
        } else {
            // The title is not passed on this branch, so the target page gets no extras.
            ARouter.getInstance().build(op.appRoute).navigation()
        }
    }

    fun routeMapper(url: String?, title: String = "") {
        if (url.isNullEmpty().startsWith("http://") || url.isNullEmpty().startsWith("https://")) {
            ARouter.getInstance().build("/app/web").withString("title", title).withString("protocolUrl", url).navigation()
        } else {
            val op = RouteMapperOp.transLink(url)
            if (op != RouteMapperOp.NO_ROUTE) {
                if (op.needLogin) {
                    loginOperate { doIt(url, title, op) }
                } else {
                    doIt(url, title, op)
                }
            } else {
                // An unmatched link that is not blank shows the update prompt. A null or blank
                // link does nothing.
                if (!url.isNullOrBlank()) toast("当前客户端版本过低，请更新至最新版")
            }
        }
    }

    /**
     * 按页面跳转目标打开页面，订单列表带上角色和选中的订单状态
     */
    fun routeMapper(urlEntity: UrlEntity) {
        val postcard = ARouter.getInstance().build(urlEntity.target)
        // roleType is used when it is non-null, even if it is empty; tabSelFlag is used only when
        // roleType is null.
        val role = urlEntity.roleType ?: urlEntity.tabSelFlag
        // An empty role or status adds no extra, so the target page sees the key as absent rather
        // than empty.
        if (role.isNotEmpty()) postcard.withString("orderTypeRole", role)
        if (urlEntity.orderTypeSelFlag.isNotEmpty()) postcard.withString("orderTypeName", urlEntity.orderTypeSelFlag)
        postcard.navigation()
    }

}
