/* The server replacement's weighbridge (磅房) endpoints: the merchant's schedules, their trucks and the search by plate, the trucks' drivers, and weighbridge tickets (mixture "waag" and asphalt "waag_asphalt"): their form for a dispatch, saving one, reading them back. */
package com.melnelia.server

import com.google.gson.JsonObject
import java.math.BigDecimal

internal fun Server.poundsRoutes() {
    // the schedules of the signed-in user's merchant, newest first
    route("GET", "/plan/schedules/page", auth = true) { e ->
        page(list("schedules").filter { it.str("deptId") == e.user!!.str("deptId") }.sortedByDescending { it.str("createTime") }, e)
    }
    route("GET", "/plan/schedules/get/{schedulesId}", auth = true) { e -> schedule(e.vars["schedulesId"].orEmpty())?.let { ok(it) } ?: fail(404, "排期不存在") }
    route("GET", "/plan/driver/schedules/{schedulesId}", auth = true) { e -> page(list("trucks").filter { it.str("schedulesId") == e.vars["schedulesId"] }, e) }
    // a schedule's trucks whose plate holds the typed text
    route("GET", "/plan/driver/search/{schedulesId}", auth = true) { e ->
        val search = e.param("search").orEmpty().trim()
        ok(list("trucks").filter { it.str("schedulesId") == e.vars["schedulesId"] && it.str("carNo").contains(search, ignoreCase = true) })
    }
    // a driver's profile: the truck he drives, its fleet, and his account's names
    route("GET", "/admin/driver_config/info/{driverId}", auth = true) { e ->
        ok(driverProfile(list("trucks").lastOrNull { it.str("driverId") == e.vars["driverId"] } ?: return@route fail(404, "司机不存在")))
    }
    // the photo's reading is Aliyun's OCR service, which this machine has no access to
    route("POST", "/msg/ali/ocr/waag/{type}", auth = true) { fail(503, "磅单识别服务不可用") }
    for ((name, productType) in listOf("waag" to "0", "waag_asphalt" to "1")) {
        // a new ticket's form for a dispatch, filled from its schedule
        route("GET", "/plan/$name/info/{dispatchId}", auth = true) { e ->
            val truck = list("trucks").firstOrNull { it.str("dispatchId") == e.vars["dispatchId"] } ?: return@route fail(404, "派车单不存在")
            val schedule = schedule(truck.str("schedulesId")) ?: return@route fail(404, "排期不存在")
            ok(mapOf("planDispatchId" to truck.str("dispatchId"), "schedulesId" to schedule.str("schedulesId"), "orderNo" to schedule.str("orderNo"),
                "supplyCompany" to schedule.str("merchantName"), "supplyAddress" to schedule.str("supplyAddress"), "projectName" to schedule.str("projectName"),
                "receiveCompany" to schedule.str("receiveCompany"), "materialName" to schedule.str("productName"),
                "specification" to schedule.str("specification"), "logisticsType" to schedule.str("logisticsType")))
        }
        route("POST", "/plan/$name/save", auth = true) { e -> saveTicket(e.json ?: return@route fail(400, "磅单内容为空"), productType, e) }
        route("GET", "/plan/$name/driver/{planDriverId}", auth = true) { e ->
            tickets(productType).lastOrNull { it.str("planDriverId") == e.vars["planDriverId"] }?.let { ok(it) } ?: fail(404, "暂无磅单")
        }
        route("GET", "/plan/$name/get/{waagId}", auth = true) { e ->
            tickets(productType).firstOrNull { it.str("waagId") == e.vars["waagId"] }?.let { ok(it) } ?: fail(404, "磅单不存在")
        }
        route("GET", "/plan/$name/dispatch/{planDispatchId}", auth = true) { e ->
            page(tickets(productType).filter { it.str("planDispatchId") == e.vars["planDispatchId"] }, e)
        }
    }
}

/** a driver's profile from the last truck row he drives */
internal fun Server.driverProfile(truck: JsonObject): JsonObject {
    val user = list("users").firstOrNull { it.str("userId") == truck.str("userId") }
    return JsonObject().apply {
        listOf("driverId", "userId", "carNo", "carPhoto", "fleetId", "fleetName", "allowedLoad").forEach { add(it, truck[it]) }
        addProperty("userName", user?.str("username") ?: truck.str("driverName"))
        addProperty("userNickname", user?.str("nickname") ?: truck.str("driverName"))
        addProperty("phone", truck.str("driverPhone"))
    }
}

private fun Server.schedule(id: String) = list("schedules").firstOrNull { it.str("schedulesId") == id }

private fun Server.tickets(productType: String) = list("tickets").filter { it.str("productType") == productType }

/** stores a ticket; its truck leaves with the net weight (运输中) and the schedule counts the truck and the tons */
private fun Server.saveTicket(json: JsonObject, productType: String, e: Exchange): Reply {
    val truck = list("trucks").firstOrNull { it.str("planDriverId") == json.str("planDriverId") }
    if (json.str("planDriverId").isNotEmpty() && truck == null) return fail(404, "车辆不存在")
    if (truck != null && truck.str("driverStatus") != "1") return fail(400, "该车辆不在待发车状态，不能上传磅单")
    val schedule = schedule(json.str("schedulesId").ifEmpty { truck?.str("schedulesId").orEmpty() }) ?: return fail(404, "排期不存在")
    val (rough, tare, net) = listOf("roughWeight" to "毛重", "tareWeight" to "皮重", "netWeight" to "净重").map { (field, label) ->
        json.str(field).toBigDecimalOrNull()?.takeIf { it.signum() >= 0 } ?: return fail(400, "请输入$label")
    }
    if (tare > rough) return fail(400, "皮重不能大于毛重")
    if (net > rough) return fail(400, "净重不能大于毛重")
    val ticket = json.deepCopy().apply {
        addProperty("waagId", nextId("tickets", "waagId", 8001))
        addProperty("productType", productType)
        addProperty("schedulesId", schedule.str("schedulesId"))
        addProperty("deptId", schedule.str("deptId"))
        addProperty("createBy", e.user!!.str("userId"))
        addProperty("createTime", now())
    }
    data.getAsJsonArray("tickets").add(ticket)
    truck?.apply {
        addProperty("netWeight", net.toPlainString())
        addProperty("outAreaTime", json.str("outTime"))
        addProperty("driverStatus", "2")
    }
    val weighed = list("tickets").filter { it.str("schedulesId") == schedule.str("schedulesId") }
    schedule.addProperty("outVehicles", weighed.size.toString())
    schedule.addProperty("realityCount", weighed.fold(BigDecimal.ZERO) { sum, it -> sum + BigDecimal(it.str("netWeight")) }.toPlainString())
    if (schedule.str("schedulesStatus") == "0") schedule.addProperty("schedulesStatus", "1")
    return ok(ticket["waagId"].asString)
}
