/*
 * Pairs an optional icon drawable with a text label; both can be reassigned.
 */
package com.melnelia.base.entity

import android.graphics.drawable.Drawable

class ShareEntity(var icon: Drawable?, var label: String)
