/* The server replacement's message centre: the signed-in user's pushed messages of a type (paged, newest first), marking them read, an announcement's detail, and the urgings (催办) of an order or a plan. */
package com.melnelia.server

import com.google.gson.JsonObject

internal fun Server.msgRoutes() {
    // the seed keeps a message as typeCode/title/content/read; the app reads it as a push record
    fun record(m: JsonObject) = JsonObject().apply {
        listOf("recordId", "userId", "createTime").forEach { add(it, m[it]) }
        addProperty("pushType", m.str("typeCode"))
        addProperty("pushTitle", m.str("title"))
        addProperty("pushContent", m.str("content"))
        addProperty("pushCover", m.str("cover"))
        addProperty("routerAddress", m.str("routerAddress"))
        addProperty("readStatus", if (m["read"].asBoolean) 1 else 0)
    }
    fun mine(e: Exchange) = list("messages").filter { it.str("userId") == e.user!!.str("userId") }

    route("GET", "/msg/record/user/page", auth = true) { e ->
        page(mine(e).filter { it.str("typeCode") == e.param("pushType") }.sortedByDescending { it.str("createTime") }.map { record(it) }, e)
    }
    // the listed records; with none listed, all of the push type; with neither, all of the user's messages
    route("PUT", "/msg/record/read", auth = true) { e ->
        val ids = e.json?.getAsJsonArray("recordIds")?.map { it.asString }.orEmpty()
        val type = e.param("pushType").orEmpty()
        mine(e).filter { if (ids.isNotEmpty()) it.str("recordId") in ids else type.isEmpty() || it.str("typeCode") == type }
            .forEach { it.addProperty("read", true) }
        ok(true)
    }
    // the latest urging of an order (targetType 0) or a plan (1); with none, data is null (written out, as the app reads it)
    route("GET", "/msg/urging/target/{targetType}/{targetId}", auth = true) { e ->
        list("urges").lastOrNull { it.str("targetType") == e.vars["targetType"] && it.str("targetId") == e.vars["targetId"] }?.let { ok(it) }
            ?: Reply(200, """{"code":200,"msg":"success","data":null}""".toByteArray())
    }
    route("POST", "/msg/urging/save", auth = true) { e ->
        data.getAsJsonArray("urges").add(JsonObject().apply {
            addProperty("urgingId", nextId("urges", "urgingId", 9601))
            listOf("targetType", "targetId", "reason", "photo").forEach { addProperty(it, e.param(it).orEmpty()) }
            addProperty("createBy", e.user!!.str("nickname"))
            addProperty("createTime", now())
            addProperty("updateTime", now())
        })
        ok(true)
    }
    route("GET", "/admin/sys_announcement/get/{announcementId}") { e ->
        list("announcements").firstOrNull { it.str("announcementId") == e.vars["announcementId"] }?.let { ok(it) } ?: fail(404, "公告不存在")
    }
}
