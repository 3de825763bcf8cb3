/*
 * Factory function that returns a new SignAdapter each time it is invoked.
 */
package com.melnelia.mine.activity

import com.melnelia.mine.adapter.SignAdapter

object SignAdapterProvider : () -> SignAdapter {
    override fun invoke(): SignAdapter {
        return SignAdapter()
    }
}
