/*
 * Bottom popup that only displays a shipping price breakdown from constructor values. It shows the
 * type name, the distance with a kilometre suffix, a unit-price label and formatted unit price
 * chosen by shipType through ShipModelOp, and the total with a yuan suffix.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.op.ShipModelOp
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.databinding.PopShipPriceBoxBinding
import com.lxj.xpopup.core.BottomPopupView

class ShipPriceBoxPop(
    context: Context,
    private val shipTypeName: String,
    private val shipType: Int,
    private val kiloDistance: String,
    private val unitPriceStr: String,
    private val countPriceStr: String
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.pop_ship_price_box
    private lateinit var binding: PopShipPriceBoxBinding
    override fun onCreate() {
        super.onCreate()
        binding = PopShipPriceBoxBinding.bind(popupImplView)
        binding.shipTypeTv.text = shipTypeName
        binding.distance.text = "${kiloDistance}公里"
        val op = ShipModelOp.typeOf(shipType)
        binding.unitPriceTv.text = op.des
        // unitPriceStr is passed through isNullEmpty with "0" before it fills the op's unitFormat
        // pattern.
        binding.unitPrice.text = String.format(op.unitFormat, isNullEmpty(unitPriceStr, "0"))
        binding.countPrice.text = "${countPriceStr}元"
    }
}
