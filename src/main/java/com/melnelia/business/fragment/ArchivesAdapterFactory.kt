/*
 * Returns a new BusinessArchivesAdapter on each call and serves as the fragment's lazy
 * initializer.
 */
package com.melnelia.business.fragment

import com.melnelia.business.adapter.BusinessArchivesAdapter

internal object ArchivesAdapterFactory : () -> BusinessArchivesAdapter {
    override fun invoke(): BusinessArchivesAdapter {
        return BusinessArchivesAdapter()
    }
}
