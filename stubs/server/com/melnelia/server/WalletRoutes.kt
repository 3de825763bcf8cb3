/* The server replacement's wallet overview endpoints: a customer's balances per merchant and paying company, and their total. */
package com.melnelia.server

internal fun Server.walletRoutes() {
    // the total holds cash, credit line and frozen amount of every balance the user has
    route("GET", "/wallet/balance_user/user/total", auth = true) { e ->
        ok(balances(e).sumOf { b -> listOf("cashBalance", "creditBalance", "freezeAmount").sumOf { money(b.str(it)) } }
            .setScale(2).toPlainString())
    }
    // the user's own balances; the customer analysis asks for a customer's (userId) at a merchant (deptId), which that merchant's office sees
    route("GET", "/wallet/balance_user/user/page", auth = true) { e ->
        val user = e.user!!
        val userId = e.param("userId").orEmpty().ifEmpty { user.str("userId") }
        val deptId = e.param("deptId").orEmpty()
        page(list("balances").filter { it.str("userId") == userId && (deptId.isEmpty() || it.str("deptId") == deptId) }
            .filter { userId == user.str("userId") || it.str("deptId") == user.str("deptId") }.sortedBy { it.str("balanceId") }, e)
    }
}

internal fun Server.balances(e: Exchange) = list("balances").filter { it.str("userId") == e.user!!.str("userId") }.sortedBy { it.str("balanceId") }
