/*
 * Maps each entry of the value-added services menu to its display label and icon resource, and
 * turns a label back into its entry through typeOf. Lookup compares the label text exactly, so
 * entries are told apart by tag and not by icon or position.
 */
package com.melnelia.base.op

import com.melnelia.R

/**
 * Des:我的增值服务
 */

enum class MineServeOp(val tag: String, val pic: Int) {

    MINE_REAL("实名认证", R.mipmap.ic_red_real_name_auth),

    MINE_ENTER("企业认证", R.mipmap.ic_red_enterprise_certification,),

    MINE_INVOICE("我的发票", R.mipmap.ic_mine_serve_invoice),

    MINE_COUPONS("优惠券", R.mipmap.ic_mine_serve_coupons),
    MINE_ZT_CARS("自提车辆", R.mipmap.ic_mine_serve_zt_car),
    MINE_APPLY("我的申请", R.mipmap.ic_mine_serve_apply),
    MINE_BILL("我的账单", R.mipmap.ic_mine_serve_bill),
    FINANCIAL_RECONCILIATION("财务调账", R.mipmap.ic_mine_financial_reconciliation),
    MINE_MSG("我的消息", R.mipmap.ic_mine_serve_msg),

    MINE_PERFORMANCE("我的业绩", R.mipmap.ic_mine_serve_performance),
    /**
     * MINE_CAPACITY reuses the performance icon, and MINE_CUSTOMER1 and MINE_SCHEDULE_CAPACITY
     * also share icons with other entries, so an icon never identifies an entry on its own.
     */
    MINE_CAPACITY("产能信息", R.mipmap.ic_mine_serve_performance),
    MINE_CUSTOMER("我的客户", R.mipmap.ic_mine_serve_customer),
    MINE_SHOP("全部商品", R.mipmap.ic_mine_serve_shop),


    MINE_DATA_STATISTICS("交易分析", R.mipmap.ic_mine_serve_data_statistics),


    MINE_SALES("销售分析", R.mipmap.ic_mine_serve_sales),
    MINE_CUSTOMER1("客户分析", R.mipmap.ic_mine_serve_customer),

    MINE_FINANCIAL_STATISTICS("财务统计", R.mipmap.ic_mine_serve_financial_statistics),
    MINE_SCHEDULE_STATISTICS("调度统计", R.mipmap.ic_mine_serve_schedule_statistics),
    MINE_SCHEDULE_CAPACITY("每日产能", R.mipmap.ic_mine_serve_schedule_statistics),
    MINE_POUNDS_STATISTICS("磅房统计", R.mipmap.ic_mine_serve_pounds_statistics),

    MINE_DRIVERS_INFO("车队信息", R.mipmap.ic_mine_serve_drivers_info),
    MINE_DRIVERS("司机管理", R.mipmap.ic_mine_serve_drivers),
    MINE_DRIVERS_APPLICATION("司机申请", R.mipmap.ic_mine_serve_drivers_application),
    MINE_DRIVER("司机信息", R.mipmap.ic_mine_serve_driver_info),

    /**
     * MINE_DEFAULT is the fallback that typeOf returns, and it borrows the coupons icon.
     */
    MINE_DEFAULT("", R.mipmap.ic_mine_serve_coupons),


    ;

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry whose tag equals the
         * given text. A tag that matches nothing, such as "unknown", resolves to MINE_DEFAULT
         * instead of failing.
         */
        fun typeOf(tag: String): MineServeOp {
            values().filter { it.tag == tag }.run {
                return if (isEmpty()) MINE_DEFAULT
                else get(0)
            }
        }
    }
}
