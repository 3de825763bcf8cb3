package com.melnelia.base.vm

import com.melnelia.base.entity.BannerBean
import com.melnelia.base.entity.FirstClassificationBean
import com.melnelia.base.net.getErrorMsg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal class CommonViewModelHomeRequestClosure1x1(
    private val recommendBanner: Deferred<List<BannerBean>>,
    private val kingKongBanner: Deferred<List<BannerBean>>,
    private val menuBanner: Deferred<List<BannerBean>>,
    private val classification: Deferred<List<FirstClassificationBean>>,
    private val viewModel: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { recommendBanner.await() }.onSuccess { viewModel.recommendBannerBeans.value = it }
        runCatching { kingKongBanner.await() }.onSuccess { viewModel.kingKongBannerBeans.value = it }
        runCatching { menuBanner.await() }.onSuccess { viewModel.menuBannerBeans.value = it }
        runCatching {
            classification.await()
        }.onSuccess {
            viewModel.firstClassificationBeans.value = it
        }.onFailure {
            viewModel.firstClassificationBeansErr.value = it.getErrorMsg()
        }
    }
}
