/*
 * The server replacement's checkout: the price of the products to order (goods, shipping by the way from each merchant
 * to the receiving point, less a coupon and points), placing them as one order a product, a product's contract and
 * the points a yuan takes; the customer's order projects, paying companies and coupons.
 */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.format.DateTimeFormatter

private class Refused(message: String) : Exception(message)

/** one product of the order: its goods, and its shipping when delivered (km and seconds of the way, price a ton) */
private class Line(val product: JsonObject, val merchant: JsonObject, val count: Int, val goods: BigDecimal,
                   val km: Double?, val seconds: Long, val unitShipping: BigDecimal, val shipping: BigDecimal)

private class Price(val lines: List<Line>, val coupon: JsonObject?, val couponMoney: BigDecimal, val points: Int, val pointsMoney: BigDecimal) {
    val goods: BigDecimal = lines.sumOf { it.goods }
    val shipping: BigDecimal = lines.sumOf { it.shipping }
    val total: BigDecimal = (goods + shipping - couponMoney - pointsMoney).max(BigDecimal.ZERO)
}

private fun JsonObject.strings(name: String) = (get(name) as? JsonArray)?.map { it.asString }.orEmpty()

/** a coupon of the user not used, within its dates, for one of these products (one naming no products is for all) */
private fun JsonObject.usable(productIds: Collection<String>): Boolean {
    val today = LocalDate.now().toString()
    return str("couponStatus") == "0" && str("useStartTime").take(10) <= today && today <= str("useEndTime").take(10) &&
        (strings("productIds").isEmpty() || strings("productIds").any { it in productIds })
}

/** a coupon as the lists show it: one not used whose dates have passed has expired ("2") */
private fun JsonObject.shownCoupon() = deepCopy().apply {
    if (str("couponStatus") == "0" && str("useEndTime").take(10) < LocalDate.now().toString()) addProperty("couponStatus", "2")
}

private fun Server.own(name: String, key: String, e: Exchange, id: String?) =
    list(name).firstOrNull { it.str(key) == id && it.str("userId") == e.user!!.str("userId") }

/**
 * the price of these products (id to tons) for the signed-in user; delivered ones pay shipping to [to] (latitude,
 * longitude) when it is known, by the band of the product's shipping template the way falls in
 */
private fun Server.price(e: Exchange, items: List<Pair<String, Int>>, delivered: Boolean, to: Pair<Double, Double>?, userCouponId: String, integral: String): Price {
    if (items.isEmpty()) throw Refused("请选择商品")
    val lines = items.map { (productId, count) ->
        val product = list("products").firstOrNull { it.str("productId") == productId } ?: throw Refused("商品不存在")
        val merchant = merchant(product.str("deptId")) ?: throw Refused("商家不存在")
        if (count <= 0) throw Refused("购买数量有误")
        val goods = money(product.str("productCurrentPrice")) * count.toBigDecimal()
        if (!delivered || to == null) return@map Line(product, merchant, count, goods, null, 0, BigDecimal.ZERO, BigDecimal.ZERO)
        val (km, seconds) = way(merchant["latitude"].asDouble, merchant["longitude"].asDouble, to.first, to.second)
        val bands = list("shippingPrices").filter { it.str("shippingTemplateId") == product.str("shippingTemplateId") }
        val unit = if (bands.isEmpty()) BigDecimal.ZERO else money(bands.firstOrNull { km >= it.str("startMileage").toDouble() && km <= it.str("endMileage").toDouble() }
            ?.str("price") ?: throw Refused("收料地址超出${product.str("productName")}的配送范围"))
        Line(product, merchant, count, goods, km, seconds, unit, unit * count.toBigDecimal())
    }
    val coupon = userCouponId.takeIf { it.isNotBlank() }?.let { id ->
        own("userCoupons", "userCouponId", e, id)?.takeIf { it.usable(items.map { i -> i.first }) } ?: throw Refused("优惠券不可用")
    }
    if (coupon != null && lines.filter { coupon.strings("productIds").isEmpty() || it.product.str("productId") in coupon.strings("productIds") }
            .sumOf { it.goods } < money(coupon.str("fullMoney"))) throw Refused("未满足优惠券使用条件")
    val points = integral.toIntOrNull()?.takeIf { it > 0 } ?: 0
    if (points > records(e).sumOf { it.str("pointsRecordValue").toInt() }) throw Refused("可用积分不足")
    val pointsMoney = if (points == 0) BigDecimal.ZERO else points.toBigDecimal().divide(money(data.str("pointsExchange")), 2, RoundingMode.DOWN)
    return Price(lines, coupon, coupon?.let { money(it.str("disMoney")) } ?: BigDecimal.ZERO, points, pointsMoney)
}

private fun refusing(block: () -> Reply) = try { block() } catch (r: Refused) { fail(400, r.message!!) }

internal fun Server.checkoutRoutes() {
    // the price the checkout shows; products carry "lng,lat" of the receiving point once it is chosen
    route("POST", "/order/order/calc_price", auth = true) { e ->
        val products = (e.json?.get("products") as? JsonArray)?.map { it.asJsonObject }.orEmpty()
        val to = products.firstNotNullOfOrNull { p -> p.str("destination").split(',').mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 2 } }
        refusing {
            val price = price(e, products.map { it.str("productId") to (it.str("productCount").toDoubleOrNull()?.toInt() ?: 0) },
                e.param("logisticsType") != "1", to?.let { it[1] to it[0] }, e.param("userCouponId").orEmpty(), e.param("integral").orEmpty())
            ok(mapOf("couponId" to e.param("couponId").orEmpty(), "userCouponId" to e.param("userCouponId").orEmpty(), "integral" to e.param("integral").orEmpty(),
                "logisticsType" to e.param("logisticsType").orEmpty(), "productTotalPrice" to price.goods.money(), "shippingPrice" to price.shipping.money(),
                "totalPrice" to price.total.money(),
                "products" to price.lines.map { mapOf("productId" to it.product.str("productId"), "estimatedTime" to it.seconds, "trafficDistance" to (it.km?.toString() ?: "")) }))
        }
    }
    // the order placed: one order a product, waiting for the salesman (the one chosen, else the merchant's first); the coupon and
    // the points are spent on the first orders they apply to, and the products leave the cart
    route("POST", "/order/order/save", auth = true) { e ->
        val user = e.user!!
        val project = own("projects", "projectId", e, e.param("projectId")) ?: return@route fail(400, "请选择项目信息")
        val company = own("paymentCompanies", "paymentCompanyId", e, e.param("paymentCompanyId")) ?: return@route fail(400, "请选择付款单位")
        if (e.param("deliverTime").isNullOrBlank()) return@route fail(400, "请选择交付时间")
        val delivered = e.param("logisticsType") != "1"
        val to = e.param("deliverLatitude")?.toDoubleOrNull()?.let { lat -> e.param("deliverLongitude")?.toDoubleOrNull()?.let { lat to it } }
        if (delivered && to == null) return@route fail(400, "请选择收料地址")
        val items = (e.json?.get("orderList") as? JsonArray)?.map { it.asJsonObject }.orEmpty()
        refusing {
            val price = price(e, items.map { it.str("productId") to (it.str("productCount").toDoubleOrNull()?.toInt() ?: 0) },
                delivered, to, e.param("userCouponId").orEmpty(), e.param("integralCount").orEmpty())
            val couponLine = price.coupon?.let { c -> price.lines.first { c.strings("productIds").isEmpty() || it.product.str("productId") in c.strings("productIds") } }
            val orderNos = price.lines.mapIndexed { i, line ->
                val orderId = nextId("orders", "orderId", 5001)
                val orderNo = "LC" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + orderId.takeLast(4).padStart(4, '0')
                val sales = list("users").firstOrNull { it.str("userId") == items[i].str("saleUserId") && it.str("deptId") == line.merchant.str("deptId") }
                    ?: list("users").firstOrNull { u -> u.str("deptId") == line.merchant.str("deptId") && u.getAsJsonArray("roleCodes").any { it.asString == "SALE" } }
                val couponMoney = if (line === couponLine) price.couponMoney else BigDecimal.ZERO
                val pointsMoney = if (i == 0) price.pointsMoney else BigDecimal.ZERO
                val classification = list("secondClassifications").firstOrNull { it.str("classificationId") == line.product.str("classificationId") }
                data.getAsJsonArray("orders").add(JsonObject().apply {
                    mapOf("orderId" to orderId, "orderNo" to orderNo, "userId" to user.str("userId"), "buyer" to user.str("nickname"), "buyerPhone" to user.str("phone"),
                        "deptId" to line.merchant.str("deptId"), "merchantName" to line.merchant.str("name"),
                        "latitude" to line.merchant.str("latitude"), "longitude" to line.merchant.str("longitude"),
                        "paymentCompanyId" to company.str("paymentCompanyId"), "paymentCompanyName" to company.str("paymentCompanyName"),
                        "projectId" to project.str("projectId"), "projectName" to project.str("projectName"),
                        "projectContactName" to project.str("contactName"), "projectContactPhone" to project.str("contactPhone"),
                        "productId" to line.product.str("productId"), "productName" to line.product.str("productName"), "productPhoto" to line.product.str("productPhoto"),
                        "productType" to if (classification?.str("colorType") == "ASPHALT") "1" else "2", "colorType" to classification?.str("colorType").orEmpty(),
                        "productCurrentPrice" to line.product.str("productCurrentPrice"), "productCostPrice" to line.product.str("productCostPrice"),
                        "productCount" to line.count.toString(), "productTotalPrice" to line.goods.money(),
                        "logisticsType" to if (delivered) "0" else "1", "shippingType" to "2", "shippingTypeName" to if (delivered) "配送" else "自提",
                        "kiloDistance" to (line.km?.toString() ?: ""), "trafficDistance" to (line.km?.toString() ?: ""), "estimatedTime" to line.seconds.toString(),
                        "shippingUnitPrice" to line.unitShipping.money(), "productShippingPrice" to line.shipping.money(),
                        "couponId" to if (couponMoney.signum() > 0) price.coupon!!.str("couponId") else "", "couponPrice" to couponMoney.money(),
                        "integralCount" to if (i == 0 && price.points > 0) price.points.toString() else "", "merchantDiscountPrice" to "0.00",
                        "discountTotal" to (couponMoney + pointsMoney).money(),
                        "orderPrice" to (line.goods + line.shipping - couponMoney - pointsMoney).max(BigDecimal.ZERO).money(), "invoicableAmount" to "0.00",
                        "deliverTime" to e.param("deliverTime"), "deliverAddress" to e.param("deliverAddress").orEmpty(),
                        "deliverLatitude" to e.param("deliverLatitude").orEmpty(), "deliverLongitude" to e.param("deliverLongitude").orEmpty(),
                        "deliverContactName" to e.param("deliverContactName").orEmpty(), "deliverContactPhone" to e.param("deliverContactPhone").orEmpty(),
                        "saleUserId" to sales?.str("userId").orEmpty(), "saleUserName" to sales?.str("nickname").orEmpty(), "saleUserPhone" to sales?.str("phone").orEmpty(),
                        "saleUserAvatar" to "", "shareUrl" to "", "orderStatus" to "0", "settleStatus" to "0", "invoiceStatus" to "0", "createTime" to now(),
                    ).forEach { (k, v) -> addProperty(k, v) }
                })
                orderNo
            }
            price.coupon?.run { addProperty("couponStatus", "1"); addProperty("orderNo", orderNos[price.lines.indexOf(couponLine)]) }
            if (price.points > 0) addRecord(e, "5", "订单抵扣", "-${price.points}")
            cart(e).filter { c -> price.lines.any { it.product.str("productId") == c.str("productId") } }.forEach { data.getAsJsonArray("cartItems").remove(it) }
            ok(orderNos)
        }
    }
    // how many points make one yuan
    route("GET", "/order/order/exchange", auth = true) { ok(data.str("pointsExchange")) }
    route("GET", "/msg/covenant_product/product/{productId}", auth = true) { e ->
        list("covenants").firstOrNull { e.vars["productId"] in it.strings("productIds") }?.let { ok(it) } ?: fail(404, "该商品暂无合同")
    }

    route("GET", "/order/project/user", auth = true) { e -> ok(list("projects").filter { it.str("userId") == e.user!!.str("userId") }) }
    for ((method, path) in listOf("POST" to "/order/project/save", "PUT" to "/order/project/update")) route(method, path, auth = true) { e ->
        val fields = listOf("projectName", "contactName", "contactPhone").associateWith { e.param(it).orEmpty().trim() }
        fields.entries.firstOrNull { it.value.isEmpty() }?.let { return@route fail(400, "请填写项目名称、联系人和联系电话") }
        val project = if (method == "PUT") own("projects", "projectId", e, e.param("projectId")) ?: return@route fail(404, "项目不存在")
            else JsonObject().apply {
                addProperty("projectId", nextId("projects", "projectId", 7001))
                addProperty("userId", e.user!!.str("userId"))
                data.getAsJsonArray("projects").add(this)
            }
        fields.forEach { (k, v) -> project.addProperty(k, v) }
        ok(true)
    }
    route("DELETE", "/order/project/del/{projectId}", auth = true) { e ->
        val project = own("projects", "projectId", e, e.vars["projectId"]) ?: return@route fail(404, "项目不存在")
        data.getAsJsonArray("projects").remove(project)
        ok(true)
    }

    route("GET", "/wallet/payment_company/user/list", auth = true) { e -> ok(list("paymentCompanies").filter { it.str("userId") == e.user!!.str("userId") }) }
    route("POST", "/wallet/payment_company/save", auth = true) { e ->
        val name = e.param("paymentCompanyName").orEmpty().trim().ifEmpty { return@route fail(400, "请输入付款单位名称") }
        if (list("paymentCompanies").any { it.str("userId") == e.user!!.str("userId") && it.str("paymentCompanyName") == name }) return@route fail(400, "付款单位已存在")
        data.getAsJsonArray("paymentCompanies").add(JsonObject().apply {
            addProperty("paymentCompanyId", nextId("paymentCompanies", "paymentCompanyId", 6001))
            addProperty("paymentCompanyName", name)
            addProperty("userId", e.user!!.str("userId"))
            addProperty("createTime", now())
        })
        ok(true)
    }
    route("DELETE", "/wallet/payment_company/del/{paymentCompanyId}", auth = true) { e ->
        val company = own("paymentCompanies", "paymentCompanyId", e, e.vars["paymentCompanyId"]) ?: return@route fail(404, "付款单位不存在")
        data.getAsJsonArray("paymentCompanies").remove(company)
        ok(true)
    }

    // the user's coupons, the newest first; and those the products of an order can use
    route("GET", "/integral/c_user_record/user/page", auth = true) { e ->
        page(list("userCoupons").filter { it.str("userId") == e.user!!.str("userId") }.sortedByDescending { it.str("userCouponId") }.map { it.shownCoupon() }, e)
    }
    route("GET", "/integral/c_user_record/available/{productIds}", auth = true) { e ->
        val productIds = e.vars["productIds"].orEmpty().split(',')
        ok(list("userCoupons").filter { it.str("userId") == e.user!!.str("userId") && it.usable(productIds) })
    }
}
