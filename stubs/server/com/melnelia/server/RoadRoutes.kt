/* The server replacement's on-the-road endpoints: transport exceptions reported on a plan (by its salesman, dispatcher, logistics, captain, weighbridge or driver) and listed on its screens. */
package com.melnelia.server

internal fun Server.roadRoutes() {
    // a transport exception on a plan, signed with who reported it
    route("POST", "/plan/exception/save", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "异常信息为空")
        if (json.str("exception").isBlank()) return@route fail(400, "请输入异常描述")
        if (json.str("planNo").isBlank()) return@route fail(400, "计划不存在")
        data.getAsJsonArray("planExceptions").add(json.deepCopy().apply {
            addProperty("planExceptionId", nextId("planExceptions", "planExceptionId", 9001))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("userName", e.user.str("username"))
            addProperty("userNickname", e.user.str("nickname"))
            addProperty("createBy", e.user.str("username"))
            addProperty("createTime", now())
        })
        ok(true)
    }
    // a plan's exceptions, newest first
    route("GET", "/plan/exception/page", auth = true) { e ->
        page(list("planExceptions").filter { it.str("planNo") == e.param("planNo") }.sortedByDescending { it.str("planExceptionId").toInt() }, e)
    }
}
