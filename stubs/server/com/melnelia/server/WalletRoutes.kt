/* The server replacement's wallet overview endpoints: a customer's balances per merchant and paying company, and their total. */
package com.melnelia.server

internal fun Server.walletRoutes() {
    // the total holds cash, credit line and frozen amount of every balance the user has
    route("GET", "/wallet/balance_user/user/total", auth = true) { e ->
        ok(balances(e).sumOf { b -> listOf("cashBalance", "creditBalance", "freezeAmount").sumOf { money(b.str(it)) } }
            .setScale(2).toPlainString())
    }
    route("GET", "/wallet/balance_user/user/page", auth = true) { e -> page(balances(e), e) }
}

internal fun Server.balances(e: Exchange) = list("balances").filter { it.str("userId") == e.user!!.str("userId") }.sortedBy { it.str("balanceId") }
