/*
 * Builds one tracking record whose defaults are filled in when it is created: the current time,
 * the stored user, role and department, and the installed app version. The IP and operator name
 * are added only when the agreement flag is set. Callers then set the page, event, type, duration
 * and an optional event payload, and toString renders a multi-line summary.
 */
package com.melnelia.base.entity

import com.melnelia.base.util.NetworkUtil
import com.melnelia.base.util.SPHelper
import com.melnelia.base.util.TimeUtil
import com.melnelia.base.util.ext.application
import java.io.Serializable

/**
 * Default values are evaluated on each construction, so every instance captures the SPHelper
 * values current at that moment.
 */
data class TrackPointBean(
    var eventTime: String = TimeUtil.getCurTimeString(),
    var userId: String = SPHelper.userId,
    var userRole: String = SPHelper.userCurrentRole,
    var deptId: String = SPHelper.deptId ?: "",
    // 读取当前应用版本名，失败时回退为 1.0.0
    var appVersion: String = try {
        val packageName = application.packageName
        val activitiesPackageInfo = application.packageManager.getPackageInfo(packageName, 0)
        /**
         * A null versionName throws here and falls into the catch, which yields "1.0.0".
         */
        activitiesPackageInfo.versionName!!
    } catch (e: Exception) {
        e.printStackTrace()
        "1.0.0"
    },
    var ip: String = if (SPHelper.isAgreeAgreement) NetworkUtil.getIpAddress() else "",//----IP
    var voip: String = if (SPHelper.isAgreeAgreement) NetworkUtil.getCellularOperatorName() else "",//----运营商
    var netType: String = "",
    var pageNo: String = "", //页面Code
    var eventNo: String = "", //事件code
    var eventType: String = "", //事件类型
    var duration: Long = 0L, //页面停留时长
    var evData: TrackEventBean? = null,
) : Serializable {
    override fun toString(): String {
        // The summary leaves out userRole, pageNo, eventNo, eventType and duration; evData is
        // shown through string concatenation, so a missing payload appears as "null".
        return "时间：$eventTime \n用户ID：$userId \n所属部门id：$deptId " +
                "IP 自动获取:$ip 运营商名称:$voip 网络类型:$netType 应用版本: $appVersion" +
                " \n参数：" + evData + " \n"
    }
}
