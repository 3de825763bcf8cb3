/*
 * Builds a new ScanReceiptAdapter on each call; instance is one shared factory, not a shared
 * adapter.
 */
package com.melnelia.order.activity

import com.melnelia.order.adapter.ScanReceiptAdapter

class ScanReceiptAdapterFactory : () -> ScanReceiptAdapter {
    override fun invoke(): ScanReceiptAdapter {
        return ScanReceiptAdapter()
    }

    companion object {
        val instance = ScanReceiptAdapterFactory()
    }
}
