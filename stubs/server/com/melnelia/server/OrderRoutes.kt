/* The server replacement's customer order endpoints: paying an order from the balance of its merchant and paying company, the cancel reasons (dictionaries), and an order's records. The order list, detail and cancelling are in SalesRoutes.kt. */
package com.melnelia.server

private fun Server.myOrder(e: Exchange) = list("orders").firstOrNull { it.str("orderNo") == e.vars["orderNo"] && it.str("userId") == e.user!!.str("userId") }

internal fun Server.orderRoutes() {
    // an order waiting for payment is paid from the cash, then the credit line, of the user's balance at its merchant for its paying company;
    // it then waits for the platform to confirm the payment (status 3)
    route("POST", "/order/user/pay/{orderNo}", auth = true) { e ->
        val order = myOrder(e) ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "2") return@route fail(400, "订单当前状态不可付款")
        val balance = list("balances").firstOrNull { b -> listOf("userId", "deptId", "paymentCompanyId").all { b.str(it) == order.str(it) } }
        val price = money(order.str("orderPrice"))
        val cash = money(balance?.str("cashBalance"))
        val credit = money(balance?.str("creditBalance"))
        if (balance == null || cash + credit < price) return@route fail(409, "此付款单位余额不足")
        val fromCash = price.min(cash)
        balance.addProperty("cashBalance", (cash - fromCash).setScale(2).toPlainString())
        balance.addProperty("creditBalance", (credit - (price - fromCash)).setScale(2).toPlainString())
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
