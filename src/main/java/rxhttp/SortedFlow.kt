package rxhttp

import rxhttp.wrapper.coroutines.Await

/**
 * При каждом вызове [collect] получает список из [source] и сортирует его
 * на месте с помощью [comparator].
 */
public class SortedFlow<T>(
    private val source: Await<MutableList<T>>,
    private val comparator: Comparator<in T>,
) : Await<MutableList<T>> {
    override suspend fun await(): MutableList<T> {
        val values = source.await()
        values.sortWith(comparator)
        return values
    }
}
