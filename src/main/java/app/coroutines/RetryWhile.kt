package app.coroutines

import calls.Call
import timing.delay

/**
 * Повторяет запрос к [source], пока [predicate] не вернёт true, делая паузу
 * [delayMs] между попытками. Последняя из [times] попыток возвращает
 * результат без проверки условия.
 */
class RetryWhile<T>(
    times: Long,
    private val source: Call<T>,
    private val predicate: suspend (T) -> Boolean,
    private val delayMs: Long,
) : Call<T> {
    var remaining: Long =
        if (times != Long.MAX_VALUE) times - 1L else Long.MAX_VALUE

    override suspend fun collect(): T {
        while (true) {
            if (remaining <= 0) {
                return source.collect()
            }
            if (remaining != Long.MAX_VALUE) {
                remaining--
            }
            val value = source.collect()
            if (predicate(value)) {
                return value
            }
            delay(delayMs)
        }
    }
}
