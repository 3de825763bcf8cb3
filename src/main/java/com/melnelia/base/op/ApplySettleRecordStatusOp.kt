/*
 * Maps an integer settlement-record status code to a label, color resource and icon. Codes 0 and 1
 * are separate entries but look the same to the user.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class ApplySettleRecordStatusOp(val des: String, val type: Int, val color: Int, val res: Int) {
    AUDIT_CEO("审核中", 0, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    AUDIT_FINANCIAL("审核中", 1, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    PASS("通过", 2, R.color.green_color, R.mipmap.ic_apply_record_pass),
    REJECT("驳回", 3, R.color.primary_text, R.mipmap.ic_apply_record_reject),
    DEFAULT("审核中", -1, R.color.colorPrimary, R.mipmap.ic_apply_record_audit);


    companion object {
        fun typeOf(type: Int): ApplySettleRecordStatusOp {
            val values = values()
            val list = ArrayList<ApplySettleRecordStatusOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            // DEFAULT has code -1 but the same in-review look as AUDIT_CEO, so an unknown code
            // such as 9 displays as in review.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
