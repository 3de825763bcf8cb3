/*
 * Field name keys for tracking event payloads. Each value is the literal key string, so renaming
 * one changes the key used wherever it is referenced.
 */
package app.track

object TrackFieldKeys {
    const val EVENT_NO = "eventNo"
    const val ID = "id"
    const val EVENT_TYPE = "eventType"
    const val TITLE = "title"
    const val DURATION = "duration"
    const val NUMBER = "number"
    const val NAME = "name"
    const val INDEX = "index"
    const val POSITION = "position"
    const val TODO_TYPE = "todoType"
    const val PROMOTER_ID = "promoterId"
    const val CREATE_TIME = "createTime"
    const val MESSAGE_COUNT = "messageCount"
    const val ORDER_NO = "orderNo"
    const val PLAN_NO = "planNo"
}
