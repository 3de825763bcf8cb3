/* The server replacement's project settlements: the salesman picks the unsettled orders of a project (delivered, in no settlement waiting or
 * passed), sees their totals and applies with a discount per order, a photo and a remark; the CEO, then finance, pass or refuse it. Passed, its
 * orders are settled and each order's discount returns to its buyer's cash balance at the merchant for the paying company. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.math.BigDecimal

/** the salesman's orders that a settlement may take: delivered or later, not settled, in no settlement waiting for an answer */
private fun Server.unsettled(user: JsonObject): List<JsonObject> {
    val waiting = list("settles").filter { it.str("settleStatus") in listOf("0", "1") }.map { it.str("settleId") }
    val taken = list("settleRelations").filter { it.str("settleId") in waiting }.map { it.str("targetId") }
    return list("orders").filter { it.str("saleUserId") == user.str("userId") && it.str("orderStatus") in listOf("4", "5", "6", "8") }
        .filter { it.str("settleStatus") != "1" && it.str("orderId") !in taken }
}

/** the salesman's unsettled orders with these ids, or null if one of them is not */
private fun Server.chosen(e: Exchange): List<JsonObject>? {
    val ids = e.json?.getAsJsonArray("orderList")?.map { it.asJsonObject.str("orderId") }.orEmpty()
    val orders = unsettled(e.user!!).filter { it.str("orderId") in ids }
    return orders.takeIf { it.size == ids.size }
}

/** a settlement its salesman, its buyer or the office of its merchant may see */
private fun Server.settle(e: Exchange) = list("settles").firstOrNull { it.str("settleId") == e.vars["settleId"] }
    ?.takeIf { s -> e.user!!.str("userId") in listOf(s.str("saleUserId"), s.str("userId")) || s.str("deptId") == e.user.str("deptId") }

internal fun Server.settleRoutes() {
    // the salesman's unsettled orders of a merchant's project for a paying company, newest first
    route("GET", "/order/sale/v2/settle/page", auth = true) { e ->
        page(unsettled(e.user!!).filter { o -> listOf("deptId", "projectId", "paymentCompanyId").all { e.param(it).isNullOrEmpty() || o.str(it) == e.param(it) } }
            .sortedByDescending { it.str("createTime") }, e)
    }
    // what the chosen orders were paid and how many tons were produced for them
    route("POST", "/order/sale/v2/settle/total", auth = true) { e ->
        val orders = chosen(e) ?: return@route fail(400, "订单不可结算")
        ok(mapOf("realityPrice" to orders.sumOf { it.amount("realityPrice") }.money(), "producedCount" to orders.sumOf { it.amount("producedCount") }.toPlainString()))
    }
    // the salesman applies to settle orders of one project: each discount at most what the order was paid; it waits for the CEO
    route("PUT", "/wallet/settle/project", auth = true) { e ->
        val orders = chosen(e)?.takeIf { it.isNotEmpty() } ?: return@route fail(400, "请选择结算订单")
        val first = orders[0]
        if (orders.any { o -> listOf("deptId", "projectName", "paymentCompanyId").any { o.str(it) != first.str(it) } }) return@route fail(400, "请选择同一项目的订单")
        val discounts = e.json!!.getAsJsonArray("orderList").associate { it.asJsonObject.str("orderId") to it.asJsonObject.amount("discountAmount") }
        if (orders.any { discounts.getValue(it.str("orderId")).let { d -> d.signum() < 0 || d > it.amount("realityPrice") } }) return@route fail(400, "折扣金额不能大于已付金额")
        val user = e.user!!
        val settle = JsonObject().apply {
            addProperty("settleId", nextId("settles", "settleId", 9101))
            addProperty("targetType", "2")
            listOf("deptId", "merchantName", "projectId", "projectName", "paymentCompanyId", "paymentCompanyName", "userId").forEach { addProperty(it, first.str(it)) }
            addProperty("saleUserId", user.str("userId"))
            addProperty("saleUserName", user.str("nickname"))
            addProperty("producedCount", orders.sumOf { it.amount("producedCount") }.toPlainString())
            val price = orders.sumOf { it.amount("realityPrice") }
            addProperty("realityPrice", price.money())
            addProperty("discountAmount", discounts.values.sumOf { it }.money())
            addProperty("settlePrice", (price - discounts.values.sumOf { it }).money())
            addProperty("settleRemark", e.param("settleRemark"))
            addProperty("settlePhoto", e.param("settlePhoto"))
            addProperty("settleStatus", 0)
            addProperty("settleTime", "")
            addProperty("createTime", now())
            addProperty("updateTime", now())
        }
        data.getAsJsonArray("settles").add(settle)
        for (o in orders) data.getAsJsonArray("settleRelations").add(JsonObject().apply {
            addProperty("settleRelationId", nextId("settleRelations", "settleRelationId", 9121))
            mapOf("settleId" to settle.str("settleId"), "targetId" to o.str("orderId"), "targetType" to "0", "discountAmount" to discounts.getValue(o.str("orderId")).money(),
                "createBy" to user.str("nickname"), "createTime" to now()).forEach { (k, v) -> addProperty(k, v) }
        })
        step("1", settle.str("settleId"), "2", "")
        answer("1", settle.str("settleId"), "2", true, user, e.param("settleRemark").orEmpty().ifEmpty { "申请结算" })
        step("1", settle.str("settleId"), "3", "执行总经理")
        ok(true)
    }
    // the salesman's settlements, of a merchant and paying company if given, newest first
    route("GET", "/wallet/settle/sale/page", auth = true) { e ->
        page(list("settles").filter { s -> s.str("saleUserId") == e.user!!.str("userId") && listOf("deptId", "paymentCompanyId").all { e.param(it).isNullOrEmpty() || s.str(it) == e.param(it) } }
            .sortedByDescending { it.str("updateTime") }, e)
    }
    route("GET", "/wallet/settle/get/{settleId}", auth = true) { e -> settle(e)?.let { ok(it) } ?: fail(404, "结算记录不存在") }
    route("GET", "/wallet/settle_relation/settle/{settleId}", auth = true) { e ->
        val settle = settle(e) ?: return@route fail(404, "结算记录不存在")
        ok(list("settleRelations").filter { it.str("settleId") == settle.str("settleId") })
    }
    // the CEO's answer to a settlement waiting for him (status 0), then finance's (1); passed by the CEO it waits for finance, passed by finance it is
    // settled (2): its orders are settled and each discount returns to the buyer's cash balance; refused (a reason is needed) it is rejected (3)
    for ((who, role, status) in listOf(Triple("ceo", "CEO", "0"), Triple("finance", "FINANCIAL", "1"))) route("PUT", "/wallet/$who/approve/{settleId}", auth = true) { e ->
        val user = e.user!!
        val settle = settle(e)?.takeIf { it.str("deptId") == user.str("deptId") && user.hasRole(role) } ?: return@route fail(404, "结算记录不存在")
        if (settle.str("settleStatus") != status) return@route fail(400, "该结算已处理")
        val agreed = e.param("settleStatus") == "1"
        if (!agreed && e.param("reason").isNullOrBlank()) return@route fail(400, "请填写驳回的原因")
        answer("1", settle.str("settleId"), if (role == "CEO") "3" else "4", agreed, user, e.param("reason"))
        if (agreed && role == "CEO") step("1", settle.str("settleId"), "4", "财务")
        if (agreed && role == "FINANCIAL") for (relation in list("settleRelations").filter { it.str("settleId") == settle.str("settleId") }) {
            val order = list("orders").first { it.str("orderId") == relation.str("targetId") }
            order.addProperty("settleStatus", "1")
            val balance = balance(order.str("userId"), order.str("deptId"), order.str("merchantName"), order.str("paymentCompanyId"), order.str("paymentCompanyName"))
            balance.addProperty("cashBalance", (balance.amount("cashBalance") + relation.amount("discountAmount")).money())
            bill(balance, "3", "2", relation.amount("discountAmount"), BigDecimal.ZERO, "3", settle.str("settleId")) {
                addProperty("financeNickname", user.str("nickname"))
                addProperty("remark", e.param("reason"))
            }
        }
        settle.addProperty("settleStatus", if (!agreed) 3 else if (role == "CEO") 1 else 2)
        if (agreed && role == "FINANCIAL") settle.addProperty("settleTime", now())
        settle.addProperty("updateTime", now())
        ok(true)
    }
}
