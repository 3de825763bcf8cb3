/*
 * Enumerates report types keyed by an integer code, each holding the column head titles for that
 * report; typeOf maps a code back to its entry.
 */
package com.melnelia.base.op

import com.melnelia.base.util.ext.FINANCIAL_HEAD_TITLE
import com.melnelia.base.util.ext.LOGISTICS_HEAD_TITLE
import com.melnelia.base.util.ext.SALE_HEAD_TITLE
import java.util.ArrayList

enum class ReportTypeOp(val type: Int, val head: ArrayList<String>) {
      SALE_1(0, SALE_HEAD_TITLE),
      FINANCIAL_1(10, FINANCIAL_HEAD_TITLE),
      LOGISTICS_1(20, LOGISTICS_HEAD_TITLE),
      DEFAULT(-1, arrayListOf());

      companion object {
            fun typeOf(type: Int): ReportTypeOp {
                  val op = values().filter {
                        it.type == type
                  }
                  // A code matching no entry, such as 5, yields DEFAULT with its empty head list.
                  return if (op.isEmpty()) DEFAULT else op[0]
            }
      }
}
