/*
 * Shows an approval list under a header that opens and closes it on tap, turning an arrow by 90
 * degrees. The header's click handler is the only place that changes the list's visibility.
 * expand() reuses that handler by setting the flag and simulating a click. Data reaches the list
 * only through setProcessData.
 */
package com.melnelia.order.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melnelia.base.entity.Approval
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.isVisible
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ViewOrderAuditProcessBinding
import com.melnelia.order.adapter.AuditProcessAdapter

class OrderAuditProcessView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    lateinit var binding: ViewOrderAuditProcessBinding
    /**
     * Records what the next header tap will do, not the current state: true means the tap shows
     * the list, and the flag then flips to false.
     */
    var expanded = true

    private val adapter by lazy { AuditProcessAdapter() }

    init {
        orientation = VERTICAL

        binding = ViewOrderAuditProcessBinding.inflate(LayoutInflater.from(context), null, false)
        addView(binding.root)

        binding.processRcv.linearLayoutVertical().bindAdapter(adapter)

        binding.auditProcessCsl.invoke {
            if (expanded) {
                binding.processExpandIv.rotation = 90f
                binding.processRcv.visible()
            } else {
                binding.processExpandIv.rotation = 0f
                binding.processRcv.gone()
            }
            expanded = !expanded
        }
    }

    fun expand() {
        // Setting true first makes the simulated click take the show branch, whatever the previous
        // state was.
        expanded = true
        binding.auditProcessCsl.performClick()
    }

    fun setStatusVisible(isVisible: Boolean = false) {
        binding.processStatus.isVisible = isVisible
    }

    fun setProcessData(approval: List<Approval>?) {
        adapter.setList(approval)
    }
}
