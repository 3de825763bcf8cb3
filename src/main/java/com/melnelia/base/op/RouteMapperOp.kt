/*
 * Pairs routes found in configured links with in-app routes, each with an optional parameter key
 * and a login flag. transLink picks an entry by the link's path, and getIDValue reads the id from
 * the same link, guarded by isNeedParams.
 */
package com.melnelia.base.op

import com.melnelia.base.util.ext.isNullEmpty

enum class RouteMapperOp(
    val confRoute: String,
    val appRoute: String,
    val appKey:String="",
    val needLogin:Boolean=false
) {

    //商城菜单
    SHOP_MENU("/mall/classification", "/app/shopMenu"),
    //实名认证
    ID_CARD_AUTHENTICATION("/admin/userAuthenticate", "/app/idCardAuthentication",needLogin = true),
    //商家主页
    BUSINESS_PAGE("/mall/merchant", "/app/businessPage",appKey="deptId"),
    //商品详情
    PRODUCT_DETAIL("/mall/product", "/app/productDetail",appKey="productId"),
    //积分商城
    POINTS_MALL("/integral/main", "/app/pointsMall",needLogin = true),
    //积分商品详情
    POINTS_SHOP_DETAIL("/integral/product", "/app/pointsShopDetail",appKey="productId"),
    //积分记录
    INTEGRAL_RECORDS("/integral/records", "/app/pointsRecord",needLogin = true),
    //积分订单
    INTEGRAL_ORDERS("/integral/orders", "/app/pointsConvertRecord",needLogin = true),
    //分类商品列表
    CLASSIFICATION_PRODUCT_LIST("/product/list/classification", "/app/classificationProduct",appKey="id"),
    //规格商品列表
    SPECIFICATION_PRODUCT_LIST("/product/list/specification", "/app/specificationProduct",appKey="id"),
    //不需要跳转app
    NO_ROUTE("no_route","no_route"),
    ;

    companion object {

        private const val ID_KEY:String="id="
        //获取id
        fun getIDValue(link:String?):String{

            // isNeedParams only looks for "id", so the extra "id=" check makes sure the split
            // yields a second piece. For "/product/list/classification?id=5" the result is "5".
            if (isNeedParams(link) && isNullEmpty(link).contains(ID_KEY)) {
                return isNullEmpty(link).split(ID_KEY)[1]
            }
            return ""
        }
        //是否需要参数
        fun isNeedParams(link:String?):Boolean{
            return isNullEmpty(link).contains("id")
        }

        //根据路由链接找到对应的跳转
        fun transLink(link:String?):RouteMapperOp{

            val typeList: ArrayList<RouteMapperOp> = ArrayList()

            RouteMapperOp.values().forEach {
                // Only the text before the first "?" is compared, exactly, with confRoute, so
                // "/mall/product?x=1" matches PRODUCT_DETAIL. With no match, NO_ROUTE is returned.
                if (isNullEmpty(link).split("?")[0] == it.confRoute ) {
                    typeList.add(it)
                }
            }

            if (typeList.isEmpty()) {

                return NO_ROUTE

            } else {

                return typeList[0]

            }

        }


    }

}
