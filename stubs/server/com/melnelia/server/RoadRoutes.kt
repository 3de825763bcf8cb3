/* The server replacement's on-the-road endpoints: transport exceptions reported on a plan (by its salesman, dispatcher, logistics, captain, weighbridge or driver) and listed on its screens; a truck's trajectory (its AMap track ids, the positions AMap's track service gets from the phone and its last one, its arrival at the receiving fence) and a plan's recommended way. */
package com.melnelia.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

internal fun Server.roadRoutes() {
    // a transport exception on a plan, signed with who reported it
    route("POST", "/plan/exception/save", auth = true) { e ->
        val json = e.json ?: return@route fail(400, "异常信息为空")
        if (json.str("exception").isBlank()) return@route fail(400, "请输入异常描述")
        if (json.str("planNo").isBlank()) return@route fail(400, "计划不存在")
        data.getAsJsonArray("planExceptions").add(json.deepCopy().apply {
            addProperty("planExceptionId", nextId("planExceptions", "planExceptionId", 9001))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("userName", e.user.str("username"))
            addProperty("userNickname", e.user.str("nickname"))
            addProperty("createBy", e.user.str("username"))
            addProperty("createTime", now())
        })
        ok(true)
    }
    // a plan's exceptions, newest first
    route("GET", "/plan/exception/page", auth = true) { e ->
        page(list("planExceptions").filter { it.str("planNo") == e.param("planNo") }.sortedByDescending { it.str("planExceptionId").toInt() }, e)
    }
    // the AMap track ids a task's positions are reported under, made on its first start, for the task's driver
    route("GET", "/plan/driver_trajectory/trace/{planDriverId}/{driverId}", auth = true) { e ->
        val truck = list("trucks").firstOrNull { it.str("planDriverId") == e.vars["planDriverId"] && it.str("driverId") == e.vars["driverId"] }
            ?: return@route fail(404, "任务不存在")
        if (truck.str("userId") != e.user!!.str("userId")) return@route fail(403, "不是您的运输任务")
        ok(trajectory(truck.str("planDriverId")) ?: JsonObject().apply {
            val id = nextId("trajectories", "trajectoryId", 9101)
            addProperty("trajectoryId", id)
            addProperty("planDriverId", truck.str("planDriverId"))
            addProperty("driverId", truck.str("driverId"))
            addProperty("amapServiceId", TRACK_SERVICE)
            addProperty("amapTerminalId", truck.str("driverId").toLong())
            addProperty("amapTrajectoryId", id.toLong())
            add("points", JsonArray())
            addProperty("createBy", e.user.str("username"))
            addProperty("createTime", now())
            data.getAsJsonArray("trajectories").add(this)
        })
    }
    // AMap's track service: the positions the track SDK gathers on the driver's phone, under the track's ids
    route("POST", "/v1/track/point/upload") { e ->
        val track = list("trajectories").firstOrNull { t -> listOf("sid" to "amapServiceId", "tid" to "amapTerminalId", "trid" to "amapTrajectoryId").all { e.param(it.first) == t.str(it.second) } }
            ?: return@route Reply(200, mapOf("errcode" to 20009, "errmsg" to "TRACK_NOT_EXIST"))
        track.getAsJsonArray("points").addAll(JsonParser.parseString(e.param("points")).asJsonArray)
        Reply(200, mapOf("errcode" to 10000, "errmsg" to "OK"))
    }
    // AMap's track service: the last position uploaded for a terminal, on any of its tracks
    route("GET", "/v1/track/terminal/lastpoint") { e ->
        val point = list("trajectories").filter { t -> e.param("sid") == t.str("amapServiceId") && e.param("tid") == t.str("amapTerminalId") }
            .flatMap { t -> t.getAsJsonArray("points").map { it.asJsonObject } }.sortedBy { it.str("locatetime").toLong() }.lastOrNull()
            ?: return@route Reply(200, mapOf("errcode" to 20009, "errmsg" to "TRACK_NOT_EXIST"))
        Reply(200, mapOf("errcode" to 10000, "errmsg" to "OK", "data" to mapOf("tid" to e.param("tid"), "point" to point)))
    }
    // the truck entered the fence of the receiving point: the way there ends
    route("PUT", "/plan/driver_trajectory/fence/{planDriverId}", auth = true) { e ->
        val track = trajectory(e.vars["planDriverId"]) ?: return@route fail(404, "没有轨迹信息")
        if (track.str("arriveTime").isEmpty()) track.addProperty("arriveTime", now())
        ok(true)
    }
    // the way a task took, as "lng,lat|...", with the metres and seconds between its first and last position
    route("GET", "/plan/driver_trajectory/get/{planDriverId}", auth = true) { e ->
        val track = trajectory(e.vars["planDriverId"]) ?: return@route fail(404, "没有轨迹信息")
        val points = track.getAsJsonArray("points").map { it.asJsonObject }
        val at = points.map { p -> p.str("location").split(',').map { it.toDouble() } }
        ok(track.deepCopy().apply {
            remove("points")
            addProperty("trajectory", points.joinToString("|") { it.str("location") })
            addProperty("realityDistance", at.zipWithNext { a, b -> metres(a[1], a[0], b[1], b[0]) }.sum())
            addProperty("realityTime", points.takeIf { it.isNotEmpty() }?.let { (it.last().str("locatetime").toLong() - it.first().str("locatetime").toLong()) / 1000 } ?: 0)
        })
    }
    // the recommended way from the plan's mixing station to its receiving point (AMap's truck route planning can't be
    // reached: the straight way, at 40 km/h)
    route("GET", "/msg/truck_route/target/{type}/{id}", auth = true) { e ->
        val plan = list("plans").firstOrNull { e.vars["type"] == "1" && it.str("planNo") == e.vars["id"] } ?: return@route fail(404, "查询不到推荐轨迹")
        val from = list("merchants").firstOrNull { it.str("deptId") == plan.str("deptId") } ?: return@route fail(404, "查询不到推荐轨迹")
        val distance = metres(from["latitude"].asDouble, from["longitude"].asDouble, plan.str("receiveLatitude").toDouble(), plan.str("receiveLongitude").toDouble()).toInt()
        val way = "${from.str("longitude")},${from.str("latitude")};${plan.str("receiveLongitude")},${plan.str("receiveLatitude")}"
        ok(mapOf("truckRouteId" to plan.str("id"), "targetType" to 1, "targetId" to plan.str("planNo"), "deptId" to plan.str("deptId"),
            "routeData" to Gson().toJson(mapOf("path" to mapOf("distance" to distance, "duration" to distance * 9 / 100,
                "steps" to listOf(mapOf("polyline" to way, "distance" to distance, "instruction" to "沿道路行驶至${plan.str("receiveAddress")}")))))))
    }
}

/** the AMap track service the company's trucks report to */
private const val TRACK_SERVICE = 1_000_001L

private fun Server.trajectory(planDriverId: String?) = list("trajectories").firstOrNull { it.str("planDriverId") == planDriverId }
