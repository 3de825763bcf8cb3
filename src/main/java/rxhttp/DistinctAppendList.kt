package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * Appends to [list] the items from [source] that it does not contain yet
 * and returns [list].
 */
class DistinctAppendList<T>(
    private val source: Await<List<T>>,
    private val list: MutableList<T>,
) : Await<List<T>> {
    override suspend fun await(): List<T> {
        val seen = HashSet<T>()
        for (source in list) {
            seen.add(source)
        }
        val incoming = this.source.await()
        for (source in incoming) {
            if (seen.add(source)) {
                list.add(source)
            }
        }
        return list
    }
}
