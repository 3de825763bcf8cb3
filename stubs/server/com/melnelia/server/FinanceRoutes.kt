/* The server replacement's finance (财务) endpoints: confirming or refusing the payment received for an order waiting for confirmation, settling an order with the amount received and its voucher; the list of the customers' offline transfers to the merchant (their detail and approval steps are in WalletActionRoutes.kt), and finance's answer to one, which tops up the customer's balance. */
package com.melnelia.server

import com.google.gson.JsonObject

internal fun JsonObject.isFinance() = getAsJsonArray("roleCodes").any { it.asString == "FINANCIAL" }

/** an order of the signed-in finance user's merchant */
private fun Server.financeOrder(e: Exchange, orderNo: String?) = e.user!!.takeIf { it.isFinance() }
    ?.let { u -> list("orders").firstOrNull { it.str("orderNo") == orderNo && it.str("deptId") == u.str("deptId") } }

/** the customer's balance at the merchant for the paying company, opened empty if he has none yet */
private fun Server.balance(user: String, dept: String, merchant: String, company: String, companyName: String) =
    list("balances").firstOrNull { it.str("userId") == user && it.str("deptId") == dept && it.str("paymentCompanyId") == company }
        ?: JsonObject().apply {
            addProperty("balanceId", nextId("balances", "balanceId", 5001))
            mapOf("userId" to user, "deptId" to dept, "merchantName" to merchant, "paymentCompanyId" to company, "paymentCompanyName" to companyName,
                "cashBalance" to "0.00", "creditBalance" to "0.00", "freezeAmount" to "0.00", "version" to "1").forEach { (k, v) -> addProperty(k, v) }
            data.getAsJsonArray("balances").add(this)
        }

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
    // the offline transfers of customers to the signed-in finance user's merchant (the applications of type 0), newest first
    route("GET", "/wallet/apply/finance/page", auth = true) { e ->
        val user = e.user!!
        val type = e.param("targetType").orEmpty()
        val company = e.param("paymentCompanyId").orEmpty()
        page(list("transfers").filter { it.str("deptId") == user.str("deptId") && user.isFinance() && (type.isEmpty() || type == it.str("targetType")) }
            .filter { company.isEmpty() || it.str("paymentCompanyId") == company }.sortedByDescending { it.str("updateTime") }, e)
    }
    // finance's answer to a customer's offline transfer (targetType 0) or, without one, a top-up it enters itself: passed, the cash
    // (balanceType 0) or credit line (1) goes to the customer's balance at the merchant for the paying company; refused, the transfer
    // is rejected; finance's step of the transfer's process takes the answer with its remark
    route("PUT", "/wallet/balance_user/recharge", auth = true) { e ->
        val user = e.user!!
        if (!user.isFinance()) return@route fail(403, "无权限")
        val transfer = e.param("targetId")?.takeIf { it.isNotBlank() }?.let { id ->
            if (e.param("targetType") != "0") return@route fail(400, "不支持当前类型")
            list("transfers").firstOrNull { it.str("transferId") == id && it.str("deptId") == user.str("deptId") } ?: return@route fail(404, "转账记录不存在")
        }
        if (transfer != null && transfer.str("transferStatus") != "0") return@route fail(400, "该转账已处理")
        val agreed = e.param("status") == "1"
        if (agreed) {
            val credit = e.param("balanceType") == "1"
            val amount = money(e.param(if (credit) "creditAmount" else "cashAmount"))
            if (amount.signum() <= 0) return@route fail(400, if (credit) "请输入信用额度" else "请输入到账金额")
            val from = transfer ?: e.json!!
            val balance = balance(from.str("userId"), from.str("deptId"), from.str("merchantName"), from.str("paymentCompanyId"), from.str("paymentCompanyName"))
            val field = if (credit) "creditBalance" else "cashBalance"
            balance.addProperty(field, (money(balance.str(field)) + amount).setScale(2).toPlainString())
        }
        list("walletProcesses").firstOrNull { it.str("targetType") == "0" && it.str("targetId") == transfer?.str("transferId") && it.str("processType") == "1" }?.let { step ->
            step.addProperty("processStatus", if (agreed) "1" else "2")
            step.addProperty("processUserId", user.str("userId"))
            step.addProperty("processUserName", user.str("nickname"))
            val records = step.getAsJsonArray("recordList")
            records.add(JsonObject().apply {
                addProperty("processRecordId", "${step.str("processId")}${records.size() + 1}")
                listOf("processId", "processType", "processStatus", "processUserId", "processUserName").forEach { add(it, step[it]) }
                addProperty("processRecord", e.param("remark"))
                addProperty("createTime", now())
            })
        }
        transfer?.addProperty("updateTime", now())
        transfer?.addProperty("transferStatus", if (agreed) 1 else 2)
        ok(true)
    }
}
