package com.melnelia.base.entity

/**
 * banner事件
 */
open class TrackBannerBean(
    var bannerId: String? = null,//banner id
    var bannerName: String? = null,//banner 名称
    var bannerIndex: String? = null,//banner 序号
    var bannerPosition: String? = null,//banner 位置
    title: String? = null, //标题/类型
) : TrackEventBean(title)
