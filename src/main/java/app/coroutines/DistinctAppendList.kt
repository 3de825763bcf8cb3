package app.coroutines

import calls.Call

/**
 * Appends to [list] the items from [source] that it does not contain yet
 * and returns [list].
 */
class DistinctAppendList<T>(
    private val source: Call<List<T>>,
    private val list: MutableList<T>,
) : Call<List<T>> {
    override suspend fun collect(): List<T> {
        val seen = HashSet<T>()
        for (source in list) {
            seen.add(source)
        }
        val incoming = this.source.collect()
        for (source in incoming) {
            if (seen.add(source)) {
                list.add(source)
            }
        }
        return list
    }
}
