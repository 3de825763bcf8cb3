package app.coroutines

import calls.Call

class InvokeWith(
    private val block: suspend (Call) -> Any?,
    private val source: Call
): Call {
    override suspend fun call(): Any? {
        return block(source)
    }
}
