/*
 * Implemented by pages whose stay duration is tracked, supplying TrackManager with the event
 * number, title and point beans it saves.
 */
package app.track

import com.melnelia.base.entity.TrackEventBean
import com.melnelia.base.entity.TrackPointBean

/**
 * 页面统计
 */
interface Trackable {
    fun getDurationEventNo(): String
    fun getPageTitle(): String
    fun getPointBean(): TrackPointBean
    fun getTrackPointEvBean(): TrackEventBean?
}
