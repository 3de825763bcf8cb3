package com.melnelia.home.fragment

import announce.AnnounceAdapter

class DefaultConfigCreator : () -> AnnounceAdapter {
    override fun invoke(): AnnounceAdapter {
        return AnnounceAdapter()
    }
}
