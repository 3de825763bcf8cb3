package com.melnelia.base.op

/**
 * Des:协议类型
 */
enum class ProtocolOp(val protocolNo: String) {
    /**
     * Protocol numbers are kept as strings. There is no lookup or default entry.
     */
    USER_PROTOCOL("1"),//用户协议

    PRIVACY_PROTOCOL("2"),//隐私协议

    HELP_CENTER("3"),//帮助中心

    INTEGRAL_RULE("4"),//积分规则

    CONTRACT_PROTOCOL("5"),//协议内容
}
