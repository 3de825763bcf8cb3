package app.coroutines

import calls.Call

class CatchAwait(
    private val source: Call,
    private val handler: suspend (Throwable) -> Any?
): Call {
    override suspend fun call(): Any? {
        return try {
            source.call()
        } catch (throwable: Throwable) {
            handler(throwable)
        }
    }
}
