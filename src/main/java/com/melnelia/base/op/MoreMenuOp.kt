/*
 * Lists the actions of a "more" menu by their display text, and typeOf maps a chosen text back to
 * its action.
 */
package com.melnelia.base.op

/**
 * Des:更多
 */
enum class MoreMenuOp(val des: String) {

    TAKE_PICTURES("拍照"),
    PHOTO_GRAPH("照片"),
    CANCEL("取消"),
    CANCEL_ORDER("取消订单"),
    MODIFY_PRICE("改价"),
    MODIFY_INFO("修改信息"),
    UPLOAD_EXCEPTION("上报异常"),
    PLATFORM_CUSTOMER_SERVICE("平台客服"),

    ;

    companion object {
        fun typeOf(des: String): MoreMenuOp {
            values().filter { it.des == des }.run {
                // Text that matches no entry resolves to PLATFORM_CUSTOMER_SERVICE rather than a
                // neutral default.
                return if (isEmpty()) PLATFORM_CUSTOMER_SERVICE
                else get(0)
            }
        }
    }
}
