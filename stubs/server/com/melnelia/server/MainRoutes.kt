/* The server replacement's main-screen endpoints: hot-fix switch, categories, banners, protocols, announcements, message types, public parameters, tracking points. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonParser

internal fun Server.mainRoutes() {
    // no hot-fix patches are published here
    route("GET", "/msg/ali/hot_fix") { ok(false) }
    route("GET", "/mall/classification/list/first") { ok(list("categories")) }
    route("GET", "/mall/banner/list/{position}") { e -> ok(list("banners").filter { it.str("bannerPosition") == e.vars["position"] }) }
    route("GET", "/admin/protocol/all/list") { ok(list("protocols")) }
    route("GET", "/admin/param/publicValue/{key}") { e -> data.getAsJsonObject("params")[e.vars["key"]]?.let { ok(it.asString) } ?: fail(404, "参数不存在") }
    // descs names the columns (update_time, ...) to sort by, latest first
    route("GET", "/admin/sys_announcement/user/page") { e ->
        val columns = e.param("descs").orEmpty().split(',').filter { it.isNotBlank() }
            .map { c -> c.trim().replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() } }
        page(columns.foldRight(list("announcements")) { c, all -> all.sortedByDescending { it.str(c) } }, e)
    }
    route("GET", "/msg/type/list", auth = true) { e ->
        val mine = list("messages").filter { it.str("userId") == e.user!!.str("userId") && !it.get("read").asBoolean }
        ok(list("msgTypes").map { t -> t.deepCopy().apply { addProperty("unReadCount", mine.count { it.str("typeCode") == t.str("typeCode") }) } })
    }
    // the tracking points the app uploads, as the JSON array text it sends, kept in arrival order
    route("POST", "/msg/track_log/save") { e ->
        val logs = data.getAsJsonArray("trackLogs") ?: JsonArray().also { data.add("trackLogs", it) }
        logs.addAll(JsonParser.parseString(e.param("trackLogList")).asJsonArray)
        ok(true)
    }
}
