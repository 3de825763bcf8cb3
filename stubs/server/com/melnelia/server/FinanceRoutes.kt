/* The server replacement's finance (财务) endpoints on orders: confirming or refusing the payment received for an order waiting for confirmation, and settling an order with the amount received and its voucher. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

/** an order of the signed-in finance user's merchant */
private fun Server.financeOrder(e: Exchange, orderNo: String?) = e.user!!.takeIf { u -> u.getAsJsonArray("roleCodes").any { it.asString == "FINANCIAL" } }
    ?.let { u -> list("orders").firstOrNull { it.str("orderNo") == orderNo && it.str("deptId") == u.str("deptId") } }

internal fun Server.financeRoutes() {
    // finance's answer to a paid order waiting for confirmation (status 3): confirmed, the amount and time received are kept and it
    // waits for delivery (4); refused, it goes back to waiting for payment (2); either way finance's step joins the approval process
    route("PUT", "/order/finance/confirm/{orderNo}", auth = true) { e ->
        val order = financeOrder(e, e.vars["orderNo"]) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "3") return@route fail(400, "订单当前状态不可确认到账")
        val agreed = e.param("status") == "1"
        if (agreed && e.param("arrivePrice").isNullOrBlank()) return@route fail(400, "请输入到账金额")
        order.approval("4", if (agreed) "1" else "0", e.user, e.param("reason"))
        if (agreed) {
            order.addProperty("arriveTime", e.param("arriveTime"))
            order.addProperty("arrivePrice", e.param("arrivePrice"))
        }
        order.addProperty("orderStatus", if (agreed) "4" else "2")
        order.addProperty("updateTime", now())
        ok(true)
    }
    // finance settles an order waiting for settlement (status 6) with the amount received, the voucher's photo and a remark; it is completed
    route("PUT", "/order/finance/v2/settle", auth = true) { e ->
        val order = financeOrder(e, e.param("orderNo")) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "6") return@route fail(400, "订单当前状态不可结算")
        val price = e.param("receiptPrice")?.toBigDecimalOrNull() ?: return@route fail(400, "请输入收款金额")
        order.add("receipt", JsonObject().apply {
            addProperty("receiptId", order.str("orderId"))
            addProperty("orderNo", order.str("orderNo"))
            addProperty("receiptPrice", price.setScale(2).toPlainString())
            addProperty("receiptPhoto", e.param("receiptPhoto").orEmpty())
            addProperty("remark", e.param("remark").orEmpty())
            addProperty("createBy", e.user!!.str("nickname"))
            addProperty("createTime", now())
        })
        order.addProperty("settleStatus", "1")
        order.addProperty("orderStatus", "8")
        order.addProperty("orderCompleteTime", now())
        ok(true)
    }
}
