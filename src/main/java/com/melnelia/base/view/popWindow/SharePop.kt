/*
 * Bottom popup that lists two share targets in a horizontal list. onCreate binds the layout, wires
 * the close view and the list, then calls initData to fill the lazily created ShareAdapter. The
 * order of entries in that list decides which callback each tapped position triggers.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.entity.ShareEntity
import com.melnelia.base.util.ext.getDraw
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.linearLayoutHorizontal
import com.melnelia.base.view.adapter.ShareAdapter
import com.melnelia.databinding.DialogShareBinding
import com.lxj.xpopup.core.BottomPopupView

class SharePop(
    context: Context,
    private val shareWX: () -> Unit,
    private val shareFriendCircle: () -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_share

    private lateinit var binding: DialogShareBinding
    override fun onCreate() {
        super.onCreate()
        binding = DialogShareBinding.bind(popupImplView)
        binding.dismissTvView.invoke {
            dismiss()
        }
        binding.horizontalRcvView.linearLayoutHorizontal().bindAdapter(
            horizontalAdapter
        ).addOnItemClickListener { _, _, i ->
            when (i) {
                0 -> shareWX()
                1 -> shareFriendCircle()
            }
            dismiss()
        }
        initData()
    }

    private val horizontalAdapter: ShareAdapter by lazy {
        ShareAdapter()
    }

    private fun initData() {
        // Keep this entry order aligned with the position branches in onCreate, or taps will
        // trigger the wrong share callback.
        horizontalAdapter.setList(
            mutableListOf(
                ShareEntity(context?.getDraw(R.mipmap.ic_share_weixin), "微信好友"),
                ShareEntity(context?.getDraw(R.mipmap.ic_share_friends), "朋友圈"),
            )
        )
    }
}
