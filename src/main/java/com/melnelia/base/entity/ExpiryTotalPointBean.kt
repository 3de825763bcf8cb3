/*
 * Pairs an expiry total string with a record list typed as Any, which callers must cast.
 */
package com.melnelia.base.entity

data class ExpiryTotalPointBean(val expiryTotal: String, val recordList: Any) {

}
