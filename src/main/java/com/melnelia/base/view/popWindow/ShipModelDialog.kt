/*
 * Bottom popup that lists the given ShipModelEntity values vertically and hands the tapped one to
 * sucBlock before dismissing. The list is set on the lazily created adapter after the click
 * listener is attached.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.ShipModelEntity
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.view.adapter.ShipModelAdapter
import com.melnelia.databinding.DialogShipModelBinding
import com.lxj.xpopup.core.BottomPopupView

class ShipModelDialog(
    context: Context,
    private val shipModelEntity: List<ShipModelEntity>,
    private val sucBlock: (ShipModelEntity) -> Unit
) : BottomPopupView(context) {
    private val shipModelAdapter by lazy {
        ShipModelAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ship_model

    override fun onCreate() {
        super.onCreate()
        DialogShipModelBinding.bind(popupImplView).apply {
            shipModelRcvView.linearLayoutVertical().bindAdapter(
                shipModelAdapter
            ).addOnItemClickListener { _, _, i ->
                sucBlock(shipModelAdapter.data[i])
                dismiss()
            }.setList(shipModelEntity)
        }
    }
}
