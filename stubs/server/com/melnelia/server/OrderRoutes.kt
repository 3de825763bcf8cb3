/* The server replacement's customer order endpoints: the signed-in customer's orders by status, an order's detail, paying it from the balance of its merchant and paying company, cancelling it with one of the buyer's cancel reasons, and its price-change records. */
package com.melnelia.server

import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

private fun Server.myOrder(e: Exchange) = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("userId") == e.user!!.str("userId") }

private fun money(s: String) = BigDecimal(s.ifEmpty { "0" })

internal fun Server.orderRoutes() {
    // orderType is a comma list of order statuses, empty for all; newest first
    route("GET", "/order/order/page", auth = true) { e ->
        val statuses = e.param("orderType").orEmpty().split(',').filter { it.isNotEmpty() }
        page(list("orders").filter { it.str("userId") == e.user!!.str("userId") && (statuses.isEmpty() || it.str("orderStatus") in statuses) }
            .sortedByDescending { it.str("createTime") }, e)
    }
    route("GET", "/order/order/get/{orderNo}", auth = true) { e -> myOrder(e)?.let { ok(it) } ?: fail(404, "订单不存在") }
    // an order waiting for payment is paid from the cash, then the credit line, of the user's balance at its merchant for its paying company;
    // it then waits for the platform to confirm the payment (status 3)
    route("POST", "/order/user/pay/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "2") return@route fail(400, "订单当前状态不可付款")
        val balance = list("balances").firstOrNull { b -> listOf("userId", "deptId", "paymentCompanyId").all { b.str(it) == order.str(it) } }
        val price = money(order.str("orderPrice"))
        val cash = money(balance?.str("cashBalance").orEmpty())
        val credit = money(balance?.str("creditBalance").orEmpty())
        if (balance == null || cash + credit < price) return@route fail(409, "此付款单位余额不足")
        val fromCash = price.min(cash)
        balance.addProperty("cashBalance", (cash - fromCash).setScale(2).toPlainString())
        balance.addProperty("creditBalance", (credit - (price - fromCash)).setScale(2).toPlainString())
        order.addProperty("orderStatus", "3")
        order.addProperty("payType", "1")
        order.addProperty("orderPayTime", now())
        ok(true)
    }
    // the buyer may cancel while the order is being approved or waits for payment
    route("PUT", "/order/order/cancel/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") !in listOf("0", "1", "2")) return@route fail(400, "订单当前状态不可取消")
        val reason = e.param("cancelReason")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "请选择取消原因")
        order.addProperty("orderStatus", "9")
        order.addProperty("orderCancelReason", reason)
        order.addProperty("updateTime", now())
        ok(true)
    }
    route("GET", "/admin/dict/type/{type}") { e -> ok(list("dicts").filter { it.str("dictType") == e.vars["type"] }.sortedBy { it.str("sortOrder").toInt() }) }
    route("GET", "/order/sale_record/order/{orderNo}", auth = true) { e ->
        myOrder(e) ?: return@route fail(404, "订单不存在")
        ok(list("saleRecords").filter { it.str("orderNo") == e.vars["orderNo"] }.sortedByDescending { it.str("createTime") })
    }
}
