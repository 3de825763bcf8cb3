/* The server replacement's monthly reports: the merchant's reports of a category, a report, its rows worked out from the
 * orders (sales, finance) or plans (logistics) of its month, its file (the same rows as CSV), and sending it to a mailbox. */
package com.melnelia.server

import com.google.gson.JsonObject

/** the rows of a report of this type (0 sales, 10 finance, 20 logistics) for the merchant's month */
private fun Server.rows(type: String?, month: String?, deptId: String): List<Map<String, String>> {
    fun JsonObject.of(month: String?) = str("deptId") == deptId && month != null && str("createTime").startsWith(month)
    return if (type == "20") list("plans").filter { it.of(month) }.map { p ->
        mapOf("reportTime" to p.str("createTime").take(10), "projectName" to p.str("projectName"), "driverCount" to "${p.getAsJsonArray("drivers")?.size() ?: 0}",
            "fleetName" to p.str("fleetName"), "productName" to p.str("productName"), "sendCount" to p.str("planCount"),
            "recommendDistance" to p.str("trafficDistance"), "realityDistance" to p.str("realityDistance"))
    } else list("orders").filter { it.of(month) && it.str("orderStatus") != "9" }.sortedBy { it.str("createTime") }.map { o ->
        mapOf("paymentCompanyName" to o.str("paymentCompanyName"), "projectName" to o.str("projectName"), "supplyTime" to o.str("deliverTime").take(10),
            "providedCount" to o.str("productCount"), "colorType" to o.str("colorType"), "saleUserName" to o.str("saleUserName"),
            "saleTime" to o.str("createTime").take(10), "productName" to o.str("productName"), "saleCount" to o.str("productCount"),
            "productUnitPrice" to o.str("productCurrentPrice"), "shippingUnitPrice" to o.str("shippingUnitPrice"), "receivableAmount" to o.str("orderPrice"),
            "orderNo" to o.str("orderNo"))
    }
}

internal fun Server.reportRoutes() {
    fun report(e: Exchange, id: String?) = list("reports").firstOrNull { it.str("reportId") == id && it.str("deptId") == e.user!!.str("deptId") }

    route("GET", "/order/report/view/page", auth = true) { e ->
        page(list("reports").filter { it.str("deptId") == e.user!!.str("deptId") && it.str("reportCategory") == e.param("reportCategory") }
            .sortedByDescending { it.str("reportMonth") }, e)
    }
    // the mailbox the user last had a report sent to
    route("GET", "/order/report/view/mail", auth = true) { e ->
        list("reportMails").lastOrNull { it.str("userId") == e.user!!.str("userId") }?.let { ok(it) } ?: fail(404, "未设置接收邮箱")
    }
    route("GET", "/order/report/view/{reportId}", auth = true) { e -> report(e, e.vars["reportId"])?.let { ok(it) } ?: fail(404, "报表不存在") }
    route("GET", "/order/report/view/preview/page", auth = true) { e -> page(rows(e.param("reportType"), e.param("reportMonth"), e.user!!.str("deptId")), e) }
    // the report's file, a link like a stored file's: its rows as CSV, under the name its fileLink gives
    route("GET", "/order/report/view/file/{name}") { e ->
        val report = list("reports").firstOrNull { it.str("fileLink").endsWith("/" + e.vars["name"]) } ?: return@route fail(404, "报表不存在")
        val rows = rows(report.str("reportType"), report.str("reportMonth"), report.str("deptId"))
        Reply(200, (listOfNotNull(rows.firstOrNull()?.keys) + rows.map { it.values }).joinToString("\n") { it.joinToString(",") }.toByteArray())
    }
    route("POST", "/order/report/view/mail/send", auth = true) { e ->
        val report = report(e, e.param("reportId")) ?: return@route fail(404, "报表不存在")
        val email = e.param("email")?.takeIf { Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) } ?: return@route fail(400, "邮箱有误")
        data.getAsJsonArray("reportMails").add(JsonObject().apply {
            addProperty("mailId", nextId("reportMails", "mailId", 1))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("email", email)
            addProperty("reportId", report.str("reportId"))
            addProperty("createTime", now())
        })
        ok(true)
    }
}
