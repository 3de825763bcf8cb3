/*
 * Returns a new BusinessServicesAdapter on each call and serves as the fragment's lazy
 * initializer.
 */
package com.melnelia.business.fragment

import com.melnelia.business.adapter.BusinessServicesAdapter

internal object ServicesAdapterFactory : () -> BusinessServicesAdapter {
    override fun invoke(): BusinessServicesAdapter {
        return BusinessServicesAdapter()
    }
}
