/* The server replacement's invoice endpoints: a customer's invoice titles, completed orders not yet invoiced, invoice applications and their detail. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun Server.array(name: String): JsonArray = data.getAsJsonArray(name) ?: JsonArray().also { data.add(name, it) }

/** a completed, settled order of the user that no application was made for yet (order invoiceStatus "0") */
private fun JsonObject.uninvoiced(user: JsonObject) =
    str("userId") == user.str("userId") && str("orderStatus") == "8" && str("settleStatus") == "1" && str("invoiceStatus") == "0"

/** the fields of an invoice title the app sends */
private val titleFields = listOf("title", "creditCode", "depositBank", "depositAccount", "registAddress", "registPhone", "invoiceType", "titleType")

internal fun Server.invoiceRoutes() {
    route("GET", "/order/invoice_title/user/list", auth = true) { e -> ok(list("invoiceTitles").filter { it.str("userId") == e.user!!.str("userId") }) }
    route("POST", "/order/invoice_title/save", auth = true) { e ->
        if (e.param("title").isNullOrBlank()) return@route fail(400, "请输入发票抬头")
        array("invoiceTitles").add(JsonObject().apply {
            titleFields.forEach { f -> e.json?.get(f)?.let { add(f, it) } }
            addProperty("invoiceTitleId", nextId("invoiceTitles", "invoiceTitleId", 3101))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("createTime", now())
        })
        ok(true)
    }
    route("PUT", "/order/invoice_title/update", auth = true) { e ->
        val title = list("invoiceTitles").firstOrNull { it.str("invoiceTitleId") == e.param("invoiceTitleId") && it.str("userId") == e.user!!.str("userId") }
            ?: return@route fail(404, "发票抬头不存在")
        titleFields.forEach { f -> e.json?.get(f)?.let { title.add(f, it) } }
        title.addProperty("updateTime", now())
        ok(true)
    }
    route("DELETE", "/order/invoice_title/del/{invoiceTitleId}", auth = true) { e ->
        val title = list("invoiceTitles").firstOrNull { it.str("invoiceTitleId") == e.vars["invoiceTitleId"] && it.str("userId") == e.user!!.str("userId") }
            ?: return@route fail(404, "发票抬头不存在")
        array("invoiceTitles").remove(title)
        ok(true)
    }
    route("GET", "/order/user/uninvoice/page", auth = true) { e -> page(list("orders").filter { it.uninvoiced(e.user!!) }, e) }
    // an application for one order: the order leaves the un-invoiced list, the application waits to be invoiced (invoiceStatus 0 invoicing, 1 invoiced)
    route("POST", "/order/invoice/save", auth = true) { e ->
        val order = list("orders").firstOrNull { it.str("orderNo") == e.param("orderNo") && it.uninvoiced(e.user!!) }
            ?: return@route fail(400, "该订单不可开票")
        order.addProperty("invoiceStatus", "1")
        array("invoices").add(e.json!!.deepCopy().apply {
            addProperty("invoiceId", nextId("invoices", "invoiceId", 3201))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("invoicePrice", order.str("invoicableAmount"))
            addProperty("invoiceStatus", "0")
            addProperty("createTime", now())
            addProperty("updateTime", now())
        })
        ok(true)
    }
    route("GET", "/order/invoice/user/page", auth = true) { e ->
        page(list("invoices").filter { it.str("userId") == e.user!!.str("userId") }.sortedByDescending { it.str("invoiceId").toLong() }, e)
    }
    route("GET", "/order/invoice/get/{invoiceId}", auth = true) { e ->
        list("invoices").firstOrNull { it.str("invoiceId") == e.vars["invoiceId"] && it.str("userId") == e.user!!.str("userId") }
            ?.let { ok(it) } ?: fail(404, "发票申请不存在")
    }
}
