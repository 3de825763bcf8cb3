package com.melnelia.base.vm

import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.net.ResponseParser

/**
 * 查询提现或者汇款信息
 */
internal class SettleRecordParser : ResponseParser<ApplyTransferRecordBean>()
