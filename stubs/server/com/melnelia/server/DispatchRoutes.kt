/* The server replacement's dispatch (调度) side: the dispatcher's plans by status and arrival day, production schedules (排期) of a plan booked into the hourly capacity slots of its plant (refused past a slot's capacity) or, for an asphalt plan its dispatcher confirms, one of all its tons, completing one with a reason, the plant's capacity per colour, day and hour, the logistics' schedules, the dispatches (派车单) of a schedule to a fleet or for self pick-up, and the way from the plant to a plan's receiving point. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private val DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd")
private val HOUR = DateTimeFormatter.ofPattern("HH:mm")
private val WEEK = listOf("周一", "周二", "周三", "周四", "周五", "周六", "周日")

/** the plant's hourly slots: production powers up on the hour from 07:00 to 18:00 */
private val HOURS = 7..18

/** the product types a dispatcher's role answers for (0 mixture, 1 asphalt) */
private fun types(role: String) = when (role) { "DISPATCHER_MIXTURE" -> listOf("0"); "DISPATCHER_ASPHALT" -> listOf("1"); else -> listOf("0", "1") }

private fun JsonObject.roles() = getAsJsonArray("roleCodes").map { it.asString }

private fun Double.round() = Math.round(this * 100) / 100.0

/** a time as the app writes it ("2026-12-12 8:5", "2026-12-12 08:05" or with seconds) */
internal fun time(text: String): LocalDateTime? = runCatching {
    LocalDateTime.parse(text.trim().let { if (it.count { c -> c == ':' } == 1) "$it:0" else it }, DateTimeFormatter.ofPattern("yyyy-M-d H:m:s"))
}.getOrNull()

/** who carries a plan besides its order's people: its plant's office, a fleet sent for it, a driver on it */
internal fun Server.carries(user: JsonObject, plan: JsonObject) = user.str("deptId") == plan.str("deptId") ||
    list("dispatches").any { it.str("planNo") == plan.str("planNo") && it.str("fleetId").isNotEmpty() && it.str("fleetId") in fleetsOf(user) } ||
    list("trucks").any { it.str("planNo") == plan.str("planNo") && it.str("userId") == user.str("userId") }

internal fun Server.schedule(id: String?) = list("schedules").firstOrNull { it.str("schedulesId") == id }

internal fun Server.dispatch(id: String?) = list("dispatches").firstOrNull { it.str("planDispatchId") == id }

/** a schedule with the tons its dispatches carry and those still to send */
internal fun Server.counted(schedule: JsonObject) = schedule.deepCopy().apply {
    val sent = list("dispatches").filter { it.str("schedulesId") == schedule.str("schedulesId") }.sumOf { it.tons("transportCount") }
    addProperty("dispatchCount", sent.round().shown())
    addProperty("surplusCount", (schedule.tons("productCount") - sent).coerceAtLeast(0.0).round().shown())
}

private fun JsonObject.subs() = getAsJsonArray("subList")?.map { it.asJsonObject }.orEmpty()

/** the plant's usual capacity of a colour (0 black, 99 colour) */
private fun Server.usual(deptId: String, color: String) =
    list("merchantCapacities").firstOrNull { it.str("deptId") == deptId }?.tons(if (color == "99") "colorCapacity" else "blackCapacity") ?: 0.0

private fun dayId(deptId: String, color: String, day: String) = "$deptId-$color-$day"

/** a day's capacity: set for the day, else the usual one */
private fun Server.dayCapacity(deptId: String, color: String, day: String) =
    list("dayCapacities").firstOrNull { it.str("todayCapacityId") == dayId(deptId, color, day) }?.tons("currentCapacity") ?: usual(deptId, color)

private fun slotId(deptId: String, color: String, time: LocalDateTime) = "$deptId-$color-${time.format(DateTimeFormatter.ofPattern("yyyyMMddHH"))}"

/** a slot's capacity: set for the slot, else an even share of its day's */
private fun Server.slotCapacity(deptId: String, color: String, time: LocalDateTime) =
    list("slotCapacities").firstOrNull { it.str("capacityRecordId") == slotId(deptId, color, time) }?.tons("originalCapacity")
        ?: (dayCapacity(deptId, color, time.format(DAY)) / HOURS.count()).round()

/** the schedules booked into the slot powering up at [at], each with its part */
private fun Server.booked(deptId: String, color: String, at: String) = list("schedules")
    .filter { it.str("deptId") == deptId && it.str("colorType").ifEmpty { "0" } == color }
    .flatMap { s -> s.subs().filter { it.str("powerUpTime") == at }.map { s to it } }

/** a day's slots: capacity, what is booked, and the part of schedule [schedulesId] */
private fun Server.slots(deptId: String, color: String, day: LocalDate, schedulesId: String?) = HOURS.map { h ->
    val time = day.atTime(h, 0)
    val booked = booked(deptId, color, time.format(TIME))
    val mine = booked.firstOrNull { it.first.str("schedulesId") == schedulesId }?.second
    mapOf("capacityRecordId" to slotId(deptId, color, time), "schedulesSubId" to (mine?.str("schedulesSubId") ?: ""), "deptId" to deptId,
        "colorType" to (color.toIntOrNull() ?: 0), "date" to day.format(DAY), "powerUpTime" to time.format(TIME), "originalCapacity" to slotCapacity(deptId, color, time),
        "arrangedCapacity" to booked.sumOf { it.second.tons("productCount") }.round(), "productCount" to (mine?.tons("productCount") ?: 0.0),
        "canModify" to time.isAfter(LocalDateTime.now()))
}

/** a new schedule of a plan, waiting for trucks (待派车), without its slots yet: stored by its caller once they are in */
private fun Server.newSchedule(plan: JsonObject, user: JsonObject) = JsonObject().also {
    val order = order(plan.str("orderNo"))
    it.addProperty("schedulesId", nextId("schedules", "schedulesId", 3001))
    listOf("planNo", "orderNo", "deptId", "logisticsType", "productType", "colorType", "productName", "projectName", "userId").forEach { k -> it.addProperty(k, plan.str(k)) }
    val merchant = list("merchants").firstOrNull { m -> m.str("deptId") == plan.str("deptId") }
    it.addProperty("merchantName", merchant?.str("name").orEmpty())
    it.addProperty("supplyAddress", merchant?.str("address").orEmpty())
    it.addProperty("receiveCompany", order?.str("buyer")?.ifEmpty { null } ?: order?.str("paymentCompanyName").orEmpty())
    it.addProperty("schedulesStatus", "2")
    listOf("outVehicles", "realityCount", "received", "specification", "finishReason").forEach { k -> it.addProperty(k, "") }
    it.addProperty("createBy", user.str("userId"))
    it.addProperty("createTime", now())
}

/** books a plan's schedule into slots, new ([update] false) or changed: refused past a slot's capacity */
private fun Server.book(e: Exchange, update: Boolean): Reply {
    val user = e.user!!
    val json = e.json ?: return fail(400, "排期内容为空")
    val plan = plan(json.str("planNo"))?.takeIf { it.str("deptId") == user.str("deptId") } ?: return fail(404, "计划不存在")
    if (plan.str("planStatus") !in listOf("1", "2", "3")) return fail(400, "计划当前状态不可排期")
    val subs = json.getAsJsonArray("subList")?.map { it.asJsonObject }.orEmpty()
    val schedule = if (!update) null else schedule(subs.firstOrNull()?.str("schedulesId"))?.takeIf { it.str("planNo") == plan.str("planNo") } ?: return fail(404, "排期不存在")
    if (schedule?.str("schedulesStatus") == "7") return fail(400, "排期已完成，不可修改")
    val deptId = plan.str("deptId")
    val color = plan.str("colorType").ifEmpty { "0" }
    val parts = LinkedHashMap<String, Double>()
    schedule?.subs()?.forEach { parts[it.str("powerUpTime")] = it.tons("productCount") }
    for (sub in subs) {
        val time = time(sub.str("powerUpTime")) ?: return fail(400, "排期时段有误")
        val count = sub.str("productCount").toDoubleOrNull()?.takeIf { it >= 0 } ?: return fail(400, "请输入排期数量")
        val others = booked(deptId, color, time.format(TIME)).filter { it.first !== schedule }.sumOf { it.second.tons("productCount") }
        val capacity = slotCapacity(deptId, color, time)
        if (count > 0 && others + count > capacity + 1e-6) return fail(400, "${time.format(HOUR)}时段产能不足，剩余${(capacity - others).coerceAtLeast(0.0).round().shown()}吨")
        parts[time.format(TIME)] = count
    }
    parts.values.removeIf { it <= 0 }
    if (parts.isEmpty()) return fail(400, "请填写排期数量")
    val target = schedule ?: newSchedule(plan, user)
    val id = target.str("schedulesId")
    target.add("subList", JsonArray().apply {
        parts.forEach { (at, count) ->
            add(JsonObject().apply {
                addProperty("schedulesSubId", "$id-${time(at)!!.format(DateTimeFormatter.ofPattern("yyyyMMddHH"))}"); addProperty("schedulesId", id)
                addProperty("capacityRecordId", slotId(deptId, color, time(at)!!)); addProperty("deptId", deptId); addProperty("powerUpTime", at); addProperty("productCount", count.shown())
            })
        }
    })
    target.add("subDetails", JsonArray().apply {
        parts.forEach { (at, count) ->
            val start = time(at)!!
            add(JsonObject().apply { addProperty("powerUpTime", "${start.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))}-${start.plusHours(1).format(HOUR)}"); addProperty("productCount", count.shown()) })
        }
    })
    target.addProperty("productCount", parts.values.sum().round().shown())
    target.addProperty("updateTime", now())
    if (schedule == null) data.getAsJsonArray("schedules").add(target)
    if (plan.str("planStatus") == "1") plan.addProperty("planStatus", "2")
    return ok(true)
}

/** the days whose capacity is asked for, each with its capacity */
private fun Server.days(e: Exchange, days: List<LocalDate>): Reply {
    val deptId = e.param("deptId").orEmpty()
    val color = e.param("colorType").orEmpty().ifEmpty { "0" }
    return ok(days.map { mapOf("date" to it.format(DAY), "capacityCount" to dayCapacity(deptId, color, it.format(DAY)).toInt()) })
}

internal fun Server.dispatchRoutes() {
    // the dispatcher's plans of his plant and products: of a status, arriving today (1) or tomorrow (2), soonest first
    route("GET", "/plan/schedules/order/page", auth = true) { e ->
        val user = e.user!!
        val role = e.param("roleType").orEmpty().ifEmpty { user.roles().firstOrNull { it.startsWith("DISPATCHER") }.orEmpty() }
        if (role !in user.roles()) return@route fail(403, "您不是调度")
        val status = e.param("planStatus").orEmpty()
        val day = when (e.param("timeInterval")) { "1" -> LocalDate.now(); "2" -> LocalDate.now().plusDays(1); else -> null }?.format(DAY)
        page(list("plans").filter {
            it.str("deptId") == user.str("deptId") && it.str("productType") in types(role) && (status.isEmpty() || it.str("planStatus") == status) &&
                (day == null || it.str("arrivalTime").startsWith(day))
        }.sortedBy { it.str("arrivalTime") }, e)
    }
    // the days a schedule can be booked on: today and the six after
    route("GET", "/plan/sale/days", auth = true) {
        ok((0L..6L).map { LocalDate.now().plusDays(it) }.map { mapOf("date" to it.atStartOfDay().format(TIME), "day" to WEEK[it.dayOfWeek.ordinal], "active" to (it == LocalDate.now())) })
    }
    // a day's hourly slots of a plant and colour, with a schedule's part in them
    route("GET", "/plan/capacity_record/list", auth = true) { e ->
        val day = runCatching { LocalDate.parse(e.param("queryDate").orEmpty().take(10), DAY) }.getOrNull() ?: return@route fail(400, "日期有误")
        ok(slots(e.param("deptId").orEmpty(), e.param("colorType").orEmpty().ifEmpty { "0" }, day, e.param("schedulesId")))
    }
    route("POST", "/plan/schedules/v2/save", auth = true) { e -> book(e, false) }
    route("PUT", "/plan/schedules/v2/update", auth = true) { e -> book(e, true) }
    // the schedules booked into one slot
    route("GET", "/plan/schedules/period", auth = true) { e ->
        val at = time(e.param("time").orEmpty())?.format(TIME) ?: return@route fail(400, "时段有误")
        ok(booked(e.param("deptId").orEmpty(), e.param("colorType").orEmpty().ifEmpty { "0" }, at)
            .map { (s, sub) -> mapOf("schedulesId" to s.str("schedulesId"), "productName" to s.str("productName"), "productCount" to sub.tons("productCount")) })
    }
    // the plant ends a schedule with its reason: its dispatches complete, its trucks not loaded yet are closed
    route("PUT", "/plan/schedules/v2/complete/{schedulesId}", auth = true) { e ->
        val schedule = schedule(e.vars["schedulesId"])?.takeIf { it.str("deptId") == e.user!!.str("deptId") } ?: return@route fail(404, "排期不存在")
        if (schedule.str("schedulesStatus") == "7") return@route fail(400, "排期已完成")
        val reason = e.param("finishReason")?.trim()?.takeIf { it.isNotEmpty() } ?: return@route fail(400, "请输入完结原因")
        schedule.addProperty("schedulesStatus", "7")
        schedule.addProperty("finishReason", reason)
        schedule.addProperty("updateTime", now())
        list("dispatches").filter { it.str("schedulesId") == schedule.str("schedulesId") }.forEach { it.addProperty("dispatchStatus", "7") }
        list("trucks").filter { it.str("schedulesId") == schedule.str("schedulesId") && it.str("driverStatus") in listOf("0", "1") }.forEach { it.addProperty("driverStatus", "9") }
        ok(true)
    }
    // the logistics' schedules of the plant, of a status, newest first
    route("GET", "/plan/schedules/logistic/page", auth = true) { e ->
        val status = e.param("schedulesStatus").orEmpty()
        page(list("schedules").filter { it.str("deptId") == e.user!!.str("deptId") && (status.isEmpty() || it.str("schedulesStatus") == status) }
            .sortedByDescending { it.str("createTime") }.map { counted(it) }, e)
    }
    // capacity: the coming days, a past month's days, one day's, a slot's and the plant's usual
    route("GET", "/plan/capacity_record/recent", auth = true) { e ->
        days(e, (0L until (e.param("days")?.toLongOrNull() ?: 7L)).map { LocalDate.now().plusDays(it) })
    }
    route("GET", "/plan/capacity_record/history", auth = true) { e ->
        val first = runCatching { LocalDate.parse(e.param("month").orEmpty().take(7) + "-01", DAY) }.getOrNull() ?: return@route fail(400, "月份有误")
        days(e, (0L until first.lengthOfMonth()).map { first.plusDays(it) }.filter { it.isBefore(LocalDate.now()) })
    }
    route("GET", "/plan/today_capacity/day", auth = true) { e ->
        val deptId = e.param("deptId").orEmpty()
        val color = e.param("colorType").orEmpty().ifEmpty { "0" }
        val day = e.param("day").orEmpty().take(10)
        val set = list("dayCapacities").firstOrNull { it.str("todayCapacityId") == dayId(deptId, color, day) }
        ok(mapOf("todayCapacityId" to dayId(deptId, color, day), "deptId" to deptId, "colorType" to (color.toIntOrNull() ?: 0), "time" to day,
            "originalCapacity" to usual(deptId, color).shown(), "currentCapacity" to (set?.str("currentCapacity") ?: "")))
    }
    route("PUT", "/plan/today_capacity/update", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "产能为空")
        if (json.str("deptId") != e.user!!.str("deptId")) return@route fail(403, "无权修改该产能")
        val capacity = json.str("currentCapacity").toDoubleOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "请输入当日产能")
        val color = json.str("colorType").ifEmpty { "0" }
        val day = json.str("time").take(10)
        val days = data.getAsJsonArray("dayCapacities")
        list("dayCapacities").firstOrNull { it.str("todayCapacityId") == dayId(json.str("deptId"), color, day) }?.let { days.remove(it) }
        days.add(JsonObject().apply {
            addProperty("todayCapacityId", dayId(json.str("deptId"), color, day)); addProperty("deptId", json.str("deptId")); addProperty("colorType", color)
            addProperty("time", day); addProperty("currentCapacity", capacity.shown()); addProperty("updateTime", now())
        })
        ok(true)
    }
    // a slot's capacity, never below what is booked into it
    route("PUT", "/plan/capacity_record/update", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "产能为空")
        val deptId = json.str("deptId")
        if (deptId != e.user!!.str("deptId")) return@route fail(403, "无权修改该产能")
        val time = time(json.str("powerUpTime")) ?: return@route fail(400, "时段有误")
        val color = json.str("colorType").ifEmpty { "0" }
        val capacity = json.str("originalCapacity").toDoubleOrNull()?.takeIf { it >= 0 } ?: return@route fail(400, "请输入产能")
        val booked = booked(deptId, color, time.format(TIME)).sumOf { it.second.tons("productCount") }
        if (capacity < booked) return@route fail(400, "产能不能小于已排产量${booked.round().shown()}吨")
        val slots = data.getAsJsonArray("slotCapacities")
        list("slotCapacities").firstOrNull { it.str("capacityRecordId") == slotId(deptId, color, time) }?.let { slots.remove(it) }
        slots.add(JsonObject().apply { addProperty("capacityRecordId", slotId(deptId, color, time)); addProperty("originalCapacity", capacity.shown()) })
        ok(true)
    }
    route("GET", "/plan/merchant_capacity/merchant/{deptId}", auth = true) { e ->
        list("merchantCapacities").firstOrNull { it.str("deptId") == e.vars["deptId"] }?.let { ok(it) } ?: fail(404, "暂无产能配置")
    }
    route("PUT", "/plan/merchant_capacity/update", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "产能为空")
        val capacity = list("merchantCapacities").firstOrNull { it.str("capacityId") == json.str("capacityId") && it.str("deptId") == e.user!!.str("deptId") }
            ?: return@route fail(404, "暂无产能配置")
        val (black, color) = listOf("blackCapacity", "colorCapacity").map { json.str(it).toDoubleOrNull()?.takeIf { v -> v >= 0 } ?: return@route fail(400, "请输入产能") }
        capacity.addProperty("blackCapacity", black.shown())
        capacity.addProperty("colorCapacity", color.shown())
        ok(true)
    }
    // the asphalt dispatcher confirms a plan of his plant waiting for it: it goes into production with one schedule of all its tons
    route("PUT", "/plan/dispatch/confirm/{planId}", auth = true) { e ->
        val user = e.user!!
        val plan = plan(e.vars["planId"])?.takeIf { it.str("deptId") == user.str("deptId") } ?: return@route fail(404, "计划不存在")
        if (user.roles().none { it in dispatchers(plan.str("productType")) }) return@route fail(403, "无权确认该计划")
        if (plan.str("planStatus") != "0") return@route fail(400, "计划已确认")
        if (plan.str("productType") != "1") return@route fail(400, "混合料计划由客户确认")
        newSchedule(plan, user).apply {
            add("subList", JsonArray()); add("subDetails", JsonArray())
            addProperty("productCount", plan.str("planCount")); addProperty("updateTime", now())
        }.let { data.getAsJsonArray("schedules").add(it) }
        plan.addProperty("planStatus", "2")
        plan.addProperty("updateTime", now())
        ok(true)
    }
    // a schedule's dispatches, newest first (the self pick-up screens ask by path)
    for (path in listOf("/plan/dispatch/page", "/plan/dispatch/schedules/{schedulesId}")) route("GET", path, auth = true) { e ->
        val id = e.vars["schedulesId"] ?: e.param("schedulesId")
        page(list("dispatches").filter { it.str("schedulesId") == id }.sortedByDescending { it.str("planDispatchId").toInt() }, e)
    }
    route("GET", "/plan/dispatch/get/{planDispatchId}", auth = true) { e -> dispatch(e.vars["planDispatchId"])?.let { ok(it) } ?: fail(404, "派车单不存在") }
    // the plant sends a fleet (配送) or opens a self pick-up (自提) for part of a schedule not sent yet
    route("POST", "/plan/dispatch/save", auth = true) { e ->
        val user = e.user!!
        val json = e.json ?: return@route fail(400, "派车内容为空")
        val schedule = schedule(json.str("schedulesId"))?.takeIf { it.str("deptId") == user.str("deptId") } ?: return@route fail(404, "排期不存在")
        if (schedule.str("schedulesStatus") == "7") return@route fail(400, "排期已完成，不能派车")
        val logistics = json.str("logisticsType").ifEmpty { schedule.str("logisticsType") }
        val fleet = list("fleets").firstOrNull { it.str("fleetId") == json.str("fleetId") && it.getAsJsonArray("deptIds").any { d -> d.asString == schedule.str("deptId") } }
        if (logistics == "0" && fleet == null) return@route fail(400, "请选择车队")
        val arrival = time(json.str("arrivalTime")) ?: return@route fail(400, "请选择到达时间")
        val count = json.str("transportCount").toDoubleOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "请输入运输数量")
        val sent = list("dispatches").filter { it.str("schedulesId") == schedule.str("schedulesId") }.sumOf { it.tons("transportCount") }
        if (sent + count > schedule.tons("productCount") + 1e-6) return@route fail(400, "运输数量超出排期未派数量${(schedule.tons("productCount") - sent).coerceAtLeast(0.0).round().shown()}吨")
        data.getAsJsonArray("dispatches").add(JsonObject().apply {
            addProperty("planDispatchId", nextId("dispatches", "planDispatchId", 7001))
            listOf("schedulesId", "planNo", "deptId", "merchantName", "productType", "productName", "projectName").forEach { addProperty(it, schedule.str(it)) }
            addProperty("fleetId", fleet?.str("fleetId").orEmpty())
            addProperty("fleetName", fleet?.str("fleetName").orEmpty())
            addProperty("logisticsType", logistics)
            addProperty("arrivalTime", arrival.format(TIME))
            addProperty("transportCount", count.shown())
            addProperty("remark", json.str("remark"))
            addProperty("dispatchStatus", "0")
            addProperty("createBy", user.str("userId"))
            addProperty("createTime", now())
        })
        if (schedule.str("schedulesStatus") == "2") schedule.addProperty("schedulesStatus", "0")
        ok(true)
    }
    // the way from the plan's plant to its receiving point, for the map
    route("GET", "/plan/sale/route/{planNo}", auth = true) { e ->
        val plan = plan(e.vars["planNo"])?.takeIf { p -> order(p.str("orderNo"))?.seenBy(e.user!!) == true || carries(e.user!!, p) } ?: return@route fail(404, "计划不存在")
        val merchant = list("merchants").firstOrNull { it.str("deptId") == plan.str("deptId") }
        ok(mapOf("merchantAddress" to merchant?.str("address").orEmpty(), "merchantLatitude" to (merchant?.str("latitude")?.toDoubleOrNull() ?: 0.0),
            "merchantLongitude" to (merchant?.str("longitude")?.toDoubleOrNull() ?: 0.0), "receiveAddress" to plan.str("receiveAddress"),
            "receiveLatitude" to (plan.str("receiveLatitude").toDoubleOrNull() ?: 0.0), "receiveLongitude" to (plan.str("receiveLongitude").toDoubleOrNull() ?: 0.0),
            "openNotification" to false, "planDriverId" to "", "driverId" to "", "planId" to plan.str("planNo"), "isDriving" to false, "isDriver" to false))
    }
}
