/*
 * Maps an integer application status code to a label and a color resource, with no icon field;
 * typeOf falls back to AUDIT.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class ApplyStatusOp(val des: String, val type: Int, val color: Int) {
    AUDIT("审核中", 0, R.color.colorPrimary),
    PASS("通过", 1, R.color.green_color),
    REJECT("拒绝", 2, R.color.primary_text),
    KNOWN("已知晓", 3, R.color.primary_text);


    companion object {
        fun typeOf(type: Int): ApplyStatusOp {
            val values = values()
            val list = ArrayList<ApplyStatusOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            // An unmatched code such as 7 returns AUDIT, the same entry that code 0 yields.
            return if (list.isEmpty()) AUDIT else list[0]
        }
    }
}
