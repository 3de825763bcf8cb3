package app.coroutines

import calls.Call

/**
 * Appends to [list] the items from [source] that it does not contain yet
 * and returns [list].
 */
class DistinctAppend<T>(
    private val source: Call<List<T>>,
    private val list: MutableList<T>,
) : Call<List<T>> {
    override suspend fun collect(): List<T> {
        val ids = HashSet<T>()
        for (item in list) {
            ids.add(item)
        }
        val incoming = source.collect()
        for (item in incoming) {
            if (ids.add(item)) {
                list.add(item)
            }
        }
        return list
    }
}
