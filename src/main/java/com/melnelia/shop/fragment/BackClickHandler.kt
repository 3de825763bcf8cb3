package com.melnelia.shop.fragment

import android.view.View
import com.melnelia.base.util.ext.postFinishShopActivity

internal object BackClickHandler : (View) -> Unit {
    override fun invoke(view: View) {
        postFinishShopActivity()
    }
}
