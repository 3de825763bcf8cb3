/*
 * Sets the look of a CommonBarStyle title bar: a white bar, title and right text in title_text
 * color, white left text, transparent side backgrounds and bottom line, a 17sp title and a black
 * left-arrow back icon. Each getter builds a new Drawable or ColorStateList from resources each
 * time it is called.
 */
package com.melnelia.base.view.titleBar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.widget.TextView
import com.melnelia.R
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.getDraw
import com.hjq.bar.style.CommonBarStyle

class TitleBarStyle : CommonBarStyle() {
    override fun getTitleBarBackground(context: Context): Drawable {
        return ColorDrawable(context.getCol(R.color.white))
    }

    override fun getLeftTitleColor(context: Context): ColorStateList {
        return ColorStateList.valueOf(context.getCol(R.color.white))
    }

    override fun createTitleView(context: Context): TextView {
        // Keeps the title view built by the base class and changes only its size; sp units follow
        // the user's font scale setting.
        return super.createTitleView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        }
    }

    override fun getTitleColor(context: Context): ColorStateList {
        return ColorStateList.valueOf(context.getCol(R.color.title_text))
    }

    override fun getRightTitleColor(context: Context): ColorStateList {
        return ColorStateList.valueOf(context.getCol(R.color.title_text))
    }

    override fun getRightTitleBackground(context: Context): Drawable {
        return ColorDrawable(context.getCol(R.color.transparent))
    }

    override fun getLeftTitleBackground(context: Context): Drawable {
        return ColorDrawable(context.getCol(R.color.transparent))
    }

    override fun getLineDrawable(context: Context): Drawable {
        return ColorDrawable(context.getCol(R.color.transparent))
    }

    override fun getBackButtonDrawable(context: Context): Drawable {
        // getDraw returns a nullable Drawable, so a missing or unresolvable resource throws
        // NullPointerException here.
        return context.getDraw(R.mipmap.ic_black_left_arrow)!!
    }

    override fun createLeftView(context: Context): TextView {
        // The empty apply returns the base left view unchanged.
        return super.createLeftView(context).apply {

        }
    }

    override fun createRightView(context: Context): TextView {
        // The empty apply returns the base right view unchanged.
        return super.createRightView(context).apply {

        }
    }
}
