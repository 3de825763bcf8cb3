/*
 * One page of records with paging counters, registered as a ResponseParser wrapper.
 */
package com.melnelia.base.net

import java.io.Serializable

data class PageBean<T>(
        var current: Int = 0,
        var pages: Int = 0,
        var records: List<T> = ArrayList(),
        var size: Int = 0,
        var total: Int = 0
) : Serializable
