/*
 * Stand-in for the app's backend: a small HTTP server on 127.0.0.1 (given or ephemeral port) answering the
 * app's endpoints from in-memory data seeded from stubs/server/seed.json. Routes live in a table; each module
 * adds its own with route(method, "/path/{var}", auth) { e -> reply }.
 */
package com.melnelia.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class Exchange(
    val method: String, val vars: Map<String, String>, val query: Map<String, String>,
    val form: Map<String, String>, val json: JsonObject?, val headers: Map<String, String>, val user: JsonObject?,
    val body: ByteArray = ByteArray(0),
) {
    fun param(name: String): String? = query[name] ?: form[name] ?: json?.get(name)?.takeUnless { it.isJsonNull }?.asString
}

class Reply(val status: Int, val body: Any?)

fun ok(data: Any?, msg: String = "success") = Reply(200, mapOf("code" to 200, "msg" to msg, "data" to data))
fun fail(status: Int, msg: String) = Reply(status, mapOf("code" to status, "msg" to msg))
fun page(records: List<Any>, e: Exchange): Reply {
    val size = e.param("size")?.toIntOrNull() ?: 10
    val current = e.param("current")?.toIntOrNull() ?: 1
    return ok(mapOf("current" to current, "size" to size, "total" to records.size, "pages" to (records.size + size - 1) / size,
        "records" to records.drop((current - 1) * size).take(size)))
}

fun JsonObject.str(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

/** how the server writes a time into its records */
internal val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/** the time now, as the server writes it into its records */
fun now(): String = LocalDateTime.now().format(TIME)

/** the id after the largest [key] in the list [name], or [first] for an empty list */
fun Server.nextId(name: String, key: String, first: Int) = ((list(name).maxOfOrNull { it.str(key).toInt() } ?: (first - 1)) + 1).toString()

/** an amount as the app sends or the data holds it; empty or not a number is zero */
fun money(s: String?): BigDecimal = s?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO

/** the amount held under [name] */
fun JsonObject.amount(name: String) = money(str(name))

/** an amount as the server writes it, in yuan with two decimals */
fun BigDecimal.money(): String = setScale(2, RoundingMode.HALF_UP).toPlainString()

/** the great-circle distance between two points, in metres */
fun metres(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * 6_371_000 * asin(sqrt(a))
}

open class Server(port: Int = 0, seed: File = File("stubs/server/seed.json")) {
    class Session(val user: JsonObject, val access: String, val refresh: String)
    private class Route(val method: String, val path: List<String>, val auth: Boolean, val handler: (Exchange) -> Reply)

    val data: JsonObject = JsonParser.parseString(seed.readText()).asJsonObject
    /** the last SMS code sent to each phone */
    val smsCodes = ConcurrentHashMap<String, String>()
    val sessions = ConcurrentHashMap<String, Session>()
    /** uploaded files by their path under /file/ */
    val files = ConcurrentHashMap<String, ByteArray>()
    private val refreshes = ConcurrentHashMap<String, Session>()
    private val routes = ArrayList<Route>()
    private val gson = Gson()
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    fun list(name: String): List<JsonObject> = data.getAsJsonArray(name).map { it.asJsonObject }

    fun route(method: String, path: String, auth: Boolean = false, handler: (Exchange) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    fun issue(user: JsonObject): Session =
        Session(user, UUID.randomUUID().toString(), UUID.randomUUID().toString()).also { sessions[it.access] = it; refreshes[it.refresh] = it }

    fun refresh(token: String): Session? = refreshes.remove(token)?.let { sessions.remove(it.access); issue(it.user) }

    fun revoke(access: String) = sessions.remove(access)?.let { refreshes.remove(it.refresh) }

    fun start() = apply {
        authRoutes()
        mainRoutes()
        accountRoutes()
        fileRoutes()
        pointsRoutes()
        walletRoutes()
        shopRoutes()
        addressRoutes()
        invoiceRoutes()
        cartRoutes()
        msgRoutes()
        todoRoutes()
        poundsRoutes()
        salesRoutes()
        orderRoutes()
        plansRoutes()
        walletActionRoutes()
        driverRoutes()
        financeRoutes()
        settleRoutes()
        dispatchRoutes()
        fleetRoutes()
        statisticsRoutes()
        saleOrderRoutes()
        reportRoutes()
        billRoutes()
        projectRoutes()
        roadRoutes()
        checkoutRoutes()
        http.createContext("/") { handle(it) }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r).apply { isDaemon = true } }
        http.start()
    }

    open fun stop() = http.stop(0)

    private fun handle(x: HttpExchange) = x.use {
        val reply = try { dispatch(x) } catch (e: Exception) { fail(500, e.toString()) }
        val bytes = reply.body as? ByteArray ?: gson.toJson(reply.body).toByteArray()
        x.responseHeaders.add("Content-Type", if (reply.body is ByteArray) "application/octet-stream" else "application/json;charset=UTF-8")
        x.sendResponseHeaders(reply.status, bytes.size.toLong())
        x.responseBody.write(bytes)
    }

    private fun dispatch(x: HttpExchange): Reply {
        val segments = x.requestURI.rawPath.trim('/').split('/').map { URLDecoder.decode(it, "UTF-8") }
        val route = routes.firstOrNull { r -> r.method == x.requestMethod && r.path.size == segments.size &&
            r.path.indices.all { r.path[it] == segments[it] || r.path[it].startsWith("{") } } ?: return fail(404, "接口不存在")
        val headers = x.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        tooOld(x.requestURI.rawPath, headers["x-app-version"])?.let { return it }
        val token = headers["authorization"]?.takeIf { it.startsWith("bearer ", true) }?.substring(7)
        val session = token?.let { sessions[it] }
        if (route.auth && session == null) return fail(401, "用户凭证已过期，请重新登录")
        val raw = x.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        val type = headers["content-type"].orEmpty()
        return route.handler(Exchange(
            x.requestMethod,
            route.path.indices.filter { route.path[it].startsWith("{") }.associate { route.path[it].trim('{', '}') to segments[it] },
            decode(x.requestURI.rawQuery), if (type.contains("urlencoded")) decode(body) else emptyMap(),
            if (type.contains("json") && body.isNotBlank()) JsonParser.parseString(body).asJsonObject else null,
            headers, session?.user, raw,
        ))
    }

    private fun decode(s: String?): Map<String, String> = s.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { p -> p.substringBefore('=').let { URLDecoder.decode(it, "UTF-8") } to URLDecoder.decode(p.substringAfter('=', ""), "UTF-8") }
}

fun main(args: Array<String>) {
    println(Server(args.getOrNull(0)?.toInt() ?: 0).start().url)
}
