package com.melnelia.base.util.ext

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.ImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.melnelia.R
import com.melnelia.base.app.LctApplication
import com.melnelia.base.entity.CommonTipEntity
import com.melnelia.base.entity.CommonTipItemEntity
import com.melnelia.base.op.ProductTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper

/**
 * 透明填充色
 */
val fillColor = arrayListOf(
    R.color.transparent_fill_color_1,
    R.color.transparent_fill_color_2
)

/**
 * 透明描边色
 */
val strokeColor = arrayListOf(
    R.color.transparent_stroke_color_1,
    R.color.transparent_stroke_color_2
)

/**
 * EditText去除小数点后超出两位的数字
 */
val editAfterTextChanged: (Editable) -> Unit = {
    if (it.toString().isNotEmpty()) {
        if ((it.toString().contains(".") && it.toString().substring(
                it.toString().indexOf("."),
                it.toString().length
            ).length > 3)
        ) {
            it.replace(it.length - 1, it.length, "")
        }
    }
}

/**
 * 总余额提示文案
 */
val BalanceCommonTipEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("　总余额：", "包含所有付款单位下现金余额+信用额度+冻结余额"),
        CommonTipItemEntity("剩余余额：", "该商户下付款单位的剩余现金额度"),
        CommonTipItemEntity("信用额度：", "该商户下付款单位的剩余信用额度（系统将在还款日期到期后自动从余额中扣除现金进行还款）"),
        CommonTipItemEntity("冻结余额：", "在下单后，系统暂时冻结的资金金额。用于保证订单的发货。防止其他交易使用这部分资金，当订单完结后，剩余的冻结余额将被释放")
    )
)

/**
 * 对账统计提示文案
 */
val StatisticsOrderMoneyEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("结算金额：", "统计时间内，成功结算的订单可开票金额之和"),
        CommonTipItemEntity("完结金额：", "统计时间内，成功完结的订单金额之和"),
        CommonTipItemEntity("补货金额：", "统计时间内，补货的订单金额之和"),
        CommonTipItemEntity("支付金额：", "统计时间内，成功支付的订单金额之和"),
        CommonTipItemEntity("下单金额：", "统计时间内，成功下单的订单应付金额之和")
    )
)

/**
 * 对账订单数
 */
val StatisticsOrderCountEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("结算订单数：", "统计时间内，成功结算的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("完结订单数：", "统计时间内，成功完结的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("补货订单数：", "统计时间内，成功补货的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("支付订单数：", "统计时间内，成功支付的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("下单订单数：", "统计时间内，成功下单的订单数，一个订单对应唯一一个订单号")
    )
)

/**
 * 对账人数
 */
val StatisticsOrderPeopleEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("结算人数：", "统计时间内，成功结算订单的客户数，一个多次结算记为一人"),
        CommonTipItemEntity("完结人数：", "统计时间内，成功完结订单的客户数，一个多次结算记为一人"),
        CommonTipItemEntity("补货人数：", "统计时间内，成功补货订单的客户数，一个多次结算记为一人"),
        CommonTipItemEntity("支付人数：", "统计时间内，成功支付订单的客户数，一个多次结算记为一人"),
        CommonTipItemEntity("下单人数：", "统计时间内，成功下单的客户数，一个多次结算记为一人")
    )
)

/**
 * 对账吨数
 */
val StatisticsOrderTonsEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("结算吨数：", "统计时间内，成功结算的吨数"),
        CommonTipItemEntity("完结吨数：", "统计时间内，成功完结的吨数"),
        CommonTipItemEntity("补货吨数：", "统计时间内，成功补货的吨数"),
        CommonTipItemEntity("支付吨数：", "统计时间内，成功支付的吨数"),
        CommonTipItemEntity("下单吨数：", "统计时间内，成功下单的吨数")
    )
)

/**
 * 统计总数-年
 */
val SaleYearStatisticEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("结算金额：", "统计时间内，成功结算的订单可开票金额之和"),
        CommonTipItemEntity("完结金额：", "统计时间内，成功完结的订单金额之和"),
        CommonTipItemEntity("补货金额：", "统计时间内，补货的订单金额之和"),
        CommonTipItemEntity("支付金额：", "统计时间内，成功支付的订单金额之和"),
        CommonTipItemEntity("下单金额：", "统计时间内，成功下单的订单应付金额之和"),
        CommonTipItemEntity("结算吨数：", "统计时间内，成功结算的吨数"),
        CommonTipItemEntity("完结吨数：", "统计时间内，成功完结的吨数"),
        CommonTipItemEntity("补货吨数：", "统计时间内，成功补货的吨数"),
        CommonTipItemEntity("支付吨数：", "统计时间内，成功支付的吨数"),
        CommonTipItemEntity("下单吨数：", "统计时间内，成功下单的吨数")
    )
)

/**
 * 统计总数-月
 */
val SaleMonthStatisticEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("支付金额：", "统计时间内，成功支付的订单金额之和"),
        CommonTipItemEntity("支付订单数：", "统计时间内，成功支付的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("支付人数：", "统计时间内，成功支付订单的客户数，一个多次结算记为一人"),
        CommonTipItemEntity("支付吨数：", "统计时间内，成功支付的吨数")
    )
)

/**
 * 统计总数-自定义获取
 */
val CustomTotalStatisticEntity = CommonTipEntity(
    tipItemEntity = arrayListOf(
        CommonTipItemEntity("累计结算吨数：", "统计时间内，成功结算的吨数"),
        CommonTipItemEntity("累计完结金额：", "统计时间内，成功完结的订单金额之和"),
        CommonTipItemEntity("累计补货金额：", "统计时间内，补货的订单金额之和"),
        CommonTipItemEntity("累计支付金额：", "统计时间内，成功支付的订单金额之和"),
        CommonTipItemEntity("累计下单金额：", "统计时间内，成功下单的订单应付金额之和"),
        CommonTipItemEntity("累计结算订单数：", "统计时间内，成功结算的订单数，一个订单对应唯一一个订单号"),
        CommonTipItemEntity("累计完结吨数：", "统计时间内，成功完结的吨数"),
        CommonTipItemEntity("累计补货吨数：", "统计时间内，成功补货的吨数"),
        CommonTipItemEntity("累计支付吨数：", "统计时间内，成功支付的吨数"),
        CommonTipItemEntity("累计下单吨数：", "统计时间内，成功下单的吨数")
    )
)

/**
 * 获取个协/隐私协议标题
 * context 上下文
 * includeBookTag 标题内容是否包裹书名号
 */
fun getPrivacyProtocol(
    context: Context, includeBookTag: Boolean = true, includeAppName: Boolean = true
): String {
    val title = if (includeBookTag) {
        context.getString(R.string.common_book_left) + (if (includeAppName) context.getString(
            R.string.app_name
        ) else "") + context.getString(R.string.common_privacy_protocol) + context.getString(
            R.string.common_book_right
        )
    } else {
        context.getString(R.string.common_privacy_protocol)
    }
    return title
}

/**
 * 获取用户服务协议标题
 * context 上下文
 * includeBookTag 标题内容是否包裹书名号
 */
fun getUserProtocol(
    context: Context, includeBookTag: Boolean = true, includeAppName: Boolean = true
): String {
    val title = if (includeBookTag) {
        context.getString(R.string.common_book_left) + (if (includeAppName) context.getString(
            R.string.app_name
        ) else "") + context.getString(R.string.common_user_protocol) + context.getString(
            R.string.common_book_right
        )
    } else {
        context.getString(R.string.common_user_protocol)
    }
    return title
}

/**
 * 获取合同/协议标题
 * context 上下文
 * title 原始标题
 * includeBookTag 标题内容是否包裹书名号
 */
fun getContractProtocol(context: Context, title: String, includeBookTag: Boolean = true): String {
    val protocolName = if (includeBookTag) {
        context.getString(R.string.common_book_left) + title + context.getString(R.string.common_book_right)
    } else {
        title
    }
    return protocolName
}

/**
 * 是否登录
 */
fun isLogin(): Boolean = (SPHelper.token ?: "").isNotEmpty() && SPHelper.userId.isNotEmpty()

/**
 * 是否认证成功
 */
fun isAuthenticationSuc(): Boolean = (SPHelper.userAuthenticated ?: "0") == "1"

/**
 * 需要登录的操作
 */
fun loginOperate(block: () -> Unit) {
    if (isLogin()) {
        if (SPHelper.userPhone.isNullOrEmpty()) {
            ARouter.getInstance().build("/app/bindPhone").navigation()
        } else {
            block.invoke()
        }
    } else {
        ARouter.getInstance().build("/app/login").navigation()
    }
}

/**
 * 点击头像栏：登录后打开个人信息
 */
fun loginClick() = loginOperate { ARouter.getInstance().build("/app/person").navigation() }

/**
 * 按角色打开订单详情
 * receiver 角色编码
 * orderNo 订单号
 */
fun String.toOrderDetail(orderNo: String) {
    val path = when (RoleOp.typeOf(this)) {
        RoleOp.NORMAL -> "/app/userOrder"
        RoleOp.SALE -> "/app/salesOrder"
        RoleOp.SALE_LEAD -> "/app/salesLeadOrder"
        RoleOp.CEO -> "/app/ceoOrder"
        RoleOp.BOSS -> "/app/bossOrder"
        RoleOp.FINANCIAL -> "/app/financialOrder"
        else -> return
    }
    ARouter.getInstance().build(path).withString("id", orderNo).navigation()
}

/**
 * 是否需要切换用户
 */
fun needSwitchUser(): Boolean = getRoles().size > 1 || SPHelper.userList.size > 1

/**
 * 根据角色编码和名称列表获取角色名称
 * roleCode 角色编码
 * roleCodes 角色编码列表
 * roleNames 角色名称列表
 */
fun getRoleName(
    roleCode: String, roleCodes: List<String>, roleNames: List<String>
): String {
    // 请求返回的角色Code和名称不对等
    if (roleCodes.size != roleNames.size) {
        return RoleOp.typeOf(roleCode).roleName
    }

    // 角色Code不存在于Code列表
    if (!roleCodes.contains(roleCode)) {
        return RoleOp.typeOf(roleCode).roleName
    }
    val findIndex = roleCodes.indexOf(roleCode)
    // 未找到角色Code的序号，无法匹配返回
    if (findIndex == -1) {
        return RoleOp.typeOf(roleCode).roleName
    }
    return roleNames[findIndex]
}

/**
 * 获取用户的角色
 */
fun getRoles(): List<RoleOp> {
    return SPHelper.userRoleCodes.map {
        RoleOp.typeOf(it)
    }.filter {
        it != RoleOp.DEFAULT
    }.distinct()
}

/**
 * 是否为网络异常
 */
fun isNoNetwork(errMsg: String): Boolean {
    return errMsg == LctApplication.instance().getString(R.string.no_network)
}

fun ImageView.setOrderBgFlag(productType: String?) {
    setAlpha(0.1f)
    when (ProductTypeOp.typeOf(productType)) {
        ProductTypeOp.MIXTURE -> {
            setImageResource(R.mipmap.bg_mixture)
        }
        ProductTypeOp.ASPHALT -> {
            setImageResource(R.mipmap.bg_asphalt)
        }
        else -> {
            // nothing
        }
    }
}

/**
 * 自定义积分价
 *
 * context 上下文
 * price 金额
 * priceSize 金额的字号大小
 * priceColor 金额的字号颜色
 * endSuffix 后缀
 * endSuffixSize 后缀字号大小
 * endSuffixColor 后缀字号颜色
 * isCross 是否画中划线
 */
fun setScorePrice(
    context: Context,
    price: String? = "",
    priceSize: Int = 16,
    priceColor: Int = R.color.colorPrimary,
    endSuffix: String = "积分",
    endSuffixSize: Int = 12,
    endSuffixColor: Int = R.color.primary_text,
    isCross: Boolean = false
): SpannableString {
    if (price.isNullOrEmpty()) {
        return SpannableString("")
    }
    val spannableString = SpannableString(price + endSuffix)
    //设置价格字体大小
    spannableString.setSpan(
        AbsoluteSizeSpan(priceSize, true), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置价格字体颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, priceColor)),
        0,
        price.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置画中划线
    if (isCross) {
        spannableString.setSpan(
            StrikethroughSpan(), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    //设置后缀大小
    spannableString.setSpan(
        AbsoluteSizeSpan(endSuffixSize, true),
        price.length,
        price.length + endSuffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置后缀颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, endSuffixColor)),
        price.length,
        price.length + endSuffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * 普通商品定价
 *
 * context 上下文
 * price 金额
 * priceSize 金额的字号大小
 * priceColor 金额的字号颜色
 * endSuffix 后缀
 * endSuffixSize 后缀字号大小
 * endSuffixColor 后缀字号颜色
 * isCross 是否画中划线
 */
fun setShopPrice(
    context: Context,
    price: String? = "",
    priceSize: Int = 16,
    priceColor: Int = R.color.colorPrimary,
    endSuffix: String = "",
    endSuffixSize: Int = 12,
    endSuffixColor: Int = R.color.primary_text,
    isCross: Boolean = false
): SpannableString {
    if (price.isNullOrEmpty()) {
        return SpannableString("")
    }
    val spannableString = SpannableString(price + endSuffix)
    //设置价格字体大小
    spannableString.setSpan(
        AbsoluteSizeSpan(priceSize, true), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置价格字体颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, priceColor)),
        0,
        price.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置画中划线
    if (isCross) {
        spannableString.setSpan(
            StrikethroughSpan(), 0, price.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    //设置后缀大小
    spannableString.setSpan(
        AbsoluteSizeSpan(endSuffixSize, true),
        price.length,
        price.length + endSuffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置后缀颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, endSuffixColor)),
        price.length,
        price.length + endSuffix.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * 商品定价规则
 *
 * context 上下文
 * money 金额
 * moneySize 金额字号大小
 * moneyColor 金额字号颜色
 * unit 单位
 * unitSize 单位字号大小
 * unitColor 单位字号颜色
 * endSuffix 后缀
 * endSuffixSize 后缀字号大小
 * endSuffixColor 后缀字号颜色
 */
fun setUnitMoney(
    context: Context,
    money: String? = "",
    moneySize: Int = 16,
    moneyColor: Int = R.color.colorPrimary,
    unit: String = "￥",
    unitSize: Int = 12,
    unitColor: Int = R.color.colorPrimary,
    endSuffix: String = "元/吨",
    endSuffixSize: Int = 12,
    endSuffixColor: Int = R.color.primary_text,
): SpannableString {
    if (money.isNullOrEmpty()) {
        return SpannableString("")
    }
    val spannableString = SpannableString(unit + money + endSuffix)
    //设置unit字体大小
    spannableString.setSpan(
        AbsoluteSizeSpan(unitSize, true), 0, unit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置unit字体颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, unitColor)), 0, unit.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置金额字体大小
    spannableString.setSpan(
        AbsoluteSizeSpan(moneySize, true),
        unit.length,
        unit.length + money.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置金额字体颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, moneyColor)),
        unit.length,
        unit.length + money.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置后缀大小
    spannableString.setSpan(
        AbsoluteSizeSpan(endSuffixSize, true),
        unit.length + money.length,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    //设置后缀颜色
    spannableString.setSpan(
        ForegroundColorSpan(getCol(context, endSuffixColor)),
        unit.length + money.length,
        spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * 报表表头：销售、财务、物流
 */
val SALE_HEAD_TITLE = arrayListOf("付款单位", "项目名称", "供货时间", "供货量(吨)", "颜色", "销售员")

val FINANCIAL_HEAD_TITLE = arrayListOf("销售日期", "付款单位", "项目名称", "产品名称", "销售数量", "产品单价", "运输单价", "应收金额")

val LOGISTICS_HEAD_TITLE = arrayListOf("日期", "项目名称", "车辆数", "车队", "产品名称", "发货量(吨)", "推荐里程", "实际里程")

/**
 * 按角色打开订单详情
 * @receiver 角色类型 RoleOp.type
 */
fun String.toOrderDetail(orderNo: String) {
    val route = when (RoleOp.typeOf(this)) {
        RoleOp.SALE -> "/app/salesOrder"
        RoleOp.SALE_LEAD -> "/app/salesLeadOrder"
        RoleOp.CEO -> "/app/ceoOrder"
        RoleOp.BOSS -> "/app/bossOrder"
        RoleOp.FINANCIAL -> "/app/financialOrder"
        else -> "/app/userOrder"
    }
    ARouter.getInstance().build(route).withString("id", orderNo).navigation()
}
