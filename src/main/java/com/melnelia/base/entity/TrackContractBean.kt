package com.melnelia.base.entity

/**
 * contract事件
 */
open class TrackContractBean(
    var contractName: String? = null,//合同名称
    title: String?=null, //标题/类型
) : TrackEventBean(title)
