/*
 * Vertical LinearLayout holding the HeadPlanDetailBinding layout, inflated and added as its child
 * on construction.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.melnelia.databinding.HeadPlanDetailBinding

class OrderItemProductView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Inflated with no parent; addView in init attaches it.
     */
    private val binding: HeadPlanDetailBinding = HeadPlanDetailBinding
        .inflate(LayoutInflater.from(context), null, false)

    init {
        orientation = VERTICAL
        addView(binding.root)
    }
}
