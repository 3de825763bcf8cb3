/* The server replacement's shop endpoints: second-level classifications and their third-level specifications (the product search is in AuthRoutes). */
package com.melnelia.server

internal fun Server.shopRoutes() {
    route("GET", "/mall/classification/list/second") { ok(list("secondClassifications").sortedBy { it.str("classificationSort").toIntOrNull() }) }
    route("GET", "/mall/classification/get/{classificationId}") { e ->
        list("secondClassifications").firstOrNull { it.str("classificationId") == e.vars["classificationId"] }?.let { ok(it) } ?: fail(404, "分类不存在")
    }
    route("GET", "/mall/specification/list/third/{classId}") { e -> ok(list("specifications").filter { it.str("classificationId") == e.vars["classId"] }) }
    route("GET", "/mall/specification/get/{specificationId}") { e ->
        list("specifications").firstOrNull { it.str("specificationId") == e.vars["specificationId"] }?.let { ok(it) } ?: fail(404, "规格不存在")
    }
}
