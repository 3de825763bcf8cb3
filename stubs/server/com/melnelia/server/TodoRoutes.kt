/* The server replacement's workstation to-dos: the to-do type tabs of the signed-in user's roles, and the user's to-dos by status and type (paged, newest first). */
package com.melnelia.server

internal fun Server.todoRoutes() {
    route("GET", "/msg/todo_tab/user", auth = true) { e ->
        val roles = e.user!!.getAsJsonArray("roleCodes").map { it.asString }
        ok(list("todoTabs").filter { it.str("roleCode") in roles })
    }
    // todoStatus 0 pending, 1 done; an empty targetType takes every type
    route("GET", "/msg/todo/user/page", auth = true) { e ->
        val type = e.param("targetType").orEmpty()
        page(list("todos").filter { todo ->
            e.user!!.str("userId") in todo.str("userIds").split(',') && todo.str("todoStatus") == (e.param("todoStatus") ?: "0") &&
                (type.isEmpty() || todo.str("targetType") == type)
        }.sortedByDescending { it.str("createTime") }, e)
    }
}
