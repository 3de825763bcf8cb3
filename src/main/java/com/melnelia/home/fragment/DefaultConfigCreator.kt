/*
 * Function object that creates a new AnnounceAdapter each time it is invoked.
 */
package com.melnelia.home.fragment

import com.melnelia.home.adapter.AnnounceAdapter

class DefaultConfigCreator : () -> AnnounceAdapter {
    override fun invoke(): AnnounceAdapter {
        return AnnounceAdapter()
    }
}
