/*
 * Wraps the generated binding's bind call in a function object that turns an item view into its
 * binding.
 */
package com.melnelia.business.adapter

import android.view.View
import com.melnelia.databinding.ItemBusinessArchivesBinding

internal object ArchivesItemBinder :
    (View) -> ItemBusinessArchivesBinding {
    override fun invoke(itemView: View): ItemBusinessArchivesBinding {
        return ItemBusinessArchivesBinding.bind(itemView)
    }
}
