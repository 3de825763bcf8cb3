package com.melnelia.base.util

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.R as PictureR
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * 图片选择（PictureSelector）：相册单选、拍照、头像、相册多选
 * 回调的路径均为本地文件路径（Android Q 及以上拷贝到应用沙盒），可直接上传
 */
object PicSelectUtil {

    /**
     * 相册单选（可拍照）
     */
    fun openSinglePic(activity: FragmentActivity, block: (String) -> Unit) {
        openGallery(activity, SelectModeConfig.SINGLE, 1, {}) { block(it[0]) }
    }

    /**
     * 拍照
     */
    fun openTakePhoto(activity: FragmentActivity, block: (String) -> Unit) {
        PictureSelector.create(activity).openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(SandboxFileEngine)
            .forResult(ResultListener({}) { block(it[0]) })
    }

    /**
     * 头像：相册单选（可拍照），显示时由 GlideUtil.loadAvatar 裁成圆形
     */
    fun openAvatar(activity: FragmentActivity, block: (String) -> Unit) {
        openGallery(activity, SelectModeConfig.SINGLE, 1, {}) { block(it[0]) }
    }

    /**
     * 相册多选
     * @param maxCount 最多可选张数
     * @param cancelBlock 取消选择
     */
    fun openMultiplePic(activity: FragmentActivity, maxCount: Int, cancelBlock: () -> Unit, block: (List<String>) -> Unit) {
        openGallery(activity, SelectModeConfig.MULTIPLE, maxCount, cancelBlock, block)
    }

    private fun openGallery(
        activity: FragmentActivity,
        mode: Int,
        maxCount: Int,
        cancelBlock: () -> Unit,
        block: (List<String>) -> Unit
    ) {
        PictureSelector.create(activity).openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine)
            .setSandboxFileEngine(SandboxFileEngine)
            .setSelectionMode(mode)
            .setMaxSelectNum(maxCount)
            .isDirectReturnSingle(mode == SelectModeConfig.SINGLE)
            .isDisplayCamera(true)
            .isGif(false)
            .forResult(ResultListener(cancelBlock, block))
    }

    private class ResultListener(
        private val cancelBlock: () -> Unit,
        private val block: (List<String>) -> Unit
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            val paths = result.map { it.availablePath }.filter { !it.isNullOrEmpty() }
            if (paths.isEmpty()) cancelBlock() else block(paths)
        }

        override fun onCancel() {
            cancelBlock()
        }
    }

    /** Android Q 及以上把 content:// 图片拷贝进应用沙盒，得到可上传的文件路径 */
    private object SandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener?
        ) {
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    /** 相册列表、预览的图片加载 */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(CenterCrop(), RoundedCorners(8)).placeholder(PictureR.drawable.ps_image_placeholder).into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            if (!ActivityCompatHelper.assertValidRequest(context)) return
            Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(PictureR.drawable.ps_image_placeholder).into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
