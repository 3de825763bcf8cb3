/*
 * Holds the event type strings written into each tracking point, and the page codes allowed to
 * produce duration events. TrackManager sets CLICK_EVENT on clicks and DURATION_EVENT on
 * durations, and uses PAGE_CODES as a filter.
 */
package app.track

/**
 * 事件类型
 */
object TrackEventTypes {

    // 曝光事件
    const val EXPOSURE_EVENT = "EXPOSURE"

    // 停留事件
    const val DURATION_EVENT = "DURATION"

    // 点击事件
    const val CLICK_EVENT = "CLICK"
    // 刷新
    const val REFRESH_EVENT = "REFRESH"
    const val BROWSE_EVENT = "BROWSE"
    // 分享
    const val SHARE_EVENT = "SHARE"

    /**
     * Whitelist checked by TrackManager.recordDuration: a Trackable whose getDurationEventNo is
     * not in this list records no duration. This is a mutable ArrayList, so adding or removing
     * entries at runtime changes which pages are tracked.
     */
    val PAGE_CODES: ArrayList<String> = arrayListOf(
        PageCodes.PAGE_P01_01,
        PageCodes.PAGE_P02_01,
        PageCodes.PAGE_P03_01,
        PageCodes.PAGE_P04_01,
        PageCodes.PAGE_P05_01,
        PageCodes.PAGE_P06_01,
        PageCodes.PAGE_P08_01,
        PageCodes.PAGE_P09_01,
        PageCodes.PAGE_P10_01,
        PageCodes.PAGE_P11_01,
        PageCodes.PAGE_P12_01,
        PageCodes.PAGE_P13_01,
        PageCodes.PAGE_P14_01,
        PageCodes.PAGE_P15_01,
        PageCodes.PAGE_P16_01,
        PageCodes.PAGE_P17_01,
        PageCodes.PAGE_P18_01,
        PageCodes.PAGE_P19_01,
        PageCodes.PAGE_P20_01,
        PageCodes.PAGE_P21_01,
        PageCodes.PAGE_P22_01,
        PageCodes.PAGE_P23_01
    )
}
