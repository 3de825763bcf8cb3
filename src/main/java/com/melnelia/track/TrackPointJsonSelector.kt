package com.melnelia.track

import com.melnelia.base.db.TrackPointDB

internal object TrackPointJsonSelector : (TrackPointDB) -> CharSequence {
    override fun invoke(point: TrackPointDB): CharSequence {
        return point.json
    }
}
