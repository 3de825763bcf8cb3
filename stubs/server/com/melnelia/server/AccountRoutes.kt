/* The server replacement's account endpoints: SMS code check, phone change and binding, passwords, WeChat bind/unbind and sign-in, identity card check. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/** phones whose SMS code was checked by /admin/portal/valid/code, each good for one change */
private val verifiedPhones = Collections.synchronizedMap(WeakHashMap<Server, MutableSet<String>>())
private val Server.verified: MutableSet<String> get() = verifiedPhones.getOrPut(this) { ConcurrentHashMap.newKeySet() }

internal fun Server.accountRoutes() {
    // identity card check: one request a user, a new one waiting for review (status 0 waiting, 1 passed, 2 refused)
    route("GET", "/admin/user_authenticate/detail", auth = true) { e ->
        ok(list("authentications").firstOrNull { it.str("userId") == e.user!!.str("userId") } ?: JsonObject())
    }
    route("POST", "/admin/user_authenticate/save", auth = true) { e ->
        list("authentications").firstOrNull { it.str("userId") == e.user!!.str("userId") }?.let { data.getAsJsonArray("authentications").remove(it) }
        data.getAsJsonArray("authentications").add(e.json!!.deepCopy().apply {
            addProperty("userId", e.user!!.str("userId"))
            addProperty("authenticateStatus", "0")
        })
        ok(true)
    }
    // profile: one field a request, stored on the signed-in user
    route("PUT", "/admin/portal/update/info", auth = true) { e ->
        val field = listOf("avatar", "nickname", "gender", "birthday", "region").firstOrNull { e.param(it) != null }
            ?: return@route fail(400, "没有要修改的资料")
        e.user!!.addProperty(field, e.param(field))
        ok(true)
    }
    route("PUT", "/admin/portal/username/{newUsername}", auth = true) { e ->
        val name = e.vars["newUsername"].orEmpty()
        if (list("users").any { it.str("username") == name }) return@route fail(400, "用户名已存在")
        e.user!!.addProperty("username", name)
        ok(true)
    }
    route("GET", "/admin/portal/valid/code") { e ->
        val phone = e.param("phone").orEmpty()
        if (!smsCodes.remove(phone, e.param("code").orEmpty())) return@route fail(400, "验证码错误")
        verified += phone
        ok(true)
    }
    route("PUT", "/admin/portal/reset/password") { e ->
        val phone = e.param("phone").orEmpty()
        val user = list("users").firstOrNull { it.str("phone") == phone } ?: return@route fail(400, "手机号未注册")
        if (!verified.remove(phone)) return@route fail(400, "请先验证手机号")
        setPassword(user, e)
    }
    route("PUT", "/admin/portal/set/password", auth = true) { e ->
        if (e.user!!.str("password").isNotEmpty()) return@route fail(400, "已设置过密码，请修改密码")
        setPassword(e.user, e)
    }
    route("PUT", "/admin/portal/update/password", auth = true) { e ->
        if (!verified.remove(e.user!!.str("phone"))) return@route fail(400, "请先验证手机号")
        setPassword(e.user, e)
    }
    route("PUT", "/admin/portal/phone/{phone}", auth = true) { e ->
        val phone = e.vars["phone"].orEmpty()
        val own = e.user!!.str("phone")
        if (!verified.remove(phone) || own.isNotEmpty() && !verified.remove(own)) return@route fail(400, "请先验证手机号")
        if (list("users").any { it.str("phone") == phone }) return@route fail(400, "该手机号已绑定其他账号")
        e.user.addProperty("phone", phone)
        ok(true)
    }
    route("POST", "/admin/social/bind/phone/{type}/{identify}/{code}", auth = true) { e ->
        val phone = e.vars["identify"].orEmpty().takeIf { e.vars["type"] == "SMS" && it.startsWith("SMS@") }?.removePrefix("SMS@")
            ?: return@route fail(400, "不支持的绑定方式")
        if (!smsCodes.remove(phone, e.vars["code"].orEmpty())) return@route fail(400, "验证码错误")
        val me = e.user!!
        val owner = list("users").firstOrNull { it.str("phone") == phone && it !== me }
            ?: return@route ok(true).also { me.addProperty("phone", phone) }
        // the phone already has an account: the WeChat sign-in moves over to it and this account goes
        owner.addProperty("wxOpenid", me.str("wxOpenid"))
        owner.addProperty("wxNickname", me.str("wxNickname"))
        data.getAsJsonArray("users").remove(me)
        sessions.values.filter { it.user === me }.forEach { revoke(it.access) }
        fail(424, "该手机号已注册，账号已合并，请使用该手机号重新登录")
    }
    route("POST", "/admin/social/bind/{type}/{identify}", auth = true) { e ->
        val wx = e.vars["identify"].orEmpty().split('@').takeIf { e.vars["type"] == "WECHAT" && it.size == 5 && it[0] == "WECHAT" }
            ?: return@route fail(400, "不支持的绑定方式")
        if (list("users").any { it.str("wxOpenid") == wx[2] && it !== e.user }) return@route fail(400, "该微信已绑定其他账号")
        e.user!!.addProperty("wxOpenid", wx[2])
        e.user.addProperty("wxNickname", wx[4])
        ok(true)
    }
    route("DELETE", "/admin/social/unbind/{type}", auth = true) { e ->
        if (e.vars["type"] != "WECHAT") return@route fail(400, "不支持的解绑方式")
        if (e.user!!.str("wxOpenid").isEmpty()) return@route fail(400, "未绑定微信")
        e.user.addProperty("wxOpenid", "")
        e.user.addProperty("wxNickname", "")
        ok(true)
    }
}

private fun setPassword(user: JsonObject, e: Exchange): Reply {
    val password = e.param("password").orEmpty()
    if (password.length !in 6..16) return fail(400, "密码长度为6-16位")
    if (password != e.param("confirm")) return fail(400, "两次输入的密码不一致")
    user.addProperty("password", password)
    return ok(true)
}

/** GET /msg/ali/social/WECHAT@token@openid@unionid@nickname: a one-time code for the WeChat sign-in */
internal fun Server.wechatCode(identify: String): Reply {
    val wx = identify.split('@').takeIf { it.size == 5 } ?: return fail(400, "微信授权信息有误")
    return ok(Random.nextInt(100000, 1000000).toString().also { smsCodes["WECHAT@" + wx[2]] = it })
}

/** the account signed in with WeChat: the one bound to the openid, else a new customer account without phone or password */
internal fun Server.wechatUser(identify: String, code: String): JsonObject? {
    val wx = identify.split('@').takeIf { it.size == 5 } ?: return null
    if (!smsCodes.remove("WECHAT@" + wx[2], code)) return null
    return list("users").firstOrNull { it.str("wxOpenid") == wx[2] } ?: JsonObject().apply {
        addProperty("userId", nextId("users", "userId", 1001))
        addProperty("username", "wx_" + wx[2])
        addProperty("password", "")
        addProperty("phone", "")
        addProperty("nickname", wx[4])
        addProperty("deptId", "1")
        add("roleCodes", JsonArray().apply { add("GENERAL_USER") })
        add("roleNames", JsonArray().apply { add("普通用户") })
        addProperty("wxOpenid", wx[2])
        addProperty("wxNickname", wx[4])
        data.getAsJsonArray("users").add(this)
    }
}
