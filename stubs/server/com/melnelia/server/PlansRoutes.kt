/* The server replacement's production plans: the salesman reports a plan for an order waiting for delivery (counted against what is not yet produced), lists, cancels and asks to modify plans; a dispatcher of the plan's product approves or rejects the modification (a to-do each), and the salesman acknowledges a rejection. The customer confirms a mixture plan and, once delivered, settles his order. */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** plans still taking product (待确认, 待生产, 生产中, 运输中, 暂停) */
internal val OPEN = listOf("0", "1", "2", "3", "8")

/** the fields a salesman may change, with their names as the dispatcher reads them */
private val FIELDS = linkedMapOf("arrivalTime" to "到场时间", "planCount" to "计划数量", "receiveAddress" to "收货地点", "planRemark" to "备注")

/** the dispatcher roles that answer for a product type (0 mixture, 1 asphalt) */
internal fun dispatchers(productType: String) = listOf(if (productType == "1") "DISPATCHER_ASPHALT" else "DISPATCHER_MIXTURE", "DISPATCHER_ALL")

internal fun Server.order(no: String?) = list("orders").firstOrNull { it.str("orderNo") == no }

internal fun Server.plan(no: String?) = list("plans").firstOrNull { it.str("planNo") == no }

internal fun JsonObject.tons(name: String) = str(name).toDoubleOrNull() ?: 0.0

internal fun Double.shown() = if (this == Math.floor(this)) toLong().toString() else toString()

/** an order's tons: ordered, in plans still open, produced by completed plans, and what is left to plan */
private fun Server.counts(order: JsonObject): Map<String, Double> {
    val plans = list("plans").filter { it.str("orderNo") == order.str("orderNo") }
    val ordered = order.tons("productCount")
    val production = plans.filter { it.str("planStatus") in OPEN }.sumOf { it.tons("planCount") }
    val produced = plans.filter { it.str("planStatus") == "7" }.sumOf { it.tons("realityCount") }
    return mapOf("orderCount" to ordered, "productionCount" to production, "producedCount" to produced, "noProducedCount" to ordered - production - produced)
}

/** who may see an order's plans: its buyer, its salesman, the office of its merchant */
internal fun JsonObject.seenBy(user: JsonObject) = str("userId") == user.str("userId") || str("saleUserId") == user.str("userId") || str("deptId") == user.str("deptId")

/** the road distance (km, straight line times 1.3) and time (s, at 40 km/h) between two points */
internal fun way(fromLat: Double, fromLng: Double, toLat: Double, toLng: Double): Pair<Double, Long> {
    val km = metres(fromLat, fromLng, toLat, toLng) / 1000 * 1.3
    return Math.round(km * 10) / 10.0 to Math.round(km / 40 * 3600)
}

private fun JsonObject.temps() = getAsJsonArray("temps") ?: JsonArray().also { add("temps", it) }

private fun JsonObject.latestTemp() = temps().lastOrNull()?.asJsonObject

internal fun Server.plansRoutes() {
    // the order's tons for the plan screens
    route("GET", "/plan/sale/count/{orderNo}", auth = true) { e ->
        val order = order(e.vars["orderNo"])?.takeIf { it.seenBy(e.user!!) } ?: return@route fail(404, "订单不存在")
        ok(counts(order))
    }
    // the way from the order's plant to the receiving point ("lng,lat")
    route("GET", "/plan/sale/distance/{orderNo}/{destination}", auth = true) { e ->
        val order = order(e.vars["orderNo"])?.takeIf { it.seenBy(e.user!!) } ?: return@route fail(404, "订单不存在")
        val to = e.vars["destination"].orEmpty().split(',').mapNotNull { it.toDoubleOrNull() }
        val lat = order.str("latitude").toDoubleOrNull()
        val lng = order.str("longitude").toDoubleOrNull()
        if (to.size != 2 || lat == null || lng == null) return@route fail(400, "收货位置有误")
        val (km, seconds) = way(lat, lng, to[1], to[0])
        ok(mapOf("distance" to km.toString(), "duration" to seconds))
    }
    // the salesman reports a plan for his order waiting for delivery, within what is not planned yet
    route("POST", "/plan/sale/save", auth = true) { e ->
        val user = e.user!!
        val order = order(e.param("orderNo"))?.takeIf { it.str("saleUserId") == user.str("userId") } ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "4") return@route fail(400, "订单当前状态不可上报计划")
        val count = e.param("planCount")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "请填写计划数量")
        if (e.param("arrivalTime").isNullOrBlank()) return@route fail(400, "请选择预计到场时间")
        if (count > counts(order).getValue("noProducedCount")) return@route fail(400, "计划数量超出未生产数量")
        val id = nextId("plans", "id", 6101)
        data.getAsJsonArray("plans").add(JsonObject().apply {
            addProperty("id", "$id")
            addProperty("planNo", "JH" + now().take(10).replace("-", "") + "0$id")
            listOf("orderNo", "deptId", "userId", "saleUserId", "projectName", "productId", "productName", "productType", "colorType", "deliverContactName", "deliverContactPhone")
                .forEach { addProperty(it, order.str(it)) }
            addProperty("saleUserNickname", user.str("nickname"))
            addProperty("firstLevelId", "")
            addProperty("logisticsType", e.param("logisticsType") ?: order.str("logisticsType"))
            addProperty("planStatus", "0")
            addProperty("planCount", count.shown())
            addProperty("realityCount", "")
            listOf("arrivalTime", "receiveAddress", "receiveLatitude", "receiveLongitude", "planRemark").forEach { addProperty(it, e.param(it).orEmpty()) }
            addProperty("estimatedTime", e.param("estimatedTime")?.toLongOrNull() ?: 0)
            addProperty("trafficDistance", "")
            addProperty("planCloseReason", "")
            add("fenceList", e.json?.getAsJsonArray("fenceList") ?: JsonArray())
            addProperty("createTime", now())
            add("temps", JsonArray())
        })
        ok(true)
    }
    // the plans of an order, newest first: type 1 all, 0 those still open
    route("GET", "/plan/sale/order/{orderNo}/{type}", auth = true) { e ->
        val order = order(e.vars["orderNo"])?.takeIf { it.seenBy(e.user!!) } ?: return@route fail(404, "订单不存在")
        page(list("plans").filter { it.str("orderNo") == order.str("orderNo") && (e.vars["type"] == "1" || it.str("planStatus") in OPEN) }
            .sortedByDescending { it.str("createTime") }, e)
    }
    // a plan, for its detail and for the modify screen
    for (path in listOf("/plan/sale/get/{planNo}", "/plan/sale/temp/{planNo}")) route("GET", path, auth = true) { e ->
        plan(e.vars["planNo"])?.takeIf { p -> order(p.str("orderNo"))?.seenBy(e.user!!) == true || carries(e.user!!, p) }?.let { ok(it) } ?: fail(404, "计划不存在")
    }
    // the electronic fences of a plan, besides its receiving point
    route("GET", "/plan/fence/list/plan/{planNo}", auth = true) { e ->
        plan(e.vars["planNo"])?.takeIf { p -> order(p.str("orderNo"))?.seenBy(e.user!!) == true || carries(e.user!!, p) }?.let { ok(it.get("fenceList")) } ?: fail(404, "计划不存在")
    }
    // the production schedules of a plan
    route("GET", "/plan/schedules/plan/{planNo}", auth = true) { e -> page(list("schedules").filter { it.str("planNo") == e.vars["planNo"] }.map { counted(it) }, e) }
    // the salesman withdraws his plan before production starts
    route("PUT", "/plan/sale/cancel/{planNo}", auth = true) { e ->
        val plan = plan(e.vars["planNo"])?.takeIf { it.str("saleUserId") == e.user!!.str("userId") } ?: return@route fail(404, "计划不存在")
        if (plan.str("planStatus") !in listOf("0", "1")) return@route fail(400, "计划已开始生产，不可撤销")
        plan.addProperty("planStatus", "9")
        plan.addProperty("planCloseReason", "销售撤销计划")
        plan.addProperty("updateTime", now())
        ok(true)
    }
    // the salesman asks to change his plan; the dispatchers of its product get a to-do to answer
    route("PUT", "/plan/sale/update/{planNo}", auth = true) { e ->
        val user = e.user!!
        val plan = plan(e.vars["planNo"])?.takeIf { it.str("saleUserId") == user.str("userId") } ?: return@route fail(404, "计划不存在")
        if (plan.str("planStatus") !in listOf("1", "2", "3")) return@route fail(400, "计划当前状态不可修改")
        if (plan.latestTemp()?.get("tempStatus")?.asInt == 0) return@route fail(400, "计划修改待调度审核，请勿重复提交")
        val changes = JsonObject()
        FIELDS.keys.forEach { k ->
            e.param(k)?.let { v -> if (k == "planCount") v.toDoubleOrNull()?.shown() ?: v else v }?.takeIf { it != plan.str(k) }?.let { changes.addProperty(k, it) }
        }
        listOf("receiveLatitude", "receiveLongitude", "estimatedTime").forEach { k -> if (changes.has("receiveAddress")) e.param(k)?.let { changes.addProperty(k, it) } }
        if (changes.size() == 0) return@route fail(400, "请先修改计划")
        if (changes.has("planCount")) {
            val count = changes.str("planCount").toDoubleOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "请填写计划数量")
            if (count - plan.tons("planCount") > counts(order(plan.str("orderNo"))!!).getValue("noProducedCount")) return@route fail(400, "计划数量超出未生产数量")
        }
        val time = now()
        val processId = "${plan.str("id")}${plan.temps().size() + 1}"
        plan.temps().add(JsonObject().apply {
            addProperty("tempStatus", 0)
            add("changes", changes)
            add("process", JsonObject().apply {
                addProperty("processId", processId); addProperty("planNo", plan.str("planNo")); addProperty("processStatus", 0); addProperty("processType", 1)
                addProperty("processUserIds", user.str("userId")); addProperty("processUserName", user.str("nickname")); addProperty("createTime", time)
            })
            add("tempRecordList", JsonArray().apply {
                FIELDS.filterKeys { changes.has(it) }.forEach { (k, name) ->
                    val unit = if (k == "planCount") "吨" else ""
                    add(JsonObject().apply {
                        addProperty("planRecordId", "$processId$k"); addProperty("processId", processId); addProperty("columnName", k)
                        addProperty("record", "$name：${plan.str(k)}$unit → ${changes.str(k)}$unit"); addProperty("createTime", time)
                    })
                }
            })
        })
        val roles = dispatchers(plan.str("productType"))
        val todos = data.getAsJsonArray("todos")
        list("users").filter { it.str("deptId") == plan.str("deptId") }.forEach { u ->
            val role = u.getAsJsonArray("roleCodes").map { it.asString }.firstOrNull { it in roles } ?: return@forEach
            todos.add(JsonObject().apply {
                addProperty("todoId", nextId("todos", "todoId", 7001))
                addProperty("userIds", u.str("userId")); addProperty("targetType", 5); addProperty("userRoleCode", role)
                addProperty("targetId", plan.str("id")); addProperty("targetStatus", "0"); addProperty("todoStatus", "0")
                addProperty("promoterId", user.str("userId")); addProperty("promoterName", user.str("nickname"))
                listOf("planNo", "projectName", "productName").forEach { addProperty(it, plan.str(it)) }
                addProperty("processRecord", ""); addProperty("createTime", time)
            })
        }
        ok(true)
    }
    // the latest modification of a plan and where it stands
    route("GET", "/plan/temp/latest/{planNo}", auth = true) { e ->
        val plan = plan(e.vars["planNo"])?.takeIf { p -> order(p.str("orderNo"))?.seenBy(e.user!!) == true } ?: return@route fail(404, "计划不存在")
        val temp = plan.latestTemp() ?: return@route ok(JsonObject())
        ok(JsonObject().apply {
            add("tempStatus", temp.get("tempStatus"))
            add("recordVOList", JsonArray().apply { add(JsonObject().apply { add("process", temp.get("process")); add("tempRecordList", temp.get("tempRecordList")) }) })
        })
    }
    // a dispatcher of the plan's product answers its modification: passed, the plan takes the changes; the reason heads the records
    route("POST", "/plan/dispatch/approve/{planNo}", auth = true) { e ->
        val user = e.user!!
        val plan = plan(e.vars["planNo"])?.takeIf { it.str("deptId") == user.str("deptId") } ?: return@route fail(404, "计划不存在")
        if (user.getAsJsonArray("roleCodes").none { it.asString in dispatchers(plan.str("productType")) }) return@route fail(403, "无权审核该计划")
        val temp = plan.latestTemp()?.takeIf { it.get("tempStatus").asInt == 0 } ?: return@route fail(400, "该计划没有待审核的修改")
        val status = e.param("tempStatus")?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: return@route fail(400, "审核结果有误")
        val reason = e.param("reason")?.takeIf { it.isNotBlank() } ?: return@route fail(400, "请填写审核理由")
        if (status == 1) temp.getAsJsonObject("changes").entrySet().forEach { (k, v) -> plan.add(k, v) }
        temp.addProperty("tempStatus", status)
        temp.getAsJsonObject("process").apply {
            addProperty("processStatus", status); addProperty("processUserIds", user.str("userId")); addProperty("processUserName", user.str("nickname"))
        }
        val records = temp.getAsJsonArray("tempRecordList")
        val head = JsonObject().apply {
            addProperty("planRecordId", "${temp.getAsJsonObject("process").str("processId")}reason"); addProperty("processId", temp.getAsJsonObject("process").str("processId"))
            addProperty("columnName", "reason"); addProperty("record", reason); addProperty("createTime", now())
        }
        temp.add("tempRecordList", JsonArray().apply { add(head); addAll(records) })
        list("todos").filter { it.str("targetType") == "5" && it.str("planNo") == plan.str("planNo") && it.str("todoStatus") == "0" }.forEach {
            it.addProperty("todoStatus", "1"); it.addProperty("targetStatus", "$status"); it.addProperty("processRecord", reason)
        }
        ok(true)
    }
    // the customer confirms a mixture plan of his order waiting for him (an asphalt plan is confirmed by its dispatcher); it waits for production
    route("PUT", "/plan/user/confirm/{planId}", auth = true) { e ->
        val plan = list("plans").firstOrNull { it.str("planNo") == e.vars["planId"] || it.str("id") == e.vars["planId"] }
            ?.takeIf { order(it.str("orderNo"))?.str("userId") == e.user!!.str("userId") } ?: return@route fail(404, "计划不存在")
        if (plan.str("planStatus") != "0") return@route fail(400, "计划已确认")
        if (plan.str("productType") != "0") return@route fail(400, "沥青计划由调度确认")
        plan.addProperty("planStatus", "1")
        plan.addProperty("updateTime", now())
        list("todos").filter { it.str("targetType") == "1" && it.str("targetId") == plan.str("id") }.forEach { it.addProperty("todoStatus", "1") }
        ok(true)
    }
    // the customer agrees to the settlement of his delivered order (status 5); it then waits for the finance to settle it (6)
    route("PUT", "/plan/user/settle/{orderNo}", auth = true) { e ->
        val order = order(e.vars["orderNo"])?.takeIf { it.str("userId") == e.user!!.str("userId") } ?: return@route fail(404, "订单不存在")
        if (order.str("orderStatus") != "5") return@route fail(400, "订单当前状态不可结算")
        order.addProperty("orderStatus", "6")
        order.addProperty("updateTime", now())
        ok(true)
    }
    // the salesman has read the rejection of his modification
    route("PUT", "/plan/temp/sale/know/{planNo}", auth = true) { e ->
        val plan = plan(e.vars["planNo"])?.takeIf { it.str("saleUserId") == e.user!!.str("userId") } ?: return@route fail(404, "计划不存在")
        val temp = plan.latestTemp()?.takeIf { it.get("tempStatus").asInt == 2 } ?: return@route fail(400, "该计划没有被驳回的修改")
        temp.addProperty("tempStatus", 3)
        ok(true)
    }
}
