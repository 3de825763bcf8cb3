/*
 * Stand-in for JavaNoober's BackgroundLibrary (not served). The real inject() installs a LayoutInflater factory
 * that turns bl_* layout attributes into backgrounds; this app's layouts carry no bl_* attributes, so it installs none.
 */
package com.noober.background

import android.content.Context

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context?) {}
}
