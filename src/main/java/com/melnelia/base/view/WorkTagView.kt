/*
 * Renders a small white-text tag for one of nine work kinds by giving the TextView a label and a
 * solid-colour rounded background built with DrawableCreator. Callers pick the kind through the
 * public initX methods. Each of these calls the private setType with a private constant, so the
 * codes are never exposed. Every call replaces the text and background, so a tag can be switched
 * at any time and the last call wins. All kinds share one shape: three corners at 6dp and one
 * square corner, with 3dp by 1dp padding. They differ only in label and colour resource.
 */
package com.melnelia.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.melnelia.R
import com.melnelia.base.util.ext.dp2px
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.px2dp
import com.noober.background.drawable.DrawableCreator

class WorkTagView : androidx.appcompat.widget.AppCompatTextView {
    /**
     * context is force-unwrapped, so a null context throws; both constructors then apply the white
     * text colour shared by every kind.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    /**
     * Codes 1 to 9 are used only inside setType's when, and each has exactly one initX wrapper.
     */
    companion object {
        private const val ORDER = 1
        private const val PLAN = 2
        private const val DISPATCH = 3
        private const val MODIFY_PLAN = 4
        private const val TRANS = 5             //转账
        private const val SETTLE = 6            //结算
        private const val REFUND = 7            //退款
        private const val SCHEDULE = 8          //排期
        private const val URGE = 9              //催办
    }

    private fun init() {
        // The text colour is set only here and setType never touches it, so it stays white across
        // kind changes.
        setTextColor(context.getCol(R.color.white))


    }

    /**
     * An unknown code matches no branch and leaves the current text and background as they were.
     * Each known code builds a fresh drawable on every call.
     */
    private fun setType(type: Int) {
        when (type) {
            ORDER -> {
                text = "订单"
                // Radii and padding are converted from dp with dp2px. The first corner argument is
                // zero, which gives the square corner; the drawable becomes the background inside
                // apply.
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0f, 6.dp2px, 6.dp2px, 6.dp2px)
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_order))
                    .build()
                    .apply {
                        background = this
                    }
            }

            PLAN -> {
                // Same shape and padding as the order tag; only the label and the work_plan colour
                // differ.
                text = "计划"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0f, 6.dp2px, 6.dp2px, 6.dp2px)
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_plan))
                    .build()
                    .apply {
                        background = this
                    }
            }

            DISPATCH -> {
                text = "派车"
                // This branch and the later ones pass the zero corner through px2dp; the other
                // three corners stay at 6dp.
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_dispatch))
                    .build()
                    .apply { background = this }
            }

            MODIFY_PLAN -> {
                // The four-character label makes this tag wider than the two-character ones, since
                // the padding is the same.
                text = "修改计划"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0f,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_modify_plan))
                    .build()
                    .apply { background = this }
            }
            TRANS -> {
                // The transfer, settle, refund, schedule and urge tags repeat this builder chain,
                // so changing the shared shape means editing every branch.
                text = "转账"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_trans))
                    .build()
                    .apply { background = this }
            }
            SETTLE -> {
                text = "结算"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_settle))
                    .build()
                    .apply { background = this }
            }
            REFUND -> {
                text = "退款"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_refund))
                    .build()
                    .apply { background = this }
            }
            SCHEDULE -> {
                text = "排期"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_schedule))
                    .build()
                    .apply { background = this }
            }
            URGE -> {
                text = "催办"
                DrawableCreator
                    .Builder()
                    .setCornersRadius(0.px2dp,
                        6.dp2px,
                        6.dp2px,
                        6.dp2px
                    )
                    .setPadding(3.dp2px, 1.dp2px, 3.dp2px, 1.dp2px)
                    .setSolidColor(context.getCol(R.color.work_urge))
                    .build()
                    .apply { background = this }
            }
        }
    }

    /**
     * Public entry point: for example, initDispatch calls setType(3), which sets the dispatch
     * label and the work_dispatch background.
     */
    fun initOrder() {
        setType(ORDER)
    }

    fun initPlan() {
        setType(PLAN)
    }

    fun initDispatch() {
        setType(DISPATCH)
    }

    fun initModifyPlan() {
        setType(MODIFY_PLAN)
    }

    fun initTrans() {
        setType(TRANS)
    }

    fun initSettle() {
        setType(SETTLE)
    }

    fun initRefund() {
        setType(REFUND)
    }

    fun initSchedule() {
        setType(SCHEDULE)
    }

    /**
     * Sets the urge label with the work_urge colour. Like every wrapper, it can be called
     * repeatedly, and each call builds a new background.
     */
    fun initUrge() {
        setType(URGE)
    }
}
