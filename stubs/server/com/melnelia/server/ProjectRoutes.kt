/* The server replacement's project management and replenishing. The paying companies, their projects, the merchants of a project
 * and its orders are read from the orders themselves (each names its paying company, project and merchant), as the customer (his
 * orders), the salesman (the orders he serves) or the merchant's office (its orders) sees them; a project's relation id names the
 * paying company, the project and who looks. A customer replenishes an order waiting for delivery: the amount for the tons is worked
 * out first and kept until he pays it from the order's balance, which adds the tons to the order. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode

/** the roles of a merchant's office that see its projects */
private val OFFICE = listOf("SALE_MANAGER", "CEO", "BOSS", "FINANCIAL")

/** the order field that names who looks: 0 the customer, 1 the salesman, 2 the merchant's office */
private fun field(targetType: String) = when (targetType) { "0" -> "userId"; "1" -> "saleUserId"; else -> "deptId" }

/** whether the signed-in user is who looks */
private fun JsonObject.looksAs(targetType: String, targetId: String) = when (targetType) {
    "0" -> str("userId") == targetId
    "1" -> str("userId") == targetId && getAsJsonArray("roleCodes").any { it.asString == "SALE" }
    "2" -> str("deptId") == targetId && getAsJsonArray("roleCodes").any { it.asString in OFFICE }
    else -> false
}

/** the orders with a paying company and a project that [targetType] [targetId] sees, newest first */
private fun Server.projectOrders(targetType: String, targetId: String) = list("orders")
    .filter { it.str("paymentCompanyId").isNotEmpty() && it.str("projectId").isNotEmpty() && it.str(field(targetType)) == targetId }
    .sortedByDescending { it.str("createTime") }

/** the orders of a project relation ("paying company-project-who looks-id") the signed-in user may see, or null */
private fun Server.relationOrders(e: Exchange, relationId: String?): List<JsonObject>? {
    val (company, project, type, target) = relationId.orEmpty().split('-').takeIf { it.size == 4 } ?: return null
    if (!e.user!!.looksAs(type, target)) return null
    return projectOrders(type, target).filter { it.str("paymentCompanyId") == company && it.str("projectId") == project }
}

internal fun JsonObject.amount(name: String) = money(str(name))

internal fun BigDecimal.money() = setScale(2).toPlainString()

internal fun Server.projectRoutes() {
    // the paying companies of the signed-in user's orders as customer, salesman or merchant's office
    for ((path, type) in listOf("/wallet/payment_user/user/page" to "0", "/wallet/payment_sale/user/page" to "1", "/wallet/payment_dept/dept/page" to "2")) {
        route("GET", path, auth = true) { e ->
            val user = e.user!!
            val target = user.str(if (type == "2") "deptId" else "userId")
            if (!user.looksAs(type, target)) return@route fail(403, "无权限")
            page(projectOrders(type, target).distinctBy { it.str("paymentCompanyId") }.map { o ->
                JsonObject().apply {
                    listOf("paymentCompanyId", "paymentCompanyName").forEach { addProperty(it, o.str(it)) }
                    addProperty(if (type == "2") "paymentDeptId" else "paymentUserId", target)
                    addProperty("userId", user.str("userId"))
                }
            }, e)
        }
    }
    // the projects of a paying company that who looks sees
    route("GET", "/wallet/payment_project/project", auth = true) { e ->
        val type = e.param("targetType").orEmpty()
        val target = e.param("targetId").orEmpty()
        if (!e.user!!.looksAs(type, target)) return@route fail(403, "无权限")
        page(projectOrders(type, target).filter { it.str("paymentCompanyId") == e.param("paymentCompanyId") }.distinctBy { it.str("projectId") }.map { o ->
            JsonObject().apply {
                addProperty("projectRelationId", listOf(o.str("paymentCompanyId"), o.str("projectId"), type, target).joinToString("-"))
                listOf("projectId", "projectName").forEach { addProperty(it, o.str(it)) }
            }
        }, e)
    }
    // the merchants of a project relation, each with its id ("relation-merchant")
    for (path in listOf("/wallet/project_dept/user/project", "/wallet/project_dept/merchant/project")) route("GET", path, auth = true) { e ->
        val relation = e.param("projectRelationId")
        val orders = relationOrders(e, relation) ?: return@route fail(404, "项目不存在")
        page(orders.distinctBy { it.str("deptId") }.map { o ->
            JsonObject().apply {
                addProperty("projectDeptId", "$relation-${o.str("deptId")}")
                addProperty("projectRelationId", relation)
                listOf("deptId", "merchantName").forEach { addProperty(it, o.str(it)) }
            }
        }, e)
    }
    // the orders of a merchant of a project relation
    route("GET", "/wallet/project_order/dept", auth = true) { e ->
        val id = e.param("projectDeptId").orEmpty()
        val orders = relationOrders(e, id.substringBeforeLast('-')) ?: return@route fail(404, "项目不存在")
        page(orders.filter { it.str("deptId") == id.substringAfterLast('-') }, e)
    }
    // the amount of replenishing the customer's order waiting for delivery with more tons, at its unit price and shipping per ton;
    // kept until he pays it
    route("GET", "/order/replenish/calc/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "4") return@route fail(400, "订单当前状态不可补货")
        val count = e.param("productCount")?.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return@route fail(400, "请输入补货吨数")
        val total = order.amount("productCurrentPrice") * count
        val ship = (order.amount("productShippingPrice") * count).divide(order.amount("productCount"), 2, RoundingMode.HALF_UP)
        val replenish = JsonObject().apply {
            addProperty("replenishId", nextId("replenishes", "replenishId", 9501))
            listOf("orderNo", "userId", "productCurrentPrice").forEach { addProperty(it, order.str(it)) }
            addProperty("productCount", count.stripTrailingZeros().toPlainString())
            addProperty("productTotalPrice", total.money())
            addProperty("productShippingPrice", ship.money())
            addProperty("orderPrice", (total + ship).money())
            addProperty("replenishStatus", "0")
        }
        data.getAsJsonArray("replenishes").run { removeAll { it.asJsonObject.str("orderNo") == order.str("orderNo") && it.asJsonObject.str("replenishStatus") == "0" }; add(replenish) }
        ok(order.deepCopy().apply { listOf("productCount", "productTotalPrice", "productShippingPrice", "orderPrice").forEach { add(it, replenish[it]) } })
    }
    // the customer pays the replenishing worked out last from the order's balance; the order takes its tons and amounts
    route("PUT", "/order/user/replenish/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "4") return@route fail(400, "订单当前状态不可补货")
        val replenish = list("replenishes").lastOrNull { it.str("orderNo") == order.str("orderNo") && it.str("replenishStatus") == "0" }
            ?: return@route fail(400, "请先填写补货吨数")
        if (!pay(order, replenish.amount("orderPrice"))) return@route fail(409, "此付款单位余额不足")
        replenish.addProperty("replenishStatus", "1")
        replenish.addProperty("createTime", now())
        order.addProperty("productCount", (order.amount("productCount") + replenish.amount("productCount")).stripTrailingZeros().toPlainString())
        listOf("productTotalPrice", "productShippingPrice", "orderPrice").forEach { order.addProperty(it, (order.amount(it) + replenish.amount(it)).money()) }
        order.addProperty("updateTime", now())
        ok(true)
    }
    // the paid replenishments of an order its buyer, salesman or merchant's office sees, newest first
    route("GET", "/order/replenish/order/{orderNo}", auth = true) { e ->
        val user = e.user!!
        list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] }
            ?.takeIf { o -> o.str("userId") == user.str("userId") || o.str("saleUserId") == user.str("userId") || o.str("deptId") == user.str("deptId") }
            ?: return@route fail(404, "订单不存在")
        page(list("replenishes").filter { it.str("orderNo") == e.vars["orderNo"] && it.str("replenishStatus") == "1" }.sortedByDescending { it.str("createTime") }, e)
    }
}
