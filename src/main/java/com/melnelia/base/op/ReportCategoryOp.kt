/*
 * Enumerates report categories keyed by a string code, each with a display title, and resolves
 * codes back to categories.
 */
package com.melnelia.base.op

import java.util.ArrayList

enum class ReportCategoryOp(val type:String, val title:String) {
    SALE("0","销售"),
    FINANCIAL("1", "财务"),
    LOGISTICS("2", "物流"),
    DEFAULT("","");

    companion object{
        fun typeOf(type:String):ReportCategoryOp{
            val op = ReportCategoryOp.values().filter {
                it.type == type
            }
            // A code matching no entry yields DEFAULT rather than throwing.
            return if (op.isEmpty()) DEFAULT else op[0]
        }
    }
}
