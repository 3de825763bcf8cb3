package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * A Call node that executes a source call and then runs a side-effect action.
 * The result of the source call is preserved; the action's result is discarded.
 *
 * - The source call is executed first.
 * - The action is executed with the source call's result as its argument.
 * - If the source call throws, the action is not run.
 */
class TapAwait(
    private val source: Await<Any?>,
    private val action: suspend (Any?) -> Any?
): Await<Any?> {
    override suspend fun await(): Any? {
        val value: Any? = source.await()
        action(value)
        return value
    }
}
