/*
 * Renders shopping-cart groups. Each ShopFirstEntity becomes a company header with a check mark
 * and a nested ShopSecondAdapter over its arrayList. Selection lives on the entities: tapping the
 * header sets every child and the group, and a child's choose callback recomputes the group flag.
 * The host registers delete, item-click and add/minus callbacks through the chained setters. These
 * fire after each state change so the host can react, for example by recomputing totals.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShopFirstEntity
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindItemDecoration
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.dp2pxToInt
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemShopFirstBinding
import com.xarequest.pethelper.view.decoration.SpacesItemDecoration

class ShopFirstAdapter : BaseQuickAdapter<ShopFirstEntity,BaseViewHolder>(R.layout.item_shop_first){

    /**
     * Set when a nested adapter reports a delete, so notifyAllData can refresh that adapter. It
     * stays null until the first delete.
     */
    var secondAdapter:ShopSecondAdapter? = null
    /**
     * The callbacks default to no-ops, so invoking them is harmless when the host never sets them.
     */
    private var delItem:(String)->Unit = {}
    private var clickItem:()->Unit = {}
    private var clickAddOrMinus:() -> Unit = {}


    /**
     * Each setter returns this so the setters can be chained.
     */
    fun setClickAddOrMinus(clickAddOrMinus:() -> Unit): ShopFirstAdapter {
        this.clickAddOrMinus = clickAddOrMinus
        return this
    }

    fun setClickItem(clickItem:()->Unit): ShopFirstAdapter {
        this.clickItem = clickItem
        return this
    }

    fun setDelItem(delItem:(String)->Unit): ShopFirstAdapter {
        this.delItem = delItem
        return this
    }

    override fun convert(holder: BaseViewHolder, item: ShopFirstEntity) {
        holder.itemView.getBinding(ItemShopFirstBinding::class.java).apply {
            // A group with no items hides its whole header. The header click handler below is
            // still attached.
            if (item.arrayList.isEmpty()){
                shopFirstRootLayout.gone()
            }else{
                shopFirstRootLayout.visible()
                shopFirstText.text = item.companyName
                shopFirstImage.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)

                // A fresh nested adapter is built on every bind, so child state must live in
                // item.arrayList, not in the adapter.
                val adapter = ShopSecondAdapter().setOnDelItemListener { shopSecondAdapter, shopCartId ->
                    secondAdapter = shopSecondAdapter
                    delItem.invoke(shopCartId)
                }.setOnAddOrMinusListener {
                    clickAddOrMinus.invoke()
                }.setOnChooseListener {
                    // Example: a group has 3 items with 2 selected; selecting the third makes all
                    // selected, so the group is checked. Deselecting any item unchecks the group
                    // without scanning.
                    if (it){
                        if (item.arrayList.all { it.isSelected }){
                            item.isSelected = true
                            shopFirstImage.setImageResource(R.mipmap.ic_checked)
                        }else{
                            item.isSelected = false
                            shopFirstImage.setImageResource(R.mipmap.ic_un_checked)
                        }
                    }else{
                        item.isSelected = false
                        shopFirstImage.setImageResource(R.mipmap.ic_un_checked)
                    }
                    clickItem.invoke()
                }
                shopFirstRecycler.linearLayoutVertical()
                        .bindItemDecoration(
                            SpacesItemDecoration(context).setParam(R.color.white,10f.dp2pxToInt)
                        )
                        .bindAdapter(adapter)
                        .setList(item.arrayList)
            }
            shopFirstLayout.invoke {
                val isChecked = !item.isSelected
                item.arrayList.forEach {
                    it.isSelected = isChecked
                }
                item.isSelected = isChecked
                shopFirstImage.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
                // Rebinding this row rebuilds the nested list, so the children show their new
                // flags.
                notifyItemChanged(holder.absoluteAdapterPosition)
                clickItem.invoke()
            }
        }
    }
    /**
     * Refreshes the last nested adapter that reported a delete, then this adapter, which rebinds
     * every group.
     */
    fun notifyAllData(){
        secondAdapter?.notifyDataSetChanged()
        notifyDataSetChanged()
    }
}
