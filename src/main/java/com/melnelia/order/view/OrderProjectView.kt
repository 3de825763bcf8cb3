/*
 * Shows a project's name, company and contact details in an inflated layout stacked vertically.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.melnelia.databinding.ViewOrderProjectBinding

class OrderProjectView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderProjectBinding

    init {
        orientation = VERTICAL
        binding = ViewOrderProjectBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)
    }

    fun setProjectInfo(proName: String, proCompany: String, proContactName: String, proContactPhone: String) {
        binding.projectName.text = proName
        binding.projectCompany.text = proCompany
        // Name and phone share one text view joined by a single space, so an empty name leaves a
        // leading space.
        binding.projectContactInfo.text = "$proContactName $proContactPhone"
    }
}
