/*
 * Returns a new WalletAuditProcessAdapter set to the DEFAULT process type on every invocation, so
 * callers never share an adapter.
 */
package com.melnelia.mine.activity

import com.melnelia.base.op.WalletTransferProcessTypeOp
import com.melnelia.mine.adapter.WalletAuditProcessAdapter

class AuditAdapterFactory : Function0<WalletAuditProcessAdapter> {
    override fun invoke(): WalletAuditProcessAdapter {
        return WalletAuditProcessAdapter(WalletTransferProcessTypeOp.DEFAULT)
    }

    companion object {
        /**
         * Holds no state, so one instance can serve all callers.
         */
        val instance: AuditAdapterFactory = AuditAdapterFactory()
    }
}
