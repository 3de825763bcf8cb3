package rxhttp

import rxhttp.wrapper.coroutines.Await
import kotlinx.coroutines.delay

/**
 * Повторяет запрос к [source], пока [predicate] не вернёт true, делая паузу
 * [delayMs] между попытками. Последняя из [times] попыток возвращает
 * результат без проверки условия.
 */
class RetryWhile<T>(
    times: Long,
    private val source: Await<T>,
    private val predicate: suspend (T) -> Boolean,
    private val delayMs: Long,
) : Await<T> {
    var remaining: Long =
        if (times != Long.MAX_VALUE) times - 1L else Long.MAX_VALUE

    override suspend fun await(): T {
        while (true) {
            if (remaining <= 0) {
                return source.await()
            }
            if (remaining != Long.MAX_VALUE) {
                remaining--
            }
            val value = source.await()
            if (predicate(value)) {
                return value
            }
            delay(delayMs)
        }
    }
}
