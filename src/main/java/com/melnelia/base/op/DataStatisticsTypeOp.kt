/*
 * Defines twenty statistic entries as four measures (amount in yuan, order count, people, tons)
 * crossed with five trade stages, each with a Chinese label and a start and end color. Within
 * every measure the stages run settle, complete, replenish, pay, order, which is the reverse of
 * DataStaticTradeTypeOp's declaration order. Each stage keeps one color family across all
 * measures: red, purple, yellow, blue, green. There is no typeOf, so entries are reached by name
 * or ordinal.
 */
package com.melnelia.base.op

import com.melnelia.R

/**
 * startColor and endColor hold R.color resource ids rather than color values, so they must be
 * resolved through a Context or Resources before drawing.
 */
enum class DataStatisticsTypeOp(val des: String, val type: String, val startColor: Int, val endColor: Int) {

    //    结算金额
    JE_JS("结算金额（元）", "", R.color.statistics_red_start, R.color.statistics_red_end),

    //    完结金额
    JE_WJ("完结金额（元）", "", R.color.statistics_purple_start, R.color.statistics_purple_end),

    //    补货金额
    JE_BH("补货金额（元）", "", R.color.statistics_yellow_start, R.color.statistics_yellow_end),

    //    支付金额
    JE_ZF("支付金额（元）", "", R.color.statistics_blue_start, R.color.statistics_blue_end),

    //    下单金额
    JE_XD("下单金额（元）", "", R.color.statistics_green_start, R.color.statistics_green_end),

    //    结算订单数
    DD_JS("结算订单数", "", R.color.statistics_red_start, R.color.statistics_red_end),

    //    完结订单数
    DD_WJ("完结订单数", "", R.color.statistics_purple_start, R.color.statistics_purple_end),

    //    补货订单数
    DD_BH("补货订单数", "", R.color.statistics_yellow_start, R.color.statistics_yellow_end),

    //    支付订单数
    DD_ZF("支付订单数", "", R.color.statistics_blue_start, R.color.statistics_blue_end),

    //    下单订单数
    DD_XD("下单订单数", "", R.color.statistics_green_start, R.color.statistics_green_end),

    //    结算人数
    RS_JS("结算人数", "", R.color.statistics_red_start, R.color.statistics_red_end),

    //    完结人数
    RS_WJ("完结人数", "", R.color.statistics_purple_start, R.color.statistics_purple_end),

    //    补货人数
    RS_BH("补货人数", "", R.color.statistics_yellow_start, R.color.statistics_yellow_end),

    //    支付人数
    RS_ZF("支付人数", "", R.color.statistics_blue_start, R.color.statistics_blue_end),

    //    下单人数
    RS_XD("下单人数", "", R.color.statistics_green_start, R.color.statistics_green_end),

    //    结算吨数
    DS_JS("结算吨数", "", R.color.statistics_red_start, R.color.statistics_red_end),

    //    完结吨数
    DS_WJ("完结吨数", "", R.color.statistics_purple_start, R.color.statistics_purple_end),

    //    补货吨数
    DS_BH("补货吨数", "", R.color.statistics_yellow_start, R.color.statistics_yellow_end),

    //    支付吨数
    DS_ZF("支付吨数", "", R.color.statistics_blue_start, R.color.statistics_blue_end),

    //    下单吨数
    DS_XD("下单吨数", "", R.color.statistics_green_start, R.color.statistics_green_end)
}
