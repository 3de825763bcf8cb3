package app.coroutines

import calls.Call

class RecoverValue(
    private val source: Call,
    private val fallback: Any?
): Call {
    override suspend fun call(): Any? {
        try {
            return source.call()
        } catch (throwable: Throwable) {
            return fallback
        }
    }
}
