/*
 * A lambda that opens the person route with no extras.
 */
package com.melnelia.mine.fragment

import com.alibaba.android.arouter.launcher.ARouter

internal val personPageAction: () -> Unit = { ARouter.getInstance().build("/app/person").navigation() }
