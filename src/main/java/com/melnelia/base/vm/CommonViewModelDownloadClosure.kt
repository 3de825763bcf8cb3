/*
 * Downloads a URL into a file in the app's external cache and reports through three callbacks,
 * first progress while bytes arrive, then either the extension and saved path or a bare error
 * call.
 */
package com.melnelia.base.vm

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

internal class CommonViewModelDownloadClosure(
    private val url: String,
    private val context: Context,
    private val progressBlock: (Int) -> Unit,
    private val sucBlock: (String, String) -> Unit,
    private val errBlock: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // File extension is taken from the last dot-separated part of the URL
        val format = url.split(".").last()
        // The file name is the current time in milliseconds plus that extension, so each call
        // writes a new file.
        val file = "${context.externalCacheDir}/${System.currentTimeMillis()}.$format"
        // Because the product is taken before dividing, 512 of 2048 bytes gives 51200 / 2048 = 25.
        RxHttp.get(url).toDownload(file) {
            // Progress reported as a percentage
            progressBlock((it.currentSize * 100 / it.totalSize).toInt())
        }.runCatching {
            await()
        }.onSuccess {
            // The extension comes first and the full saved path second.
            sucBlock(format, file)
        }.onFailure {
            errBlock()
        }
    }
}
