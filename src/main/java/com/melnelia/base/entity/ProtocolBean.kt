/*
 * Carries one protocol record, all fields as strings: id, name, number, intranet and internet
 * addresses, and created and updated by and time.
 */
package com.melnelia.base.entity

data class ProtocolBean(
    val createBy: String,
    val createTime: String,
    val internetAddress: String,
    val intranetAddress: String,
    val protocolId: String,
    val protocolName: String,
    val protocolNo: String,
    val updateBy: String,
    val updateTime: String
)
