package app.coroutines

import calls.Call

class MapAwait(
    private val source: Call,
    private val transform: suspend (Any?) -> Any?
): Call {
    override suspend fun call(): Any? {
        val value = source.call()
        return transform(value)
    }
}
