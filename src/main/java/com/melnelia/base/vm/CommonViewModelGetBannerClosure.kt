package com.melnelia.base.vm

import com.melnelia.base.entity.BannerBean
import com.melnelia.base.net.ResponseParser
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.op.BannerOp
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelGetBannerClosure(
    private val bannerOp: BannerOp,
    private val model: CommonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            RxHttp.get("/mall/banner/list/{position}")
                .addPath("position", bannerOp.position)
                .toParser(object : ResponseParser<List<BannerBean>>() {})
                .await()
        }.onSuccess {
            model.bannerBeans.value = it
        }.onFailure {
            model.bannerBeansErr.value = it.getErrorMsg()
        }
    }
}
