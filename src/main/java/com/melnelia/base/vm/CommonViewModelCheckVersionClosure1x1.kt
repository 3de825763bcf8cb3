package com.melnelia.base.vm

internal class CommonViewModelCheckVersionClosure1x1 : suspend (Throwable) -> Boolean {
    override suspend fun invoke(throwable: Throwable): Boolean = true
}
