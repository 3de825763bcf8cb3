/* Stand-in for Umeng share's platforms (share SDK, not served). */
package com.umeng.socialize.bean

enum class SHARE_MEDIA(val packageName: String) { WEIXIN("com.tencent.mm"), WEIXIN_CIRCLE("com.tencent.mm"), SINA("com.sina.weibo") }
