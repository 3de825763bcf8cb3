/* The server replacement's trading statistics, worked out from the orders it holds: what was ordered, paid, completed,
 * settled and replenished in the day, month or date range asked, for the merchant, one salesman or one customer, compared with
 * the period before; the orders behind a figure; the merchant's customers and salesmen. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/** one trade of an order: what it is, its day, its amount and its tons */
private class Trade(val order: JsonObject, val day: LocalDate, val amount: BigDecimal, val tons: BigDecimal)

/** the trade kinds by the name the endpoints give them and the trade type of the order list */
private val KINDS = listOf("order", "pay", "complete", "settle", "replenish")
private val TRADE_TYPES = mapOf("0" to "order", "1" to "pay", "2" to "complete", "3" to "settle", "4" to "replenish")

private fun JsonObject.dec(name: String) = str(name).toBigDecimalOrNull()

/** the order's trade of this kind, if it had one: ordered, paid, completed, settled (completed and settled) */
private fun JsonObject.trade(kind: String): Trade? {
    val time = when (kind) {
        "order" -> str("createTime")
        "pay" -> str("orderPayTime")
        "complete" -> str("orderCompleteTime")
        else -> if (str("settleStatus") == "1") str("settleTime").ifEmpty { str("orderCompleteTime") } else ""
    }.takeIf { it.length >= 10 } ?: return null
    val done = kind == "complete" || kind == "settle"
    val amount = (if (done) dec("realityPrice") else null) ?: dec("orderPrice")
    val tons = (if (done) dec("producedCount") else null) ?: dec("productCount")
    return Trade(this, LocalDate.parse(time.take(10)), amount ?: BigDecimal.ZERO, tons ?: BigDecimal.ZERO)
}

/** the trades of this kind of these orders; a replenishing is one the customer paid, at its amount and tons */
private fun Server.trades(kind: String, orders: List<JsonObject>): List<Trade> = if (kind != "replenish") orders.mapNotNull { it.trade(kind) }
    else list("replenishes").filter { it.str("replenishStatus") == "1" && it.str("createTime").length >= 10 }.mapNotNull { r ->
        orders.firstOrNull { it.str("orderNo") == r.str("orderNo") }
            ?.let { Trade(it, LocalDate.parse(r.str("createTime").take(10)), r.dec("orderPrice") ?: BigDecimal.ZERO, r.dec("productCount") ?: BigDecimal.ZERO) }
    }

/** the days asked (queryType 0 a day, 1 a month, 2 a range, 4 all time: null) and the period of the same length before;
 * a date missing or a range ending before it starts is refused with the reason */
private fun Exchange.period(): Pair<ClosedRange<LocalDate>, ClosedRange<LocalDate>>? {
    fun day(s: String?) = runCatching { LocalDate.parse(s.orEmpty().trim()) }.getOrElse { throw IllegalArgumentException("请选择统计日期") }
    return when (param("queryType")) {
        "0" -> day(param("queryDay")).let { (it..it) to (it.minusDays(1)..it.minusDays(1)) }
        "1" -> day(param("queryMonth") + "-01").let { (it..it.plusMonths(1).minusDays(1)) to (it.minusMonths(1)..it.minusDays(1)) }
        "2" -> param("queryTime").orEmpty().split(',').let { day(it.getOrNull(0)) to day(it.getOrNull(1)) }.let { (from, to) ->
            require(!to.isBefore(from)) { "结束日期不能早于开始日期" }
            val days = ChronoUnit.DAYS.between(from, to) + 1
            (from..to) to (from.minusDays(days)..from.minusDays(1))
        }
        "4" -> null
        else -> throw IllegalArgumentException("请选择统计日期")
    }
}

/** the change from before to now: how much in percent, and its direction as the app shows it (2 up, 0 down, 1 unchanged) */
private fun change(now: BigDecimal, before: BigDecimal): Pair<String, String> {
    val trend = when (now.compareTo(before)) { 1 -> "2"; -1 -> "0"; else -> "1" }
    val percent = if (before.signum() == 0) (if (now.signum() == 0) BigDecimal.ZERO else BigDecimal(100))
        else (now - before).abs().multiply(BigDecimal(100)).divide(before, 2, RoundingMode.HALF_UP)
    return "${percent.stripTrailingZeros().toPlainString()}%" to trend
}

private fun BigDecimal.shown(scale: Int? = null) = (if (scale != null) setScale(scale, RoundingMode.HALF_UP) else stripTrailingZeros()).toPlainString()

/** the figures of the trades of one kind in the period asked, against the period before, with one point a day */
private fun figures(kind: String, trades: List<Trade>, period: Pair<ClosedRange<LocalDate>, ClosedRange<LocalDate>>?): Map<String, Any> {
    val now = trades.filter { period == null || it.day in period.first }
    val before = trades.filter { period != null && it.day in period.second }
    fun measures(t: List<Trade>) = listOf(t.sumOf { it.amount }, BigDecimal(t.size), BigDecimal(t.map { it.order.str("userId") }.distinct().size), t.sumOf { it.tons })
    val (m, b) = measures(now) to measures(before)
    val days = if (period != null) generateSequence(period.first.start) { it.plusDays(1) }.takeWhile { it <= period.first.endInclusive }.toList()
        else now.map { it.day }.distinct().sorted()
    val points = days.map { day ->
        val p = measures(now.filter { it.day == day })
        mapOf("staticsTime" to day.toString(), "${kind}Amount" to p[0].shown(2), "${kind}Count" to p[1].shown(), "${kind}Custom" to p[2].shown(), "${kind}WeightCount" to p[3].shown())
    }
    return listOf("amount", "count", "custom", "weight").withIndex().flatMap { (i, name) ->
        val (percent, trend) = change(m[i], b[i])
        listOf((if (name == "weight") "weightCount" else name) to m[i].shown(if (i == 0) 2 else null), "${name}Percent" to percent, "${name}Trend" to trend)
    }.toMap() + mapOf("statics${kind.replaceFirstChar { it.uppercase() }}List" to points, "type" to kind)
}

/** a user as the app's DataStaticCustomBean (a customer, or a salesman of the list of salesmen) */
private fun JsonObject.asCustom(deptId: String, saleUserId: String, addTime: String) = mapOf("userId" to str("userId"), "userName" to str("username"),
    "userNickName" to str("nickname"), "phone" to str("phone"), "userAvatar" to "", "deptId" to deptId, "saleUserId" to saleUserId,
    "addTime" to addTime, "queryTime" to LocalDate.now().toString())

internal fun Server.statisticsRoutes() {
    /** the orders of the signed-in user's merchant */
    fun merchant(e: Exchange) = list("orders").filter { it.str("deptId") == e.user!!.str("deptId") }

    for (kind in KINDS) for ((path, whose) in listOf("/order/statics/$kind/dept/page" to "", "/order/statics/sale/$kind/page" to "saleUserId", "/order/statics/custom/$kind/page" to "userId")) {
        route("GET", path, auth = true) { e ->
            val period = try { e.period() } catch (x: IllegalArgumentException) { return@route fail(400, x.message.orEmpty()) }
            val orders = merchant(e).filter { whose.isEmpty() || it.str(whose) == e.param(whose) }
            ok(figures(kind, trades(kind, orders), period))
        }
    }
    // the orders behind a figure: of one customer or salesman, with a trade of the type asked (99: any) in the period, the latest first
    route("GET", "/order/order/statics/page", auth = true) { e ->
        val period = try { e.period() } catch (x: IllegalArgumentException) { return@route fail(400, x.message.orEmpty()) }
        val whose = if (e.param("queryMode") == "SALE") "saleUserId" else "userId"
        val kinds = TRADE_TYPES[e.param("tradeType")]?.let { listOf(it) } ?: KINDS
        val orders = merchant(e).filter { it.str(whose) == e.param("userId") }
        page(kinds.flatMap { trades(it, orders) }.filter { period == null || it.day in period.first }.groupBy { it.order }
            .map { (order, theirs) -> order to theirs.maxOf { it.day } }.sortedByDescending { it.second }.map { it.first }, e)
    }
    // the customers who ordered from the merchant (or from the signed-in salesman), by their first order
    for ((path, sale) in listOf("/order/custom/user/page" to false, "/order/custom/sale/page" to true)) route("GET", path, auth = true) { e ->
        val orders = merchant(e).filter { !sale || it.str("saleUserId") == e.user!!.str("userId") }.sortedBy { it.str("createTime") }
        page(orders.groupBy { it.str("userId") }.mapNotNull { (userId, theirs) ->
            list("users").firstOrNull { it.str("userId") == userId }?.asCustom(theirs[0].str("deptId"), theirs.last().str("saleUserId"), theirs[0].str("createTime"))
        }, e)
    }
    // the merchant's salesmen
    route("GET", "/admin/user/sale/page", auth = true) { e ->
        val dept = e.user!!.str("deptId")
        page(staff(dept, "SALE").map { it.asCustom(dept, it.str("userId"), "") }, e)
    }
}
