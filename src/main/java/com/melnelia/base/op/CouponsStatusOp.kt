package com.melnelia.base.op

import androidx.annotation.ColorRes
import com.melnelia.R

enum class CouponsStatusOp(val id: String, val typeName: String, @ColorRes val bgColor: Int) {
    //    0：未使用、1：已使用、2：已过期
    UNUSED("0", "未使用", R.color.colorPrimary),
    USED("1", "已使用", R.color.hint_text),
    EXPIRED("2", "已过期", R.color.shallow_text),
    DEFAULT("", "", R.color.hint_text);

    companion object {
        fun typeOf(id: String): CouponsStatusOp {
            return CouponsStatusOp.values().filter {
                it.id == id
            }.let {
                if (it.isEmpty()) DEFAULT else it[0]
            }
        }
    }
}
