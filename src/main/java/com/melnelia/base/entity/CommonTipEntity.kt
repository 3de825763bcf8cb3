/*
 * Holds a title with its tip items, both defaulting to empty.
 */
package com.melnelia.base.entity

import java.util.ArrayList

data class CommonTipEntity(var title: String = "", var tipItemEntity: ArrayList<CommonTipItemEntity> = ArrayList())
