/*
 * Maps integer gender ids to labels; an unknown id falls back to UNKNOWN, the same entry as id 3.
 */
package com.melnelia.base.op

enum class GenderOp(val genderId: Int, val genderName: String) {
    MAN(1, "男"), WOMAN(2, "女"), UNKNOWN(3, "保密");

    companion object {
        fun typeOf(id: Int): GenderOp {
            return GenderOp.values().filter {
                it.genderId == id
            }.let {
                if (it.isEmpty()) UNKNOWN else it[0]
            }
        }
    }
}
