/* The server replacement's file endpoints: multipart uploads kept in memory and served back by the url they get. */
package com.melnelia.server

import java.util.UUID

internal fun Server.fileRoutes() {
    route("POST", "/file/manager/upload/{moduleName}", auth = true) { e ->
        val (name, bytes) = e.files()["file"] ?: return@route fail(400, "请选择上传的文件")
        val path = "${e.vars["moduleName"]}/${UUID.randomUUID()}-$name"
        files[path] = bytes
        ok(mapOf("url" to "${url}file/$path"))
    }
    route("GET", "/file/{module}/{name}") { e -> files["${e.vars["module"]}/${e.vars["name"]}"]?.let { Reply(200, it) } ?: fail(404, "文件不存在") }
}

/** the file parts of a multipart/form-data body: field name to its file name and bytes */
fun Exchange.files(): Map<String, Pair<String, ByteArray>> {
    val boundary = "--" + headers["content-type"].orEmpty().substringAfter("boundary=", "").trim('"')
    return String(body, Charsets.ISO_8859_1).split(boundary).mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val field = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        field to (file to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}
