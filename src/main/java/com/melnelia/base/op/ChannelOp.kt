package com.melnelia.base.op

/**
 * 应用渠道：各第三方平台的应用标识与密钥（此副本中为占位值）
 */

enum class ChannelOp(
    val des: String,
    val type: Int,
    val appId: String,
    val umKey: String,
    val weixinKey: String,
    val weixinSec: String,
    val pgyApiKey: String,
    val pgyAppKey: String,
    val XM_ID: String,
    val XM_KEY: String,
    val OPPO_APP_KEY: String,
    val OPPO_APP_SECRET: String,
    val ID_SECRET: String,
    val APP_SECRET: String,
    val RSA_SECRET: String,
    val USER_PROTOCOL: String,
    val PRIVACY_PROTOCOL: String,
) {
    //路昌通
    LCT(
        "路昌通", 3, "com.melnelia", "UMENG_APP_KEY", "WEIXIN_APP_ID", "WEIXIN_APP_SECRET",
        "PGY_API_KEY", "PGY_APP_KEY", "XIAOMI_APP_ID", "XIAOMI_APP_KEY", "OPPO_APP_KEY", "OPPO_APP_SECRET",
        "SOPHIX_ID_SECRET", "SOPHIX_APP_SECRET", "SOPHIX_RSA_SECRET",
        "https://www.backend.example/protocol/user.html", "https://www.backend.example/protocol/privacy.html"
    ),
    //默认
    DEFAULT("", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "");

    companion object {

        /***
         * 根据type找到对应的渠道
         */
        fun typeOf(type: Int): ChannelOp = values().firstOrNull { it.type == type } ?: DEFAULT
    }
}
