/*
 * Calls start, then awaits the integral request and the exchange-unit request from viewModel one
 * after the other. It passes both strings to block and finally calls end.
 */
package com.melnelia.base.vm

import com.melnelia.base.util.ext.changeDouble
import kotlinx.coroutines.CoroutineScope
import rxhttp.tryAwait

internal class CommonViewModelRequestIntegralAndUnitClosure(
    private val start: () -> Unit,
    private val viewModel: CommonViewModel,
    private val block: (String, String) -> Unit,
    private val end: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        start()
        // tryAwait gives null on failure, so a failed request or a missing totalUse yields an
        // empty total instead of an exception.
        val totalUse = viewModel.getIntegralAsync(scope).tryAwait()?.totalUse
        // The exchange request is obtained only after the first request has been awaited. For
        // example, "0" becomes "1" in the next step, while "2.5" is passed unchanged.
        val exchange = viewModel.getIntegralExchange(scope).tryAwait() ?: "1"
        // A missing or non-positive exchange unit falls back to "1"
        block.invoke(totalUse ?: "", if (exchange.changeDouble() > 0.0) exchange else "1")
        // end runs only if nothing above throws, since there is no finally block.
        end.invoke()
    }
}
