package com.melnelia.mine.fragment

import android.view.View

import com.melnelia.base.util.ext.loginOperate

internal val loginClickListener: (View) -> Unit = {
    (::loginOperate)(personPageAction)
}
