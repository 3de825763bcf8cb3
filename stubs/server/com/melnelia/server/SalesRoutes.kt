/* The server replacement's order list and detail per role, the salesman's approval of an order (below the cost price it goes on to the chairman) and the cancelling of an order with a reason by its buyer or salesman. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** the cost filter of the order list: the unit price below ("1"), at ("2") or above ("3") the product's cost price */
private fun JsonObject.costPriceQuery(): String {
    val price = str("productCurrentPrice").toDoubleOrNull() ?: return ""
    val cost = str("productCostPrice").toDoubleOrNull() ?: return ""
    return when { price < cost -> "1"; price == cost -> "2"; else -> "3" }
}

/** whose orders a role sees: the customer's own, the salesman's own, the other office roles their merchant's */
private fun JsonObject.seenBy(user: JsonObject, role: String) = when (role) {
    "GENERAL_USER" -> str("userId") == user.str("userId")
    "SALE" -> str("saleUserId") == user.str("userId")
    else -> str("deptId") == user.str("deptId") && role in user.getAsJsonArray("roleCodes").map { it.asString }
}

private fun JsonObject.shown() = deepCopy().apply { addProperty("costPriceQuery", costPriceQuery()) }

/** one step of the order's approval (type 1 the salesman's, 2 the chairman's, 4 finance's; status 1 passed, 0 not), with the approver's words if given */
internal fun JsonObject.approval(type: String, status: String, user: JsonObject? = null, reason: String? = null) {
    (get("approvalList") as? JsonArray ?: JsonArray().also { add("approvalList", it) }).add(JsonObject().apply {
        addProperty("processType", type)
        addProperty("processStatus", status)
        addProperty("processUserId", user?.str("userId"))
        addProperty("processUserName", user?.str("nickname"))
        add("recordList", JsonArray().apply {
            if (user != null) add(JsonObject().apply {
                addProperty("processType", type)
                addProperty("processStatus", status)
                addProperty("processUserId", user.str("userId"))
                addProperty("processUserName", user.str("nickname"))
                addProperty("processRecord", reason)
                addProperty("createTime", now())
            })
        })
    })
}

internal fun Server.salesRoutes() {
    // the orders the signed-in user sees in the role given, of the statuses given (comma separated, none: all), newest first
    route("GET", "/order/order/page", auth = true) { e ->
        val statuses = e.param("orderType").orEmpty().split(',').filter { it.isNotBlank() }
        val cost = e.param("costPriceQuery").orEmpty()
        page(list("orders").filter { it.seenBy(e.user!!, e.param("orderRole").orEmpty()) }
            .filter { statuses.isEmpty() || it.str("orderStatus") in statuses }
            .filter { cost.isEmpty() || it.costPriceQuery() == cost }
            .sortedByDescending { it.str("createTime") }.map { it.shown() }, e)
    }
    // an order (by its number or id) its buyer, its salesman or an office role of its merchant may see
    for ((path, field) in listOf("/order/order/get/{orderNo}" to "orderNo", "/order/order/id/{orderId}" to "orderId")) route("GET", path, auth = true) { e ->
        val user = e.user!!
        list("orders").firstOrNull { it.str(field) == e.vars[field] }
            ?.takeIf { o -> o.str("userId") == user.str("userId") || o.str("saleUserId") == user.str("userId") || o.str("deptId") == user.str("deptId") }
            ?.let { ok(it.shown()) } ?: fail(404, "订单不存在")
    }
    // the salesman's answer to an order waiting for him: agreed, it waits for payment, or below the cost price for the chairman; refused, it closes
    route("PUT", "/order/sale/approval/{orderNo}", auth = true) { e ->
        val user = e.user!!
        val order = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("saleUserId") == user.str("userId") }
            ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "0") return@route fail(400, "订单已审核")
        val reason = e.param("reason")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "请填写审核理由")
        val agreed = e.param("status") == "1"
        order.approval("1", if (agreed) "1" else "0", user, reason)
        order.addProperty("orderStatus", if (!agreed) "9" else if (order.costPriceQuery() == "1") "1" else "2")
        if (order.str("orderStatus") == "1") order.approval("2", "0")
        order.addProperty("approvalTime", now())
        ok(true)
    }
    // the buyer or the salesman cancels an order not paid yet; it closes with the reason
    route("PUT", "/order/order/cancel/{orderNo}", auth = true) { e ->
        val user = e.user!!
        val order = list("orders").firstOrNull { o -> o.str("orderNo") == e.vars["orderNo"] && (o.str("userId") == user.str("userId") || o.str("saleUserId") == user.str("userId")) }
            ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") !in listOf("0", "1", "2")) return@route fail(400, "订单当前状态不可取消")
        order.addProperty("orderCancelReason", e.param("cancelReason")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "请选择取消原因"))
        order.addProperty("orderStatus", "9")
        order.addProperty("updateTime", now())
        ok(true)
    }
}
