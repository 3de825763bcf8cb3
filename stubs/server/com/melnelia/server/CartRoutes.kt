/* The server replacement's product detail, merchant page, shipping prices and shopping cart endpoints (the cart is each signed-in user's own). */
package com.melnelia.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun Server.cartRoutes() {
    // a product with its merchant's logo, phone and place; with the phone's position, the distance to the merchant in metres
    route("GET", "/mall/product/detail") { e ->
        val product = list("products").firstOrNull { it.str("productId") == e.param("productId") } ?: return@route fail(404, "商品不存在")
        val merchant = merchant(product.str("deptId")) ?: return@route fail(404, "商家不存在")
        ok(product.deepCopy().apply {
            addProperty("merchantLogo", merchant.str("logo"))
            addProperty("phone", merchant.str("phone"))
            addProperty("mlatitude", merchant.str("latitude"))
            addProperty("mlongitude", merchant.str("longitude"))
            val lat = e.param("latitude")?.toDoubleOrNull()
            val lng = e.param("longitude")?.toDoubleOrNull()
            if (lat != null && lng != null) addProperty("distance", metres(lat, lng, merchant["latitude"].asDouble, merchant["longitude"].asDouble).toLong().toString())
        })
    }
    route("GET", "/mall/merchant/get/{id}") { e -> merchant(e.vars["id"].orEmpty())?.let { ok(it) } ?: fail(404, "商家不存在") }
    route("GET", "/mall/shipping_price/list/price/{templateId}") { e ->
        ok(list("shippingPrices").filter { it.str("shippingTemplateId") == e.vars["templateId"] }.sortedBy { it.str("startMileage").toDouble() })
    }
    // the user's cart, newest first, each item with its product's name, price, photo, least sale and merchant
    route("GET", "/mall/shopping_cart/user/page", auth = true) { e ->
        page(cart(e).sortedByDescending { it.str("createTime") }.mapNotNull { item ->
            val product = list("products").firstOrNull { it.str("productId") == item.str("productId") } ?: return@mapNotNull null
            val merchant = merchant(product.str("deptId"))
            item.deepCopy().apply {
                listOf("deptId", "merchantName", "productName", "productCurrentPrice", "productOriginalPrice", "productPhoto", "productStatus", "productSaleStart")
                    .forEach { add(it, product[it]) }
                addProperty("mlatitude", merchant?.str("latitude"))
                addProperty("mlongitude", merchant?.str("longitude"))
            }
        }, e)
    }
    // a product already in the cart gets the new tons added
    route("POST", "/mall/shopping_cart/save", auth = true) { e ->
        val productId = e.param("productId").orEmpty()
        if (list("products").none { it.str("productId") == productId }) return@route fail(404, "商品不存在")
        val count = e.param("productCount")?.toIntOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "购买数量有误")
        cart(e).firstOrNull { it.str("productId") == productId }?.let { it.addProperty("productCount", it["productCount"].asInt + count); return@route ok(true) }
        data.getAsJsonArray("cartItems").add(JsonObject().apply {
            addProperty("shoppingCartId", nextId("cartItems", "shoppingCartId", 901))
            addProperty("userId", e.user!!.str("userId"))
            addProperty("productId", productId)
            addProperty("productCount", count)
            addProperty("createTime", now())
        })
        ok(true)
    }
    route("PUT", "/mall/shopping_cart/update", auth = true) { e ->
        val item = cart(e).firstOrNull { it.str("shoppingCartId") == e.param("shoppingCartId") } ?: return@route fail(404, "购物车商品不存在")
        item.addProperty("productCount", e.param("productCount")?.toIntOrNull()?.takeIf { it > 0 } ?: return@route fail(400, "购买数量有误"))
        ok(true)
    }
    route("DELETE", "/mall/shopping_cart/batch/del", auth = true) { e ->
        val ids = (e.json?.get("ids") as? JsonArray)?.map { it.asString } ?: return@route fail(400, "请选择要删除的商品")
        cart(e).filter { it.str("shoppingCartId") in ids }.forEach { data.getAsJsonArray("cartItems").remove(it) }
        ok(true)
    }
}

internal fun Server.merchant(deptId: String) = list("merchants").firstOrNull { it.str("deptId") == deptId }

internal fun Server.cart(e: Exchange) = list("cartItems").filter { it.str("userId") == e.user!!.str("userId") }
