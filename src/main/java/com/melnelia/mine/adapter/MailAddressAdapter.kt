/*
 * Binds each EmailAddressBean to an item_mail_address row and routes taps on the row, edit, delete
 * and default-address area to four lambdas the caller supplies, so the owning screen decides what
 * each action does. LoadMoreModule lets that screen page in more addresses.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.EmailAddressBean
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.ItemMailAddressBinding

class MailAddressAdapter(
    private val clickBlock: ((item:EmailAddressBean)->Unit),
    private val editBlock:((item:EmailAddressBean)->Unit),
    private val delBlock:((item:EmailAddressBean)->Unit),
    private val setDefaultBlock:((item:EmailAddressBean)->Unit),
) :BaseQuickAdapter<EmailAddressBean, BaseViewHolder>(R.layout.item_mail_address), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EmailAddressBean) {
        holder.itemView.getBinding(ItemMailAddressBinding::class.java).apply {
            // Each block closes over this bind's item, so the callback receives the bean the row
            // showed when it was bound.
            rootLl.invoke(block = { clickBlock(item) })
            edit.invoke(block = { editBlock(item) })
            delete.invoke(block = { delBlock(item) })
            // Only an address that is not already the default can be made default
            defaultAddressLl.invoke(block = { if(item.receiveDefault !="1") setDefaultBlock(item) })
            // Set on every bind, both checked and unchecked, so a recycled row does not keep a
            // previous address's tick; only receiveDefault "1" checks it.
            defaultAddressCbx.isChecked = item.receiveDefault =="1"
            // Recipient and phone share one line, separated by four spaces.
            info.text = item.receiveUser+"    "+item.receivePhone
            address.text = item.receiveAddress
        }
    }
}
