/*
 * Maps the product-type ids "0" to "2" to their labels. typeOf takes a nullable id, and a null
 * matches no entry's id, so it returns DEFAULT.
 */
package com.melnelia.base.op

/**
 * Des:产品类型(0-混合料，1-沥青，2-其他)
 */
enum class ProductTypeOp(val id: String, val des: String) {
    MIXTURE("0", "混合料"),

    ASPHALT("1", "沥青"),

    OTHER("2", "其他"),

    DEFAULT("", ""),
    ;

    companion object {
        fun typeOf(id: String?): ProductTypeOp {
            values().filter { it.id == id }.run {
                return if (isEmpty()) DEFAULT
                else get(0)
            }
        }
    }
}
