/*
 * Immutable pair of a name and description text for one tip.
 */
package com.melnelia.base.entity

data class CommonTipItemEntity(val name: String, val des: String)
