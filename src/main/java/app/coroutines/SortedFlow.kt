package app.coroutines

import calls.Call

/**
 * При каждом вызове [collect] получает список из [source] и сортирует его
 * на месте с помощью [comparator].
 */
public class SortedFlow<T>(
    private val source: Call<MutableList<T>>,
    private val comparator: Comparator<in T>,
) : Call<MutableList<T>> {
    override suspend fun collect(): MutableList<T> {
        val values = source.collect()
        values.sortWith(comparator)
        return values
    }
}
