/* The server replacement's wallet actions of a customer: the merchant's account for offline transfers and a transfer (cash or credit line, with voucher photos) waiting for the finance; the paying company's bank cards; a withdrawal of the cash balance to a card with an SMS code, which freezes the amount; the frozen amounts of a balance; the credit lines granted to a balance with what was spent and repaid on them; the approval steps (process) of a transfer or withdrawal. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate

/** the signed-in user's balance at a merchant for a paying company */
private fun Server.balance(e: Exchange, deptId: String?, paymentCompanyId: String?) =
    balances(e).firstOrNull { it.str("deptId") == deptId && it.str("paymentCompanyId") == paymentCompanyId }

/** an application of the user (transfer or withdrawal) with the merchant and paying company of its balance and the user's names */
private fun JsonObject.appliedBy(e: Exchange, balance: JsonObject) = apply {
    listOf("deptId", "merchantName", "paymentCompanyId", "paymentCompanyName").forEach { addProperty(it, balance.str(it)) }
    addProperty("userId", e.user!!.str("userId"))
    addProperty("userName", e.user.str("username"))
    addProperty("userNickname", e.user.str("nickname"))
    addProperty("userPhone", e.user.str("phone"))
    addProperty("createTime", now())
    addProperty("updateTime", now())
}

/** an application is seen by its user and by the office of its merchant */
private fun JsonObject.seenBy(e: Exchange) = str("userId") == e.user!!.str("userId") || str("deptId") == e.user.str("deptId")

/** the approval steps of a new application: the user's, done with [record], then the finance's, waiting */
private fun Server.process(targetType: String, targetId: String, userStep: String, financeStep: String, record: String, e: Exchange) {
    step(targetType, targetId, userStep, "")
    answer(targetType, targetId, userStep, true, e.user!!, record)
    step(targetType, targetId, financeStep, "财务")
}

internal fun Server.walletActionRoutes() {
    route("GET", "/wallet/transfer_config/dept/{deptId}", auth = true) { e ->
        list("transferConfigs").firstOrNull { it.str("deptId") == e.vars["deptId"] }?.let { ok(it) } ?: fail(404, "商家未设置收款账户")
    }
    // a transfer of cash, or a credit line with its repayment date, waits for the finance to confirm it (status 0); the balance is unchanged until then
    route("POST", "/wallet/transfer_record/save", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "转账内容为空")
        val balance = balance(e, json.str("deptId"), json.str("paymentCompanyId")) ?: return@route fail(404, "余额账户不存在")
        val credit = json.str("balanceType") == "1"
        if (json.str("balanceType") !in listOf("0", "1")) return@route fail(400, "请选择余额类型")
        val amount = money(json.str(if (credit) "creditAmount" else "cashAmount"))
        if (amount.signum() <= 0) return@route fail(400, "请输入正确的转账金额")
        if (credit && json.str("repaymentTime").isEmpty()) return@route fail(400, "请选择还款日期")
        if (json.str("transferPhoto").isEmpty()) return@route fail(400, "请上传付款回执图片")
        val transfer = JsonObject().apply {
            addProperty("transferId", nextId("transfers", "transferId", 5101))
            addProperty("balanceType", json.str("balanceType").toInt())
            addProperty("cashAmount", if (credit) "" else amount.setScale(2).toPlainString())
            addProperty("creditAmount", if (credit) amount.setScale(2).toPlainString() else "")
            addProperty("repaymentTime", if (credit) json.str("repaymentTime") else "")
            addProperty("transferPhoto", json.str("transferPhoto"))
            addProperty("transferStatus", 0)
        }.appliedBy(e, balance)
        data.getAsJsonArray("transfers").add(transfer)
        process("0", transfer.str("transferId"), "0", "1", "提交线下转账", e)
        ok(transfer.str("transferId"))
    }
    route("GET", "/wallet/transfer_record/get/{transferId}", auth = true) { e ->
        list("transfers").firstOrNull { it.str("transferId") == e.vars["transferId"] && it.seenBy(e) }?.let { ok(it) } ?: fail(404, "转账记录不存在")
    }
    route("GET", "/wallet/process/target/{targetType}/{targetId}", auth = true) { e ->
        ok(list("walletProcesses").filter { it.str("targetType") == e.vars["targetType"] && it.str("targetId") == e.vars["targetId"] }
            .map { p -> p.deepCopy().apply { remove("recordList") } })
    }
    route("GET", "/wallet/process_record/process/{processId}", auth = true) { e ->
        ok(list("walletProcesses").firstOrNull { it.str("processId") == e.vars["processId"] }?.getAsJsonArray("recordList") ?: JsonArray())
    }

    route("GET", "/wallet/balance_user/balance/{deptId}/{paymentCompanyId}", auth = true) { e ->
        balance(e, e.vars["deptId"], e.vars["paymentCompanyId"])?.let { ok(it) } ?: fail(404, "余额账户不存在")
    }
    route("GET", "/wallet/payment_card/company/{paymentCompanyId}", auth = true) { e ->
        ok(list("paymentCards").filter { it.str("paymentCompanyId") == e.vars["paymentCompanyId"] })
    }
    // a card is kept by its digits (the app groups them with tabs); a company holds each card once
    route("POST", "/wallet/payment_card/save", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "银行卡内容为空")
        val cardNo = json.str("cardNo").replace(Regex("\\s"), "")
        if (!cardNo.matches(Regex("\\d{12,19}"))) return@route fail(400, "请输入正确的银行卡号")
        if (json.str("paymentCompanyId").isEmpty()) return@route fail(400, "付款单位为空")
        val cards = data.getAsJsonArray("paymentCards")
        if (list("paymentCards").any { it.str("paymentCompanyId") == json.str("paymentCompanyId") && it.str("cardNo") == cardNo && it.str("cardId") != json.str("cardId") })
            return@route fail(400, "该银行卡已添加")
        list("paymentCards").firstOrNull { it.str("cardId") == json.str("cardId") }?.let { cards.remove(it) }
        cards.add(json.deepCopy().apply {
            addProperty("cardId", json.str("cardId").ifEmpty { nextId("paymentCards", "cardId", 5301) })
            addProperty("cardNo", cardNo)
            addProperty("createBy", e.user!!.str("userId"))
            addProperty("createTime", now())
        })
        ok(true)
    }
    route("DELETE", "/wallet/payment_card/del/{cardId}", auth = true) { e ->
        val card = list("paymentCards").firstOrNull { it.str("cardId") == e.vars["cardId"] } ?: return@route fail(404, "银行卡不存在")
        data.getAsJsonArray("paymentCards").remove(card)
        ok(true)
    }
    // a withdrawal needs the code last sent to the user's phone; its amount leaves the cash balance and stays frozen until it is paid out
    route("POST", "/wallet/withdraw/save/{code}", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "退款内容为空")
        if (!smsCodes.remove(e.user!!.str("phone"), e.vars["code"].orEmpty())) return@route fail(400, "验证码错误")
        val balance = balance(e, json.str("deptId"), json.str("paymentCompanyId")) ?: return@route fail(404, "余额账户不存在")
        val card = list("paymentCards").firstOrNull { it.str("paymentCompanyId") == json.str("paymentCompanyId") && it.str("cardNo") == json.str("cardNo") }
            ?: return@route fail(400, "请选择付款单位的银行卡")
        val amount = money(json.str("withdrawAmount"))
        val cash = money(balance.str("cashBalance"))
        if (amount.signum() <= 0) return@route fail(400, "请输入正确的退款金额")
        if (amount > cash) return@route fail(400, "退款金额超出现金余额")
        val withdraw = JsonObject().apply {
            addProperty("withdrawId", nextId("withdraws", "withdrawId", 5201))
            addProperty("withdrawAmount", amount.setScale(2).toPlainString())
            listOf("cardNo", "depositBank", "depositCode", "depositAddress").forEach { addProperty(it, card.str(it)) }
            addProperty("withdrawStatus", 0)
        }.appliedBy(e, balance)
        data.getAsJsonArray("withdraws").add(withdraw)
        balance.addProperty("cashBalance", (cash - amount).setScale(2).toPlainString())
        balance.addProperty("freezeAmount", (money(balance.str("freezeAmount")) + amount).setScale(2).toPlainString())
        data.getAsJsonArray("freezes").add(JsonObject().apply {
            addProperty("balanceFreezeId", nextId("freezes", "balanceFreezeId", 5501))
            addProperty("balanceId", balance.str("balanceId"))
            addProperty("userId", balance.str("userId"))
            addProperty("freezeType", 0)
            addProperty("freezeCashBalance", amount.setScale(2).toPlainString())
            addProperty("freezeCreditBalance", "0.00")
            addProperty("freezeRemark", "退款冻结")
            addProperty("targetType", "1")
            addProperty("targetId", withdraw.str("withdrawId"))
            addProperty("createTime", now())
        })
        process("2", withdraw.str("withdrawId"), "5", "6", "申请退款", e)
        ok(withdraw.str("withdrawId"))
    }
    route("GET", "/wallet/withdraw/get/{withdrawId}", auth = true) { e ->
        list("withdraws").firstOrNull { it.str("withdrawId") == e.vars["withdrawId"] && it.seenBy(e) }?.let { ok(it) } ?: fail(404, "退款记录不存在")
    }
    // the frozen amounts of one of the user's balances, newest first
    route("GET", "/wallet/balance_freeze/balance/{balanceId}", auth = true) { e ->
        if (balances(e).none { it.str("balanceId") == e.vars["balanceId"] }) return@route fail(404, "余额账户不存在")
        page(list("freezes").filter { it.str("balanceId") == e.vars["balanceId"] }.sortedByDescending { it.str("createTime") }, e)
    }
    // the user's credit lines at a merchant for a paying company, newest first; one is overdue when its date has passed with an amount still to repay
    route("GET", "/wallet/credit/user/page", auth = true) { e ->
        page(credits(e).filter { it.str("deptId") == e.param("deptId") && it.str("paymentCompanyId") == e.param("paymentCompanyId") }
            .sortedByDescending { it.str("createTime") }, e)
    }
    route("GET", "/wallet/credit/get/{creditId}", auth = true) { e ->
        credits(e).firstOrNull { it.str("creditId") == e.vars["creditId"] }?.let { ok(it) } ?: fail(404, "授信不存在")
    }
    // what was spent on (1), released by a finished order from (2) or repaid to (9) one of the user's credit lines; no type: all
    route("GET", "/wallet/credit_consume/param/page", auth = true) { e ->
        if (credits(e).none { it.str("creditId") == e.param("creditId") }) return@route fail(404, "授信不存在")
        page(list("creditConsumes").filter { it.str("creditId") == e.param("creditId") }
            .filter { e.param("consumeTarget").isNullOrEmpty() || it.str("consumeTarget") == e.param("consumeTarget") }
            .sortedByDescending { it.str("createTime") }, e)
    }
}

private fun Server.credits(e: Exchange) = list("credits").filter { it.str("userId") == e.user!!.str("userId") }.map { c ->
    c.deepCopy().apply { addProperty("expired", c.str("repaymentTime") < LocalDate.now().toString() && money(c.str("repaymentAmount")).signum() > 0) }
}
