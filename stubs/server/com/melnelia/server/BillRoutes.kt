/* The server replacement's records of a balance: the bills (each change of a balance, written where it changes, e.g. a payment in
 * OrderRoutes.kt) of the customer or, for finance, of its merchant, a bill's detail, and the customer's applications (offline transfers,
 * refunds), each filtered by type, merchant and paying company when given. */
package com.melnelia.server

import com.google.gson.JsonObject

/** keeps the records whose [name] matches the request's parameter of that name, when one is given */
private fun List<JsonObject>.given(e: Exchange, vararg names: String) =
    filter { r -> names.all { e.param(it).isNullOrEmpty() || r.str(it) == e.param(it) } }

internal fun Server.billRoutes() {
    route("GET", "/wallet/bill/user/page", auth = true) { e ->
        page(list("bills").filter { it.str("userId") == e.user!!.str("userId") }.given(e, "tradeType", "deptId", "paymentCompanyId")
            .sortedByDescending { it.str("createTime") }, e)
    }
    route("GET", "/wallet/bill/merchant/page", auth = true) { e ->
        val user = e.user!!
        if (!user.isFinance()) return@route fail(403, "无权限")
        page(list("bills").filter { it.str("deptId") == user.str("deptId") }.given(e, "tradeType", "deptId", "paymentCompanyId")
            .sortedByDescending { it.str("createTime") }, e)
    }
    // a bill, for its user or the finance of its merchant
    route("GET", "/wallet/bill/get/{billId}", auth = true) { e ->
        val user = e.user!!
        list("bills").firstOrNull { b -> b.str("billId") == e.vars["billId"] && (b.str("userId") == user.str("userId") || user.isFinance() && b.str("deptId") == user.str("deptId")) }
            ?.let { ok(it) } ?: fail(404, "账单不存在")
    }
    // the customer's applications, newest first: offline transfers (type 0) and refunds (type 3)
    route("GET", "/wallet/apply/user/page", auth = true) { e ->
        val mine = { name: String, type: String ->
            list(name).filter { it.str("userId") == e.user!!.str("userId") }.map { it.deepCopy().apply { addProperty("targetType", type) } }
        }
        page((mine("transfers", "0") + mine("withdraws", "3")).given(e, "targetType", "deptId", "paymentCompanyId")
            .sortedByDescending { it.str("updateTime") }, e)
    }
}
