/*
 * Singleton factory whose call returns a new FreezeRecordAdapter each time.
 */
package com.melnelia.mine.activity

import com.melnelia.mine.adapter.FreezeRecordAdapter

internal object FreezeRecordAdapterFactory : (() -> FreezeRecordAdapter) {
    override fun invoke() = FreezeRecordAdapter()
}
