/*
 * Singleton factory that returns a new ReportAdapter on each call.
 */
package com.melnelia.mine.activity

import com.melnelia.mine.adapter.ReportAdapter

object ReportAdapterFactory : () -> ReportAdapter {
    override fun invoke() = ReportAdapter()
}
