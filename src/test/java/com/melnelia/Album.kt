package com.melnelia

import android.Manifest
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.melnelia.login.Accounts
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The phone's photo album as the PictureSelector opens it: the user lets it read the photos and picks one. */
object Album {
    /** taps the view of this id, which opens the album, and picks [photo] in it */
    fun pick(id: Int, photo: File) = pick(photo) { Accounts.click(id) }

    /** opens the album as [open] does, and picks [photo] in it */
    fun pick(photo: File, open: () -> Unit) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // the PictureSelector takes one tap in 600 ms of the phone's clock, which starts again with each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        Phone.idle(600)
        open()
        val album = Phone.current as PictureSelectorSupporterActivity
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(RuntimeEnvironment.getApplication(), photo.path)))
        album.finish()
    }
}
