/* The server replacement's customer order endpoints: paying an order from the balance of its merchant and paying company (a bill each), the cancel reasons (dictionaries), and an order's records. The order list, detail and cancelling are in SalesRoutes.kt. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.math.BigDecimal

internal fun Server.myOrder(e: Exchange) = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("userId") == e.user!!.str("userId") }

/** pays [price] for the order from the cash, then the credit line, of its buyer's balance at its merchant for its paying company,
 * and writes the bill; false, with nothing taken, when the balance is missing or short */
internal fun Server.pay(order: JsonObject, price: BigDecimal): Boolean {
    val balance = list("balances").firstOrNull { b -> listOf("userId", "deptId", "paymentCompanyId").all { b.str(it) == order.str(it) } }
    val cash = money(balance?.str("cashBalance"))
    val credit = money(balance?.str("creditBalance"))
    if (balance == null || cash + credit < price) return false
    val fromCash = price.min(cash)
    balance.addProperty("cashBalance", (cash - fromCash).setScale(2).toPlainString())
    balance.addProperty("creditBalance", (credit - (price - fromCash)).setScale(2).toPlainString())
    bill(balance, "1", "1", fromCash, price - fromCash, "1", order.str("orderId"))
    return true
}

/** writes the bill of a change of the balance (already made): the trade's type and channel, the cash and credit line moved, what it
 * was for; [more] adds the trade's own fields */
internal fun Server.bill(balance: JsonObject, tradeType: String, channel: String, cash: BigDecimal, credit: BigDecimal, targetType: String, targetId: String,
                         more: JsonObject.() -> Unit = {}) {
    val user = list("users").first { it.str("userId") == balance.str("userId") }
    data.getAsJsonArray("bills").add(JsonObject().apply {
        addProperty("billId", nextId("bills", "billId", 9001))
        listOf("userId", "deptId", "merchantName", "paymentCompanyId", "paymentCompanyName").forEach { addProperty(it, balance.str(it)) }
        listOf("userName" to "username", "userNickname" to "nickname", "userPhone" to "phone").forEach { (k, v) -> addProperty(k, user.str(v)) }
        addProperty("balanceType", if (credit.signum() == 0) 0 else if (cash.signum() == 0) 1 else 2)
        addProperty("cashAmount", cash.setScale(2).toPlainString())
        addProperty("creditAmount", credit.setScale(2).toPlainString())
        addProperty("balance", (money(balance.str("cashBalance")) + money(balance.str("creditBalance"))).setScale(2).toPlainString())
        addProperty("tradeType", tradeType)
        addProperty("tradeChannel", channel)
        addProperty("targetType", targetType)
        addProperty("targetId", targetId)
        addProperty("createTime", now())
        more()
    })
}

internal fun Server.orderRoutes() {
    // an order waiting for payment is paid from the cash, then the credit line, of the user's balance at its merchant for its paying company;
    // it then waits for the platform to confirm the payment (status 3)
    route("POST", "/order/user/pay/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "2") return@route fail(400, "订单当前状态不可付款")
        if (!pay(order, money(order.str("orderPrice")))) return@route fail(409, "此付款单位余额不足")
        order.addProperty("orderStatus", "3")
        order.addProperty("payType", "1")
        order.addProperty("orderPayTime", now())
        ok(true)
    }
    route("GET", "/admin/dict/type/{type}") { e -> ok(list("dicts").filter { it.str("dictType") == e.vars["type"] }.sortedBy { it.str("sortOrder").toInt() }) }
    route("GET", "/order/sale_record/order/{orderNo}", auth = true) { e ->
        myOrder(e) ?: return@route fail(404, "订单不存在")
        ok(list("saleRecords").filter { it.str("orderNo") == e.vars["orderNo"] }.sortedByDescending { it.str("createTime") })
    }
}
