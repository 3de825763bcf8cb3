package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * Appends to [list] the items from [source] that it does not contain yet
 * and returns [list].
 */
class DistinctAppend<T>(
    private val source: Await<List<T>>,
    private val list: MutableList<T>,
) : Await<List<T>> {
    override suspend fun await(): List<T> {
        val ids = HashSet<T>()
        for (item in list) {
            ids.add(item)
        }
        val incoming = source.await()
        for (item in incoming) {
            if (ids.add(item)) {
                list.add(item)
            }
        }
        return list
    }
}
