/*
 * Awaits a classification list that another caller has already started. On success the list goes
 * to viewModel.firstClassificationBeans; on failure its error message goes to
 * firstClassificationBeansErr.
 */
package com.melnelia.base.vm

import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class CommonViewModelMainRequestClosure1x1(
    private val classification: Deferred<List<FirstClassificationBean>>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // await rethrows the Deferred's own failure, which runCatching routes to onFailure.
            classification.await()
        }.onSuccess {
            viewModel.firstClassificationBeans.value = it
        }.onFailure {
            viewModel.firstClassificationBeansErr.value = it.getErrorMsg()
        }
    }
}
