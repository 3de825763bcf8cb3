package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * Appends to [list] the items from [source] whose key, given by [selector],
 * is not yet present in [list], and returns [list].
 */
class DistinctByAppend<T, K>(
    private val source: Await<List<T>>,
    private val list: MutableList<T>,
    private val selector: (T) -> K,
) : Await<List<T>> {
    override suspend fun await(): List<T> {
        val ids = HashSet<K>()
        for (item in list) {
            ids.add(selector(item))
        }
        val incoming = source.await()
        for (item in incoming) {
            if (ids.add(selector(item))) {
                list.add(item)
            }
        }
        return list
    }
}
