/* The server replacement's sales-side changes to an order: the salesman changes its price, tons, shipping model and discount
 * or its contacts, delivery time and address while it waits for him, the customer or the sales manager hands it
 * to another salesman of its merchant, the salesman looks up the merchant's dispatchers and closes an order whose
 * plans are done, at what was produced; the chairman answers the orders below the cost price. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal


private fun JsonObject.roles() = getAsJsonArray("roleCodes").map { it.asString }

/** a user as the app's SaleBean */
internal fun JsonObject.asSale() = mapOf("userId" to str("userId"), "username" to str("username"), "nickname" to str("nickname"),
    "name" to str("nickname"), "phone" to str("phone"), "avatar" to "", "authenticated" to "1", "delFlag" to "0", "lockFlag" to "0",
    "createTime" to "", "updateTime" to "")

/** the users of a merchant having one of the roles */
internal fun Server.staff(deptId: String?, vararg roles: String) = list("users").filter { u -> u.str("deptId") == deptId && u.roles().any { it in roles } }

/** the road distance in km from the order's plant to its delivery point (or to the point given) */
private fun JsonObject.distance(lat: String = str("deliverLatitude"), lng: String = str("deliverLongitude")): BigDecimal {
    val to = listOf(lat, lng).map { it.toDoubleOrNull() ?: return BigDecimal.ZERO }
    val from = listOf(str("latitude"), str("longitude")).map { it.toDoubleOrNull() ?: return BigDecimal.ZERO }
    return way(from[0], from[1], to[0], to[1]).first.toBigDecimal()
}

/** the shipping for these tons and km by the order's model (0 per ton and km, 1 a fixed price, 2 per ton); none when picked up */
private fun JsonObject.shipping(tons: BigDecimal, km: BigDecimal): BigDecimal {
    if (str("logisticsType") == "1") return BigDecimal.ZERO
    val unit = amount("shippingUnitPrice")
    return when (str("shippingType")) { "1" -> unit; "2" -> unit * tons; else -> unit * tons * km }
}

/** the goods, the shipping and what the buyer pays, less the coupon and the merchant's discount */
private fun JsonObject.reprice(km: BigDecimal = distance()) = apply {
    val goods = amount("productCurrentPrice") * amount("productCount")
    val shipping = shipping(amount("productCount"), km)
    addProperty("productTotalPrice", goods.money())
    addProperty("productShippingPrice", shipping.money())
    addProperty("orderPrice", (goods + shipping - amount("couponPrice") - amount("merchantDiscountPrice")).max(BigDecimal.ZERO).money())
}

/** the order's prices as the price screen reads them */
private fun JsonObject.prices() = listOf("orderNo", "orderPrice", "productCount", "productCostPrice", "productType", "productCurrentPrice", "logisticsType",
    "shippingTypeName", "productShippingPrice").associateWith { str(it) } + mapOf("orderPriceId" to str("orderId"), "shippingType" to (str("shippingType").toIntOrNull() ?: 0)) +
    listOf("couponPrice", "merchantDiscountPrice", "shippingUnitPrice").associateWith { amount(it).money() } + ("integralCount" to str("integralCount").ifEmpty { "0" })

/** what an order comes to at the tons its completed plans produced */
private fun Server.settled(order: JsonObject) = order.deepCopy().apply {
    val produced = list("plans").filter { it.str("orderNo") == order.str("orderNo") && it.str("planStatus") == "7" }.sumOf { it.amount("realityCount") }
    val goods = amount("productCurrentPrice") * produced
    val shipping = shipping(produced, distance())
    val discount = amount("couponPrice") + amount("merchantDiscountPrice")
    val reality = (goods + shipping - discount).max(BigDecimal.ZERO)
    addProperty("producedCount", produced.stripTrailingZeros().toPlainString())
    addProperty("productTotalPrice", goods.money())
    addProperty("realityShippingPrice", shipping.money())
    addProperty("discountTotal", discount.money())
    addProperty("realityPrice", reality.money())
    addProperty("returnPrice", (amount("orderPrice") - reality).max(BigDecimal.ZERO).money())
}

internal fun Server.saleOrderRoutes() {
    /** the signed-in salesman's order of the path */
    fun mine(e: Exchange) = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("saleUserId") == e.user!!.str("userId") }

    route("GET", "/order/sale/price/{orderNo}", auth = true) { e -> mine(e)?.let { ok(it.prices()) } ?: fail(404, "订单不存在") }
    route("GET", "/order/order/shipping/type/all/{orderNo}", auth = true) { e -> mine(e)?.let { ok(list("shippingTypes")) } ?: fail(404, "订单不存在") }
    // the salesman changes the unit price, the tons, the shipping model and its price, or the merchant's discount of the order waiting for him
    route("PUT", "/order/sale/v2/update/price/{orderNo}", auth = true) { e ->
        val order = mine(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "0") return@route fail(400, "订单当前状态不可改价")
        fun amount(name: String, positive: Boolean) = e.param(name)?.let { v -> v.toBigDecimalOrNull()?.takeIf { if (positive) it > BigDecimal.ZERO else it >= BigDecimal.ZERO } }
        val changes = linkedMapOf("productPrice" to "productCurrentPrice", "productCount" to "productCount", "productShippingPrice" to "shippingUnitPrice", "merchantDiscountPrice" to "merchantDiscountPrice")
            .filterKeys { e.param(it) != null }
        for ((name, field) in changes) {
            val value = amount(name, name == "productPrice" || name == "productCount") ?: return@route fail(400, if (name == "productCount") "请输入正确的数量" else "请输入正确的金额")
            order.addProperty(field, if (name == "productCount") value.stripTrailingZeros().toPlainString() else value.money())
        }
        e.param("shippingType")?.let { type ->
            val model = list("shippingTypes").firstOrNull { it.str("shippingType") == type } ?: return@route fail(400, "运费模式有误")
            order.addProperty("shippingType", type.toInt())
            order.addProperty("shippingTypeName", model.str("shippingTypeName"))
        }
        order.reprice().addProperty("updateTime", now())
        ok(order.prices())
    }
    // the order's prices were the delivery point the one given ("lng,lat")
    route("GET", "/order/sale/calc/address/{orderNo}/{destination}", auth = true) { e ->
        val order = mine(e) ?: return@route fail(404, "订单不存在")
        val to = e.vars["destination"].orEmpty().split(',').takeIf { p -> p.size == 2 && p.all { it.toDoubleOrNull() != null } } ?: return@route fail(400, "收货位置有误")
        val priced = order.deepCopy().reprice(order.distance(to[1], to[0]))
        ok(mapOf("deliverLongitude" to to[0], "deliverLatitude" to to[1]) + listOf("orderPrice", "productShippingPrice", "productTotalPrice").associateWith { priced.str(it) })
    }
    // the salesman changes the contacts, the delivery time or the delivery point of the order waiting for him
    route("PUT", "/order/sale/update/profile/{orderNo}", auth = true) { e ->
        val order = mine(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "0") return@route fail(400, "订单当前状态不可修改")
        val fields = listOf("projectContactName", "projectContactPhone", "deliverTime", "deliverContactName", "deliverContactPhone", "deliverAddress", "deliverLatitude", "deliverLongitude")
            .filter { e.param(it) != null }
        if (fields.isEmpty()) return@route fail(400, "请先修改订单信息")
        if (fields.any { e.param(it).isNullOrBlank() }) return@route fail(400, "修改的信息不能为空")
        fields.forEach { order.addProperty(it, e.param(it)) }
        if ("deliverLatitude" in fields) order.reprice()
        order.addProperty("updateTime", now())
        ok(true)
    }
    // the salesmen of a merchant, to choose one at checkout or to hand an order on
    route("GET", "/admin/user/sale/{deptId}", auth = true) { e -> ok(staff(e.vars["deptId"], "SALE").map { it.asSale() }) }
    // the merchant's dispatchers, for the salesman to call
    route("GET", "/order/sale/factory/director/list/{deptId}", auth = true) { e ->
        ok(staff(e.vars["deptId"], "DISPATCHER_MIXTURE", "DISPATCHER_ASPHALT", "DISPATCHER_ALL").map { it.asSale() })
    }
    // the customer (before it is approved) or the sales manager of its merchant (until it is settled) hands an order to another salesman;
    // one not yet paid goes back to the new salesman's approval
    for (role in listOf("user", "sale_manager")) route("PUT", "/order/$role/change/sale/{orderNo}", auth = true) { e ->
        val user = e.user!!
        val order = list("orders").firstOrNull { o ->
            o.str("orderNo") == e.vars["orderNo"] && if (role == "user") o.str("userId") == user.str("userId") else o.str("deptId") == user.str("deptId") && "SALE_MANAGER" in user.roles()
        } ?: return@route fail(404, "订单不存在")
        val open = if (role == "user") listOf("0", "1") else listOf("0", "1", "2", "3", "4", "5", "6")
        if (order.str("orderStatus") !in open) return@route fail(400, "订单当前状态不可更换销售")
        val sale = staff(order.str("deptId"), "SALE").firstOrNull { it.str("userId") == e.param("saleUserId") } ?: return@route fail(400, "请选择本商家的销售")
        if (sale.str("userId") == order.str("saleUserId")) return@route fail(400, "该销售已在服务此订单")
        data.getAsJsonArray("saleRecords").add(JsonObject().apply {
            addProperty("saleRecordId", nextId("saleRecords", "saleRecordId", 9201))
            addProperty("orderNo", order.str("orderNo"))
            addProperty("recordType", "1")
            addProperty("record", "服务客服由${order.str("saleUserName")}更换为${sale.str("nickname")}")
            addProperty("createBy", user.str("nickname"))
            addProperty("createTime", now())
        })
        order.addProperty("saleUserId", sale.str("userId"))
        order.addProperty("saleUserName", sale.str("nickname"))
        order.addProperty("saleUserPhone", sale.str("phone"))
        if (order.str("orderStatus") in listOf("0", "1", "2")) {
            order.addProperty("orderStatus", "0")
            order.add("approvalList", JsonArray())
        }
        ok(true)
    }
    // what the salesman's order comes to at what its completed plans produced
    route("GET", "/order/sale/calc/{orderNo}", auth = true) { e -> mine(e)?.let { ok(settled(it)) } ?: fail(404, "订单不存在") }
    // the salesman closes his order waiting for delivery once none of its plans is open: it is owed at what was produced and waits for the customer
    route("PUT", "/plan/sale/settle/{orderNo}", auth = true) { e ->
        val order = mine(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "4") return@route fail(400, "订单当前状态不可完结")
        if (list("plans").any { it.str("orderNo") == order.str("orderNo") && it.str("planStatus") in OPEN }) return@route fail(400, "订单还有未完成的计划")
        val done = settled(order)
        listOf("producedCount", "realityShippingPrice", "discountTotal", "realityPrice", "returnPrice").forEach { order.addProperty(it, done.str(it)) }
        order.addProperty("orderStatus", "5")
        order.addProperty("saleCompleteTime", now())
        ok(true)
    }
    // the chairman's orders waiting for his answer
    route("GET", "/order/boss/unapproval/count", auth = true) { e ->
        ok(list("orders").count { it.str("deptId") == e.user!!.str("deptId") && it.str("orderStatus") == "1" })
    }
    // the chairman answers an order below the cost price: agreed, it waits for payment; refused, it closes with his reason
    route("PUT", "/order/boss/approval/{orderNo}", auth = true) { e ->
        val user = e.user!!
        if ("BOSS" !in user.roles()) return@route fail(403, "无权审批该订单")
        val order = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("deptId") == user.str("deptId") } ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "1") return@route fail(400, "订单已审核")
        val reason = e.param("reason")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "请填写审核理由")
        val agreed = e.param("status") == "1"
        order.add("approvalList", JsonArray().apply { order.getAsJsonArray("approvalList")?.filter { it.asJsonObject.str("processUserId").isNotEmpty() }?.forEach { add(it) } })
        order.approval("2", if (agreed) "1" else "0", user, reason)
        order.addProperty("orderStatus", if (agreed) "2" else "9")
        if (!agreed) order.addProperty("orderCancelReason", reason)
        ok(true)
    }
}
