package com.melnelia.base.vm

import app.coroutines.n
import com.melnelia.base.entity.ReplenishmentRecordBean
import com.melnelia.base.net.PageBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import d.b_2

/**
 * 补差额
 * @param orderNo String
 * @param page Int
 * @param size Int
 */
internal suspend fun WalletViewModel.loadReplenishPage(orderNo: String, page: Int, size: Int) {
    runCatching {
        b_2.K("/order/replenish/order/{orderNo}")
            .t("orderNo", orderNo)
            .G0("current", page)
            .G0("size", size)
            .n(object : ResponseParser<PageBean<ReplenishmentRecordBean>>() {})
            .d()
    }.onSuccess { record ->
        replenishmentRecordSuc.value = record
    }.onFailure { e ->
        replenishmentRecordErr.value = e.getErrorMsg()
    }
}
