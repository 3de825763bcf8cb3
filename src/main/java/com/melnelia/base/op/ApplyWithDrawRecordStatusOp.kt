/*
 * Maps an integer withdrawal-record status code to a label, color resource and icon. The codes are
 * not contiguous: only 0, 1, 7, 8 and 9 are defined.
 */
package com.melnelia.base.op

import com.melnelia.R

enum class ApplyWithDrawRecordStatusOp(val des: String, val type: Int, val color: Int, val res: Int) {
    FINANCIAL_AUDIT_0("审核中", 0, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    BOSS_AUDIT("审核中", 1, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    FINANCIAL_AUDIT_1("待退款", 7, R.color.colorPrimary, R.mipmap.ic_apply_record_audit),
    PASS("已退款", 8, R.color.green_color, R.mipmap.ic_apply_record_pass),
    REJECT("驳回", 9, R.color.primary_text, R.mipmap.ic_apply_record_reject),
    DEFAULT("审核中", -1, R.color.colorPrimary, R.mipmap.ic_apply_record_audit);


    companion object {
        fun typeOf(type: Int): ApplyWithDrawRecordStatusOp {
            val values = values()
            val list = ArrayList<ApplyWithDrawRecordStatusOp>()
            values.forEach {
                if (it.type == type) list.add(it)
            }
            // Any other code, including 2 through 6, resolves to DEFAULT, which shares the
            // in-review label and icon; the returned entry, not its label, tells the stages apart.
            return if (list.isEmpty()) DEFAULT else list[0]
        }
    }
}
