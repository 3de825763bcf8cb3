/*
 * Maps a string service code to a mipmap icon and a label; typeOf returns DEFAULT for unknown
 * codes.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class BusinessServeOp(val type: String, val res: Int, val des: String) {
    INVOICE("0", R.mipmap.ic_business_invoice, "可开发票"),
    CONVOY("1", R.mipmap.ic_business_convoy, "提供车队"),
    EXCLUSIVE("2", R.mipmap.ic_business_exclusive, "专属经理"),
    QUALITY("3", R.mipmap.ic_business_quality, "质检报告"),
    DEFAULT("", -1, "");


    companion object {
        fun typeOf(type: String): BusinessServeOp {
            val values = BusinessServeOp.values()
            val list = ArrayList<BusinessServeOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            // DEFAULT's res of -1 is not a generated resource id, so only matched entries carry an
            // icon that can be loaded.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
