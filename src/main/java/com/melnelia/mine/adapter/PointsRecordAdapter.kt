/*
 * Renders the points history list; a row flagged hasTitle also shows a bold month header that sums
 * up the points gained and used. The header comes from the item's time string split on dashes,
 * drops the year when it matches the current one and colours the gained total. Rows whose time has
 * no dash lose the header. Every row then shows the source name, the amount with a points suffix,
 * and the creation time.
 */
package com.melnelia.mine.adapter

import com.dylanc.viewbinding.brvah.getBinding

import com.chad.library.adapter.base.module.LoadMoreModule
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.melnelia.R
import com.melnelia.base.entity.IntegralRecordEntity
import com.melnelia.base.util.ext.changeInt
import com.melnelia.base.util.ext.getCol
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.isNullEmpty
import com.melnelia.base.util.ext.isVisible
import com.melnelia.databinding.ItemPointsRecordBinding
import java.util.Calendar

class PointsRecordAdapter : LoadMoreModule, BaseQuickAdapter<IntegralRecordEntity, BaseViewHolder>(R.layout.item_points_record) {
    override fun convert(holder: BaseViewHolder, item: IntegralRecordEntity) {
        holder.getBinding(ItemPointsRecordBinding::bind).apply {
            // Visibility first follows hasTitle, but the else branch below can still hide the
            // header.
            titleLl.isVisible = item.hasTitle
            // Fewer than two dash-separated parts send control to the else branch; an empty time,
            // for example, splits into one empty part.
            val list1 = item.time.split("-")
            if(list1.size>=2){
                val spannableStringBuilder1 = SpannableStringBuilder()
                // changeInt turns the year part into a number so it can be compared with the
                // device calendar year.
                val year = item.time.split("-")[0].changeInt()
                // The year is shown only when it is not the current one
                if (year == Calendar.getInstance().get(Calendar.YEAR) ) {
                    spannableStringBuilder1.append(item.time.split("-")[1] +"月")
                } else {
                    spannableStringBuilder1.append(item.time.split("-")[0] +"-"+item.time.split("-")[1]+"月")
                }
                // Zero totals are skipped: with totalObtained "30" and totalUsed "0", the header
                // holds only the month and the gained clause, with 30 in colorPrimary.
                if (item.totalObtained.changeInt() != 0) {
                    val totalObtainedSpan =
                        SpannableString(item.totalObtained)
                    totalObtainedSpan.setSpan(
                        ForegroundColorSpan(
                            context.getCol(
                                R.color.colorPrimary
                            )
                        ), 0,
                        item.totalObtained.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder1.append(" 获取").append(totalObtainedSpan).append("积分")
                }
                if (item.totalUsed.changeInt() != 0) {
                    spannableStringBuilder1.append(" 已消耗"+item.totalUsed+"积分")
                }
                // Bold spans the whole header built so far, including the coloured total, which
                // keeps its colour too.
                spannableStringBuilder1.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0, spannableStringBuilder1.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                title.text = spannableStringBuilder1
            }else{
                title.text = ""
                // Hides the header even when hasTitle made it visible, since no month could be
                // read.
                titleLl.gone()
            }
            // These body fields are set on every row, whether or not it has a header.
            pointsRecord.text = item.originName.isNullEmpty()
            pointsRecordPrice.text = item.pointsRecordValue.isNullEmpty()+"积分"
            pointsRecordDate.text = item.createTime.isNullEmpty()
        }
    }
}
