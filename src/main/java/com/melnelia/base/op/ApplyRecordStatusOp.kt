/*
 * Maps an integer status code to an entry holding a display label, an Android color resource and a
 * mipmap icon.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class ApplyRecordStatusOp(val des: String, val type: Int, val color: Int, val res: Int) {
    AUDIT("审核中", 0, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    PASS("通过", 1, R.color.green_color, R.mipmap.ic_apply_record_pass),
    REJECT("驳回", 2, R.color.primary_text, R.mipmap.ic_apply_record_reject);


    companion object {
        fun typeOf(type: Int): ApplyRecordStatusOp {
            val values = values()
            val list = ArrayList<ApplyRecordStatusOp>()
            values.forEach {
                if (it.type == (type)) list.add(it)
            }
            // Any code with no entry, such as 5, comes back as AUDIT instead of failing, and the
            // first match in declaration order wins.
            return if (list.isEmpty()) AUDIT else list[0]
        }
    }
}
