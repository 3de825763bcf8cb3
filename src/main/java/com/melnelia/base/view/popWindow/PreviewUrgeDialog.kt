/*
 * Bottom popup that previews a submitted urge request from urgeBean, showing its reason, optional
 * photo and creation time. The title and message depend on roleOp. SALE gets a fixed notice that
 * the urge was already submitted. The three SCHEDULE roles get a message that names saleNickName
 * and highlights a bracketed phrase. Any other role keeps the layout's own text. The confirm
 * button only dismisses.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.melnelia.R
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.GlideUtil
import com.melnelia.base.util.PreviewUtil
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.visible
import com.melnelia.databinding.DialogPreviewUrgeBinding
import com.lxj.xpopup.core.BottomPopupView

class PreviewUrgeDialog(
    context: Context,
    private val urgeBean: UrgeBean,
    private val roleOp: RoleOp,
    private val saleNickName: String? = null
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_preview_urge
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogPreviewUrgeBinding.bind(popupImplView)
        when (roleOp) {
            RoleOp.SALE -> {
                binding.title.text = "提示"
                binding.content.text = "您已提交过催办，请勿重复提交"
            }

            RoleOp.SCHEDULE_ALL,
            RoleOp.SCHEDULE_MIXTURE,
            RoleOp.SCHEDULE_ASPHALT -> {
                binding.title.text = "完结排期催办"
                // If saleNickName was not passed, the string template inserts the text "null"
                // here.
                val start = "销售: $saleNickName 发起了完结排期催办，请依照原因对排期进行"
                val builder = SpannableStringBuilder()
                builder.append(start)
                val finishTile = SpannableString("【完结排期】")
                val color = getCol(context, R.color.colorPrimary)
                val foregroundColorSpan = ForegroundColorSpan(color)
                // Span 0 to 6 covers exactly the six characters of the bracketed phrase, so only
                // that phrase takes colorPrimary and the surrounding text keeps its default
                // colour.
                finishTile.setSpan(foregroundColorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(finishTile)
                builder.append("操作")
                binding.content.text = builder
            }

            else -> {}
        }
        binding.urgeReason.setText(urgeBean.reason)
        val photo = urgeBean.photo
        // A null or empty photo hides the image view, so no image is loaded and no preview click
        // is attached.
        if (photo.isNullOrEmpty()) {
            binding.addPic.gone()
        } else {
            binding.addPic.visible()
            GlideUtil.loadUrl(binding.addPic, urgeBean.photo)
            binding.addPic.invoke {
                PreviewUtil.singlePreview(binding.addPic, urgeBean.photo)
            }
        }
        binding.createTime.text = urgeBean.createTime
        binding.makeSure.invoke {
            dismiss()
        }
    }
}
