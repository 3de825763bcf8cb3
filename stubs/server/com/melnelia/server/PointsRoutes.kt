/*
 * The server replacement's points mall endpoints: a user's points (the sum of their points records), daily check-in
 * that adds points, the mall's modules and products, exchanges that take points (and a mailing address for goods),
 * exchange orders, points history by month; and the user's mailing addresses the exchange picks from.
 */
package com.melnelia.server

import com.google.gson.JsonObject
import java.time.LocalDate

/** points a daily check-in brings */
private const val CHECK_IN_POINTS = 10

internal fun Server.pointsRoutes() {
    route("GET", "/integral/points_record/v2/user/total", auth = true) { e ->
        val values = records(e).map { it.str("pointsRecordValue").toInt() }
        ok(JsonObject().apply {
            addProperty("userId", e.user!!.str("userId"))
            addProperty("totalPoints", values.filter { it > 0 }.sum().toString())
            addProperty("totalUsed", (-values.filter { it < 0 }.sum()).toString())
            addProperty("totalUse", values.sum().toString())
            addProperty("totalExpir", expiringToday(e).sumOf { it.str("pointsRecordValue").toInt() }.toString())
        })
    }
    // points given earlier that expire at the end of today
    route("GET", "/integral/points_record/today", auth = true) { e ->
        val expiring = expiringToday(e)
        ok(mapOf("expiryTotal" to expiring.sumOf { it.str("pointsRecordValue").toInt() }.toString(), "recordList" to expiring))
    }
    route("GET", "/integral/points_record/user/page", auth = true) { e -> page(records(e).sortedWith(compareBy({ it.str("createTime") }, { it.str("pointsRecordId").toInt() })).reversed(), e) }
    route("GET", "/integral/user_month/month/{month}", auth = true) { e ->
        val month = e.vars["month"].orEmpty()
        val values = records(e).filter { it.str("createTime").startsWith(month) }.map { it.str("pointsRecordValue").toInt() }
        ok(mapOf("integralMonthId" to e.user!!.str("userId") + "-" + month, "integralMonth" to month, "userId" to e.user.str("userId"),
            "totalObtained" to values.filter { it > 0 }.sum().toString(), "totalUsed" to (-values.filter { it < 0 }.sum()).toString()))
    }
    // this week's check-ins: day 1 is Monday; totalDays counts the days in a row up to today (or yesterday, before today's)
    route("GET", "/integral/check_in/page/list", auth = true) { e ->
        val days = checkIns(e)
        val today = LocalDate.now()
        var streak = 0
        var day = if (today.toString() in days) today else today.minusDays(1)
        while (day.toString() in days) { streak++; day = day.minusDays(1) }
        ok(mapOf("day" to today.dayOfWeek.value.toString(), "totalDays" to streak.toString(),
            "dayCheck" to if (today.toString() in days) "1" else "0",
            "weekCheck" to (1 until today.dayOfWeek.value).map { if (today.minusDays((today.dayOfWeek.value - it).toLong()).toString() in days) "1" else "0" }))
    }
    route("POST", "/integral/check_in/save", auth = true) { e ->
        val today = LocalDate.now().toString()
        if (today in checkIns(e)) return@route fail(400, "今日已签到")
        data.getAsJsonArray("pointsCheckIns").add(JsonObject().apply { addProperty("userId", e.user!!.str("userId")); addProperty("checkDate", today) })
        addRecord(e, "3", "每日签到", "+$CHECK_IN_POINTS")
        ok(true)
    }
    route("GET", "/integral/mc/user/list", auth = true) {
        ok(list("pointsMcs").filter { it.str("mcEnable") == "1" }.sortedBy { it.str("sortOrder").toInt() })
    }
    route("GET", "/integral/product/page/list") { e -> page(products(), e) }
    // what the user's points can pay for
    route("GET", "/integral/product/user", auth = true) { e ->
        val points = records(e).sumOf { it.str("pointsRecordValue").toInt() }
        page(products().filter { it.str("productCurrentPrice").toInt() <= points }, e)
    }
    route("GET", "/integral/mc_product/user/page/{mcId}", auth = true) { e -> page(products().filter { it.str("mcId") == e.vars["mcId"] }, e) }
    route("GET", "/integral/product/get/{productId}") { e ->
        products().firstOrNull { it.str("productId") == e.vars["productId"] }?.let { ok(it) } ?: fail(404, "商品已下架")
    }
    // an exchange pays the product's price in points; goods (type 1) are mailed to the given address
    route("POST", "/integral/order/save", auth = true) { e ->
        val product = products().firstOrNull { it.str("productId") == e.param("productId") } ?: return@route fail(404, "商品已下架")
        if (product.str("productType") == "1" && e.param("receiveAddress").isNullOrEmpty()) return@route fail(400, "请选择收货地址")
        if (product.str("productCount").toInt() <= 0) return@route fail(400, "商品已兑完")
        val price = product.str("productCurrentPrice").toInt()
        if (records(e).sumOf { it.str("pointsRecordValue").toInt() } < price) return@route fail(400, "积分不足，无法兑换")
        product.addProperty("productCount", (product.str("productCount").toInt() - 1).toString())
        val now = now()
        val order = JsonObject().apply {
            addProperty("orderId", nextId("pointsOrders", "orderId", 9001))
            addProperty("orderNo", "JF" + now.filter { it.isDigit() } + get("orderId").asString)
            addProperty("userId", e.user!!.str("userId"))
            addProperty("userName", e.user.str("username"))
            addProperty("userNickName", e.user.str("nickname"))
            listOf("productId", "productName", "productPhoto", "productType", "productCurrentPrice", "productOriginalPrice").forEach { addProperty(it, product.str(it)) }
            addProperty("orderPrice", price.toString())
            addProperty("orderPayOrigin", price.toString())
            addProperty("orderPayType", product.str("payType"))
            addProperty("orderStatus", "0")
            addProperty("createTime", now)
            addProperty("payTime", now)
            addProperty("dealTime", now)
            addProperty("logisticUrl", "")
            listOf("postId", "receiveUser", "receivePhone", "receiveAddress", "receiveCode").forEach { addProperty(it, e.param(it).orEmpty()) }
        }
        data.getAsJsonArray("pointsOrders").add(order)
        addRecord(e, "4", "积分兑换", "-$price")
        ok(order.str("orderId"))
    }
    route("GET", "/integral/order/user/page", auth = true) { e ->
        page(list("pointsOrders").filter { it.str("userId") == e.user!!.str("userId") }.sortedByDescending { it.str("orderId").toInt() }, e)
    }
    route("GET", "/integral/order/get/{id}", auth = true) { e ->
        list("pointsOrders").firstOrNull { it.str("orderId") == e.vars["id"] && it.str("userId") == e.user!!.str("userId") }?.let { ok(it) }
            ?: fail(404, "兑换订单不存在")
    }
}

internal fun Server.records(e: Exchange) = list("pointsRecords").filter { it.str("userId") == e.user!!.str("userId") }

private fun Server.checkIns(e: Exchange) = list("pointsCheckIns").filter { it.str("userId") == e.user!!.str("userId") }.map { it.str("checkDate") }.toSet()

private fun Server.expiringToday(e: Exchange) = records(e).filter { it.str("pointsExpiryDate") == LocalDate.now().toString() && it.str("pointsRecordValue").toInt() > 0 }

/** the products on the shelf, in the mall's order */
private fun Server.products() = list("pointsProducts").filter { it.str("productStatus") == "1" }.sortedBy { it.get("productOrder").asInt }


internal fun Server.addRecord(e: Exchange, origin: String, name: String, value: String) {
    data.getAsJsonArray("pointsRecords").add(JsonObject().apply {
        addProperty("pointsRecordId", nextId("pointsRecords", "pointsRecordId", 8001))
        addProperty("userId", e.user!!.str("userId"))
        addProperty("pointsRecordOrigin", origin)
        addProperty("originName", name)
        addProperty("pointsRecordValue", value)
        addProperty("createTime", now())
        addProperty("pointsExpiryDate", LocalDate.now().plusYears(1).toString())
    })
}
