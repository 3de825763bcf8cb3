/*
 * Bottom popup, capped at 40% of screen height, that shows a title and content text with a confirm
 * button that dismisses it. Text passed to setTitleContent is stored in fields and applied in
 * onCreate. If the view is already bound, it is also written straight to the views.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.screenHeight
import com.melnelia.base.util.ext.invoke
import com.melnelia.databinding.PopProductDetailBinding
import com.lxj.xpopup.core.BottomPopupView

class ProductDetailPop(context: Context) : BottomPopupView(context) {

    /**
     * Null until onCreate binds the layout; the null checks let setTitleContent run before the
     * popup is shown.
     */
    private var binding: PopProductDetailBinding? = null
    private var titleStr: String = ""
    private var contentStr: String = ""

    override fun getImplLayoutId(): Int {
        return R.layout.pop_product_detail
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopProductDetailBinding.bind(popupImplView)
        binding?.run {
            title.text = titleStr
            content.text = contentStr
            this.makeSure.invoke {
                dismiss()
            }
        }

    }

    override fun getMaxHeight(): Int {
        // For example, a 2000px-high screen caps the popup at 800px.
        return (screenHeight * 0.4f).toInt()
    }

    fun setTitleContent(titleStr: String, contentStr: String) {
        this.titleStr = titleStr
        this.contentStr = contentStr
        binding?.run {
            this.title.text = titleStr
            this.content.text = contentStr
            this.makeSure.invoke {
                dismiss()
            }
        }
    }
}
