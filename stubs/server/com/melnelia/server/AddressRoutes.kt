/* The server replacement's address endpoints: the signed-in user's mailing addresses (list, add, edit, delete, default) and self-pickup vehicles (page, add, delete). */
package com.melnelia.server

import com.google.gson.JsonObject

internal fun Server.addressRoutes() {
    fun mine(e: Exchange) = list("postAddresses").filter { it.str("userId") == e.user!!.str("userId") }
    val fields = listOf("receiveUser", "receiveAddress", "receivePhone", "receiveCode")

    // mailing addresses: each user's own; the first one is the default, and one default a user
    route("GET", "/admin/post_address/user/list", auth = true) { e -> ok(mine(e)) }
    route("POST", "/admin/post_address/save", auth = true) { e ->
        data.getAsJsonArray("postAddresses").add(JsonObject().apply {
            addProperty("postId", nextId("postAddresses", "postId", 3001))
            addProperty("userId", e.user!!.str("userId"))
            fields.forEach { addProperty(it, e.param(it).orEmpty()) }
            addProperty("receiveDefault", if (mine(e).isEmpty()) "1" else "0")
        })
        ok(true)
    }
    route("PUT", "/admin/post_address/update", auth = true) { e ->
        val address = mine(e).firstOrNull { it.str("postId") == e.param("postId") } ?: return@route fail(400, "地址不存在")
        fields.forEach { address.addProperty(it, e.param(it).orEmpty()) }
        ok(true)
    }
    route("DELETE", "/admin/post_address/del/{postId}", auth = true) { e ->
        val address = mine(e).firstOrNull { it.str("postId") == e.vars["postId"] } ?: return@route fail(400, "地址不存在")
        data.getAsJsonArray("postAddresses").remove(address)
        ok(true)
    }
    route("PUT", "/admin/post_address/default/{postId}", auth = true) { e ->
        val addresses = mine(e)
        if (addresses.none { it.str("postId") == e.vars["postId"] }) return@route fail(400, "地址不存在")
        addresses.forEach { it.addProperty("receiveDefault", if (it.str("postId") == e.vars["postId"]) "1" else "0") }
        ok(true)
    }

    // self-pickup vehicles of a customer (the signed-in one, or the one a salesman picks for), newest first
    route("GET", "/plan/user_driver/user/page", auth = true) { e ->
        val userId = e.param("userId")?.takeIf { it.isNotEmpty() } ?: e.user!!.str("userId")
        page(list("userDrivers").filter { it.str("userId") == userId }.reversed(), e)
    }
    route("POST", "/plan/user_driver/save", auth = true) { e ->
        data.getAsJsonArray("userDrivers").add(JsonObject().apply {
            addProperty("driverId", nextId("userDrivers", "driverId", 4001))
            listOf("carNo", "driverName", "driverPhone", "allowedLoad").forEach { addProperty(it, e.param(it).orEmpty()) }
            addProperty("userId", e.param("userId")?.takeIf { it.isNotEmpty() } ?: e.user!!.str("userId"))
            addProperty("createBy", e.user!!.str("userId"))
            addProperty("delFlag", "0")
        })
        ok(true)
    }
    route("DELETE", "/plan/user_driver/del/{driverId}", auth = true) { e ->
        val me = e.user!!.str("userId")
        val driver = list("userDrivers").firstOrNull { it.str("driverId") == e.vars["driverId"] && (it.str("userId") == me || it.str("createBy") == me) }
            ?: return@route fail(400, "车辆不存在")
        data.getAsJsonArray("userDrivers").remove(driver)
        ok(true)
    }
}
