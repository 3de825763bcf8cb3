/*
 * Wraps the generated binding's bind call in a function object that turns an item view into its
 * binding.
 */
package com.melnelia.business.adapter

import android.view.View
import com.melnelia.databinding.ItemBusinessServicesBinding

internal object ServicesItemBinder :
    (View) -> ItemBusinessServicesBinding {
    override fun invoke(itemView: View): ItemBusinessServicesBinding {
        return ItemBusinessServicesBinding.bind(itemView)
    }
}
