/* The server replacement's auth, user and version-check endpoints (Spring-Security OAuth2 "pig"-style backend, pgyer.com's app/check). */
package com.melnelia.server

import com.google.gson.JsonObject
import kotlin.random.Random

internal fun Server.authRoutes() {
    route("POST", "/auth/oauth/token") { e ->
        val user: JsonObject = when (e.query["grant_type"]) {
            "password" -> list("users").firstOrNull { it.str("username") == e.form["username"] && it.str("password") == e.form["password"] }
                ?: return@route fail(400, "用户名或密码错误")
            "mobile" -> {
                val wechat = e.query["mobile"].orEmpty().takeIf { it.startsWith("WECHAT@") }
                if (wechat != null) return@route wechatUser(wechat, e.query["code"].orEmpty())?.let { Reply(200, token(issue(it))) } ?: fail(400, "微信授权已失效，请重新授权")
                val phone = e.query["mobile"].orEmpty().takeIf { it.startsWith("SMS@") }?.removePrefix("SMS@")
                    ?: return@route fail(400, "不支持的登录方式")
                if (e.query["code"].isNullOrEmpty() || !smsCodes.remove(phone, e.query["code"].orEmpty())) return@route fail(400, "验证码错误")
                list("users").firstOrNull { it.str("phone") == phone } ?: return@route fail(400, "手机号未注册")
            }
            // not 401: the app's RequestInterceptor answers a 401 with another refresh
            "refresh_token" -> return@route refresh(e.form["refresh_token"].orEmpty())?.let { Reply(200, token(it)) } ?: fail(400, "refresh_token 已失效")
            else -> return@route fail(400, "不支持的授权方式")
        }
        Reply(200, token(issue(user)))
    }
    route("DELETE", "/auth/token/logout", auth = true) { e -> revoke(e.headers["authorization"]!!.substring(7)); ok(true) }
    route("GET", "/admin/user/info", auth = true) { e -> ok(userInfo(e.user!!)) }
    route("GET", "/admin/portal/send/code", auth = true) { e -> sendCode(e.user!!.str("phone")) }
    route("POST", "/msg/ali/phone/code", auth = true) { e -> sendCode(e.user!!.str("phone")) }
    route("GET", "/msg/ali/social/{mobile}") { e ->
        e.vars["mobile"].orEmpty().takeIf { it.startsWith("WECHAT@") }?.let { return@route wechatCode(it) }
        val phone = e.vars["mobile"].orEmpty().takeIf { it.startsWith("SMS@") }?.removePrefix("SMS@") ?: return@route fail(400, "不支持的登录方式")
        if (e.user == null && list("users").none { it.str("phone") == phone }) fail(400, "手机号未注册") else sendCode(phone)
    }
    // firstLevelId is a first-level category's value, reached through the product's second-level classification; deptId keeps one merchant's products; an empty filter takes all.
    // With the phone's position each product carries its merchant's distance in metres, nearest first.
    route("GET", "/mall/product/search") { e ->
        val level = list("secondClassifications").associate { c ->
            c.str("classificationId") to list("categories").firstOrNull { it.str("id") == c.str("classificationParentId") }?.str("value") }
        fun wants(name: String, has: (String) -> Boolean) = e.param(name).let { it.isNullOrEmpty() || has(it) }
        val found = list("products").filter { p ->
            wants("firstLevelId") { it == level[p.str("classificationId")] } && wants("classificationId") { it == p.str("classificationId") } &&
                wants("productSpecification") { it == p.str("productSpecification") } && wants("productName") { p.str("productName").contains(it, true) } &&
                wants("deptId") { it == p.str("deptId") }
        }
        val lat = e.param("latitude")?.toDoubleOrNull()
        val lng = e.param("longitude")?.toDoubleOrNull()
        if (lat == null || lng == null) return@route page(found, e)
        page(found.map { p -> p.deepCopy().apply {
            list("merchants").firstOrNull { it.str("deptId") == p.str("deptId") }
                ?.let { addProperty("distance", metres(lat, lng, it["latitude"].asDouble, it["longitude"].asDouble).toLong().toString()) }
        } }.sortedBy { it.str("distance").toLongOrNull() ?: Long.MAX_VALUE }, e)
    }
    // pgyer's check: the latest published build against the version the app sends; its package is one of the served files
    route("POST", "/apiv2/app/check") { e ->
        val version = e.param("buildVersion").orEmpty()
        val latest = list("appBuilds").maxWith { a, b -> versionOrder(a.str("buildVersion"), b.str("buildVersion")) }
        val min = data.getAsJsonObject("appSettings").str("minVersion")
        Reply(200, mapOf("code" to 0, "message" to "", "data" to mapOf(
            "buildHaveNewVersion" to (versionOrder(latest.str("buildVersion"), version) > 0),
            "needForceUpdate" to (versionOrder(min, version) > 0), "forceUpdateVersion" to min,
            "buildVersion" to latest.str("buildVersion"), "buildVersionNo" to latest.str("buildVersionNo"),
            "downloadURL" to "${url}file/${latest.str("file")}", "buildUpdateDescription" to latest.str("buildUpdateDescription"))))
    }
}

/** orders version names such as 1.0.0 and 1.10.2 by their numbers */
internal fun versionOrder(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { (x.getOrNull(it) ?: 0).compareTo(y.getOrNull(it) ?: 0) }.firstOrNull { it != 0 } ?: 0
}

/** the real server refuses, with 406, every call of an app older than the lowest version it still serves (pgyer's own calls aside) */
internal fun Server.tooOld(path: String, version: String?): Reply? =
    if (version != null && !path.startsWith("/apiv2/") && versionOrder(version, data.getAsJsonObject("appSettings").str("minVersion")) < 0)
        fail(406, "当前版本过低，请更新后使用") else null

private fun Server.sendCode(phone: String): Reply {
    smsCodes[phone] = Random.nextInt(100000, 1000000).toString()
    return ok(true)
}

private fun token(s: Server.Session) = mapOf(
    "access_token" to s.access, "refresh_token" to s.refresh, "token_type" to "bearer", "expires_in" to "43199", "scope" to "server",
    "active" to true, "client_id" to "CLIENT_ID", "tenantId" to "1", "user_id" to s.user.str("userId"), "username" to s.user.str("username"),
)

private fun Server.userInfo(u: JsonObject): Map<String, Any> {
    val dept = list("depts").firstOrNull { it.str("deptId") == u.str("deptId") }
    return mapOf(
        "permissions" to u.getAsJsonArray("roleCodes").flatMap { data.getAsJsonObject("rolePermissions")?.getAsJsonArray(it.asString)?.map { p -> p.asString }.orEmpty() }.distinct(), "roles" to emptyList<String>(), "roleCodes" to u["roleCodes"], "roleNames" to u["roleNames"],
        "deptName" to (dept?.str("name") ?: ""), "deptPhoto" to "",
        "sysUser" to mapOf("userId" to u.str("userId"), "username" to u.str("username"), "nickname" to u.str("nickname"),
            "phone" to u.str("phone"), "password" to u.str("password").replace(Regex("."), "*"),
            "wxOpenid" to u.str("wxOpenid"), "wxNickname" to u.str("wxNickname"), "deptId" to u.str("deptId"), "tenantId" to "1", "lockFlag" to "0", "delFlag" to "0",
            "authenticated" to if (list("authentications").any { it.str("userId") == u.str("userId") && it.str("authenticateStatus") == "1" }) "1" else "0"),
    )
}
