/*
 * Binds each cart entry to a row with a select toggle, image, price, quantity stepper and delete
 * action, and syncs quantity changes to the server. Each click handler changes the bound entity in
 * place, then redraws the affected views. It reports changes through callbacks that the host
 * registers with chainable setters. Quantity edits go through updateCart, which sends the
 * displayed count in a PUT request off the main thread.
 */
package com.melnelia.shop.adapter

import com.dylanc.viewbinding.getBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.ShopSecondEntity
import com.melnelia.base.net.getErrorMsg
import com.melnelia.base.util.DialogUtil
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.obtainText
import com.melnelia.base.util.ext.postShopCartAdd
import com.melnelia.base.util.ext.setUnitMoney
import com.melnelia.base.util.ext.toast
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.ItemShopSecondBinding
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.SimpleParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShopSecondAdapter : BaseQuickAdapter<ShopSecondEntity, BaseViewHolder>(R.layout.item_shop_second) {
    /**
     * Fires after a quantity change so the host can react. The plus and minus buttons call it only
     * for selected rows, while the number dialog calls it for every row.
     */
    private var addOrMinusCallback: (() -> Unit) = {}
    fun setOnAddOrMinusListener(clickAddOrMinus: (() -> Unit)): ShopSecondAdapter {
        addOrMinusCallback = clickAddOrMinus
        return this
    }

    /**
     * Receives the row's new selection state after a toggle.
     */
    private var chooseCallback: ((Boolean) -> Unit) = {}
    fun setOnChooseListener(clickChoose: ((Boolean) -> Unit)): ShopSecondAdapter {
        chooseCallback = clickChoose
        return this
    }

    /**
     * Receives this adapter and the row's shoppingCartId when delete is pressed. Removing the row
     * is left to the host.
     */
    private var delItemCallback: ((ShopSecondAdapter, String) -> Unit) = { _, _ -> }
    fun setOnDelItemListener(delItem: ((ShopSecondAdapter, String) -> Unit)): ShopSecondAdapter {
        delItemCallback = delItem
        return this
    }
    /**
     * Click handlers are reassigned on every bind, so each lambda holds the entity currently bound
     * to this holder.
     */
    override fun convert(holder: BaseViewHolder, item: ShopSecondEntity) {
        holder.itemView.getBinding(ItemShopSecondBinding::class.java).apply {
            shopSecondChooseIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
            // Uses only the first entry of a comma-separated URL list. For example, "a.jpg,b.jpg"
            // loads "a.jpg", and a value without commas is used whole.
            GlideUtil.loadShop(shopSecondIv, item.imageUrl.isNullEmpty().split(",")[0])
            shopSecondTypeTv.text = item.type
            shopSecondTypeMoneyTv.text = setUnitMoney(context, item.money.toString())

            countTv.text = item.currentCount.toString()
            //判断是否处于删除状态
            if (item.isDelStatus) {
                // Swipe flags and stepper visibility depend only on isDelStatus, so the row
                // switches mode whenever it is rebound.
                shopSecondSwipe.setSwipeFlags(1)
                shopSecondCountLl.gone()
            } else {
                shopSecondSwipe.setSwipeFlags(2)
                shopSecondCountLl.visible()
            }

            minus.invoke(false) {
                // The count is decremented first and then clamped. With minCount 5 and a count of
                // 5, it drops to 4 and returns to 5, and the server still gets "5".
                item.currentCount--
                if (item.currentCount < item.minCount) item.currentCount = item.minCount
                countTv.text = item.currentCount.toString()
                if (item.isSelected) addOrMinusCallback()

                //更新接口
                updateCart(item, countTv.obtainText())
            }

            // This mirrors minus and is capped at maxCount.
            add.invoke(false) {
                item.currentCount++
                if (item.currentCount > item.maxCount) item.currentCount = item.maxCount
                countTv.text = item.currentCount.toString()
                if (item.isSelected) addOrMinusCallback()

                //更新接口
                updateCart(item, countTv.obtainText())
            }

            countTv.invoke {
                // The dialog takes minCount as its floor and 99999 as its ceiling, and the OK
                // lambda receives the entered text.
                DialogUtil.showNumberEditBox(
                    context,
                    1,
                    "请输入购买吨数",
                    countTv.obtainText(),
                    item.minCount.toFloat(),
                    99999F,
                    toastType = 3,
                    titleStr = "购买吨数"
                ) {
                    // The view shows the converted Int, but updateCart gets the raw dialog string.
                    item.currentCount = it.changeInt()
                    countTv.text = item.currentCount.toString()
                    addOrMinusCallback()

                    //更新接口
                    updateCart(item, it)
                }
            }

            // Only the checkbox image is updated here, not the whole row.
            shopSecondChooseLl.invoke {
                item.isSelected = !item.isSelected
                shopSecondChooseIv.setImageResource(if (item.isSelected) R.mipmap.ic_checked else R.mipmap.ic_un_checked)
                chooseCallback.invoke(item.isSelected)
            }

            //删除购物车
            shopSecondDelete.invoke {
                // The entry is flagged as selected before the host receives the delete request.
                item.isSelected = true
                delItemCallback.invoke(this@ShopSecondAdapter, item.shoppingCartId)
            }
        }
    }

    /**
     * Each call starts its own coroutine, so rapid taps send one request per tap.
     */
    private fun updateCart(item: ShopSecondEntity, count: String) {
        // The request runs on IO and its response is discarded. On an exception, control switches
        // back to Main to show the toast and call postShopCartAdd.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                try {
                    RxHttp.putJson("/mall/shopping_cart/update")
                        .add("shoppingCartId", item.shoppingCartId)
                        .add("productId", item.shopId)
                        .add("productCount", count)
                        .toParser(object : SimpleParser<Any>() {}).await()
                } catch (e: Exception) {
                    //未改成：提示原因，并按服务端重新加载购物车
                    withContext(Dispatchers.Main) { toast(e.getErrorMsg()); postShopCartAdd() }
                }
            }
        }
    }

}
