/* The server replacement's finance (财务) endpoints: confirming or refusing the payment received for an order waiting for confirmation, settling an order with the amount received and its voucher; the applications of the merchant's customers (offline transfers, refunds, project settlements; their detail and approval steps are in WalletActionRoutes.kt and SettleRoutes.kt) and finance's answer to a transfer, which tops up the customer's balance; a refund passed by finance, then the chairman, and paid out by finance, or refused, which returns its frozen amount to the balance; finance's lookup of a customer and its own top-up of his balance. Each change of a balance writes its bill (OrderRoutes.bill). */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal

internal fun JsonObject.hasRole(role: String) = getAsJsonArray("roleCodes").any { it.asString == role }
internal fun JsonObject.isFinance() = hasRole("FINANCIAL")

/** an order of the signed-in finance user's merchant */
private fun Server.financeOrder(e: Exchange, orderNo: String?) = e.user!!.takeIf { it.isFinance() }
    ?.let { u -> list("orders").firstOrNull { it.str("orderNo") == orderNo && it.str("deptId") == u.str("deptId") } }

/** the customer's balance at the merchant for the paying company, opened empty if he has none yet */
internal fun Server.balance(user: String, dept: String, merchant: String, company: String, companyName: String) =
    list("balances").firstOrNull { it.str("userId") == user && it.str("deptId") == dept && it.str("paymentCompanyId") == company }
        ?: JsonObject().apply {
            addProperty("balanceId", nextId("balances", "balanceId", 5001))
            mapOf("userId" to user, "deptId" to dept, "merchantName" to merchant, "paymentCompanyId" to company, "paymentCompanyName" to companyName,
                "cashBalance" to "0.00", "creditBalance" to "0.00", "freezeAmount" to "0.00", "version" to "1").forEach { (k, v) -> addProperty(k, v) }
            data.getAsJsonArray("balances").add(this)
        }

/** a new step of the approval process of a wallet application (targetType 0 transfer, 1 settlement, 2 refund), waiting for [who] */
internal fun Server.step(targetType: String, targetId: String, type: String, who: String) = data.getAsJsonArray("walletProcesses").add(JsonObject().apply {
    addProperty("processId", nextId("walletProcesses", "processId", 5401))
    mapOf("targetType" to targetType, "targetId" to targetId, "processType" to type, "processStatus" to "0", "processUserId" to "", "processUserName" to who,
        "processUserPhoto" to "", "createTime" to now()).forEach { (k, v) -> addProperty(k, v) }
    add("recordList", JsonArray())
})

/** the user's answer to the application's waiting step of this type: passed (1) or refused (2), with his words */
internal fun Server.answer(targetType: String, targetId: String?, type: String, agreed: Boolean, user: JsonObject, remark: String?) {
    val step = list("walletProcesses").firstOrNull { it.str("targetType") == targetType && it.str("targetId") == targetId && it.str("processType") == type } ?: return
    step.addProperty("processStatus", if (agreed) "1" else "2")
    step.addProperty("processUserId", user.str("userId"))
    step.addProperty("processUserName", user.str("nickname"))
    val records = step.getAsJsonArray("recordList")
    records.add(JsonObject().apply {
        addProperty("processRecordId", "${step.str("processId")}${records.size() + 1}")
        listOf("processId", "processType", "processStatus", "processUserId", "processUserName").forEach { add(it, step[it]) }
        addProperty("processRecord", remark)
        addProperty("createTime", now())
    })
}

/** the refund's amount leaves the frozen amount of its balance (returned); [back] of it returns to the cash balance */
private fun Server.unfreeze(withdraw: JsonObject, back: BigDecimal): JsonObject {
    val balance = list("balances").first { it.str("userId") == withdraw.str("userId") && it.str("deptId") == withdraw.str("deptId") && it.str("paymentCompanyId") == withdraw.str("paymentCompanyId") }
    balance.addProperty("freezeAmount", (money(balance.str("freezeAmount")) - money(withdraw.str("withdrawAmount"))).setScale(2).toPlainString())
    balance.addProperty("cashBalance", (money(balance.str("cashBalance")) + back).setScale(2).toPlainString())
    list("freezes").filter { it.str("targetType") == "1" && it.str("targetId") == withdraw.str("withdrawId") }.forEach { data.getAsJsonArray("freezes").remove(it) }
    withdraw.addProperty("updateTime", now())
    return balance
}

/** a refund of the merchant of the signed-in user, who has this role */
private fun Server.withdraw(e: Exchange, role: String) = e.user!!.takeIf { it.hasRole(role) }
    ?.let { u -> list("withdraws").firstOrNull { it.str("withdrawId") == (e.vars["withdrawId"] ?: e.param("targetId")) && it.str("deptId") == u.str("deptId") } }

/** a refund as the application lists show it */
private fun JsonObject.asApplication() = deepCopy().apply { addProperty("targetType", "3") }

/** finance pays out a refund the chairman passed (status 7): the amount paid leaves the frozen amount, what is left of the request returns to the cash balance */
private fun Server.payOut(e: Exchange): Reply {
    val withdraw = withdraw(e, "FINANCIAL") ?: return fail(404, "退款记录不存在")
    if (withdraw.str("withdrawStatus") != "7") return fail(400, "该退款当前不可打款")
    val paid = money(e.param("cashAmount"))
    if (paid.signum() <= 0 || paid > money(withdraw.str("withdrawAmount"))) return fail(400, "请输入正确的退款金额")
    val balance = unfreeze(withdraw, money(withdraw.str("withdrawAmount")) - paid)
    bill(balance, "4", "1", paid, BigDecimal.ZERO, "4", withdraw.str("withdrawId")) { addProperty("financeNickname", e.user!!.str("nickname")) }
    answer("2", withdraw.str("withdrawId"), "8", true, e.user!!, e.param("remark"))
    withdraw.addProperty("withdrawStatus", 8)
    return ok(true)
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
    // the applications to the signed-in user's merchant, newest first: for finance the customers' offline transfers (type 0), the salesmen's
    // project settlements (2) and the customers' refunds (3), for the CEO the settlements
    route("GET", "/wallet/apply/finance/page", auth = true) { e ->
        val user = e.user!!
        val type = e.param("targetType").orEmpty()
        val company = e.param("paymentCompanyId").orEmpty()
        val applications = when {
            user.isFinance() -> list("transfers") + list("settles") + list("withdraws").map { it.asApplication() }
            user.hasRole("CEO") -> list("settles")
            else -> emptyList()
        }
        page(applications.filter { it.str("deptId") == user.str("deptId") && (type.isEmpty() || type == it.str("targetType")) }
            .filter { company.isEmpty() || it.str("paymentCompanyId") == company }.sortedByDescending { it.str("updateTime") }, e)
    }
    // finance's answer to a customer's offline transfer (targetType 0) or, without one, a top-up it enters itself: passed, the cash
    // (balanceType 0) or credit line (1) goes to the customer's balance at the merchant for the paying company; refused, the transfer
    // is rejected; finance's step of the transfer's process takes the answer with its remark
    route("PUT", "/wallet/balance_user/recharge", auth = true) { e ->
        val user = e.user!!
        if (!user.isFinance()) return@route fail(403, "无权限")
        if (e.param("targetType") == "4") return@route payOut(e)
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
            bill(balance, "0", if (transfer != null) "0" else "2", if (credit) BigDecimal.ZERO else amount, if (credit) amount else BigDecimal.ZERO,
                if (transfer != null) "0" else "", transfer?.str("transferId").orEmpty()) {
                addProperty("financeNickname", user.str("nickname"))
                listOf("receiveTime", "repaymentTime", "remark").forEach { addProperty(it, e.param(it).orEmpty()) }
            }
            // a credit line granted stands among the balance's credit lines, to be repaid by its date
            if (credit) data.getAsJsonArray("credits").add(JsonObject().apply {
                addProperty("creditId", nextId("credits", "creditId", 5601))
                listOf("userId", "deptId", "merchantName", "paymentCompanyId", "paymentCompanyName").forEach { addProperty(it, balance.str(it)) }
                mapOf("creditAmount" to amount.setScale(2).toPlainString(), "repaymentAmount" to "0.00", "surplusAmount" to amount.setScale(2).toPlainString(),
                    "createTime" to now(), "repaymentTime" to from.str("repaymentTime"), "version" to "1").forEach { (k, v) -> addProperty(k, v) }
                addProperty("creditStatus", 0)
            })
        }
        answer("0", transfer?.str("transferId"), "1", agreed, user, e.param("remark"))
        transfer?.addProperty("updateTime", now())
        transfer?.addProperty("transferStatus", if (agreed) 1 else 2)
        ok(true)
    }
    // a refund's answer from finance (waiting for it, status 0) or the chairman (status 1); passed by finance it waits for the chairman, passed by him
    // for finance to pay it out (7); refused (a reason is needed) it is rejected (9) and its frozen amount returns to the cash balance
    for ((who, role, status) in listOf(Triple("finance", "FINANCIAL", "0"), Triple("boss", "BOSS", "1"))) route("PUT", "/wallet/withdraw/approve/$who/{withdrawId}", auth = true) { e ->
        val withdraw = withdraw(e, role) ?: return@route fail(404, "退款记录不存在")
        if (withdraw.str("withdrawStatus") != status) return@route fail(400, "该退款已处理")
        val agreed = e.param("status") == "1"
        if (!agreed && e.param("reason").isNullOrBlank()) return@route fail(400, "请填写驳回的原因")
        answer("2", withdraw.str("withdrawId"), if (role == "BOSS") "7" else "6", agreed, e.user!!, e.param("reason"))
        when {
            !agreed -> unfreeze(withdraw, money(withdraw.str("withdrawAmount")))
            role == "BOSS" -> step("2", withdraw.str("withdrawId"), "8", "财务")
            else -> step("2", withdraw.str("withdrawId"), "7", "董事长")
        }
        withdraw.addProperty("withdrawStatus", if (!agreed) 9 else if (role == "BOSS") 7 else 1)
        withdraw.addProperty("updateTime", now())
        ok(true)
    }
    // the refunds of the chairman's merchant that came to him, newest first, and how many wait for him
    route("GET", "/wallet/withdraw/boss/page", auth = true) { e ->
        page(list("withdraws").filter { w -> list("walletProcesses").any { it.str("targetType") == "2" && it.str("targetId") == w.str("withdrawId") && it.str("processType") == "7" } }
            .filter { it.str("deptId") == e.user!!.str("deptId") && e.user.hasRole("BOSS") }.sortedByDescending { it.str("updateTime") }.map { it.asApplication() }, e)
    }
    route("GET", "/wallet/withdraw/boss/count", auth = true) { e ->
        ok(list("withdraws").count { it.str("deptId") == e.user!!.str("deptId") && e.user.hasRole("BOSS") && it.str("withdrawStatus") == "1" })
    }
    // a customer of finance's merchant by his phone or account name, with the paying companies of his balances and orders there; none: an empty answer
    route("GET", "/wallet/balance_user/custom/{param}", auth = true) { e ->
        val dept = e.user!!.takeIf { it.isFinance() }?.str("deptId") ?: return@route fail(403, "无权限")
        val user = list("users").firstOrNull { it.str("phone") == e.vars["param"] || it.str("username") == e.vars["param"] }
        val payments = (list("balances") + list("orders")).filter { it.str("userId") == user?.str("userId") && it.str("deptId") == dept && it.str("paymentCompanyId").isNotEmpty() }
            .map { mapOf("paymentCompanyId" to it.str("paymentCompanyId"), "paymentCompanyName" to it.str("paymentCompanyName")) }.distinct()
        if (user == null || payments.isEmpty()) return@route ok(JsonObject())
        ok(mapOf("userId" to user.str("userId"), "userName" to user.str("username"), "userNickname" to user.str("nickname"), "userPhone" to user.str("phone"), "paymentList" to payments))
    }
}
