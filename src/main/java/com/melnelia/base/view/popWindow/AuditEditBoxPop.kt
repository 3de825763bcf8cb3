/*
 * Shows a bottom sheet where a reviewer types a reason or comment for an approval action and hands
 * the text back to the caller. The constructor's type picks one of the companion codes. onCreate
 * binds the layout, fills the title, prompt and warning texts for that code, and wires the two
 * buttons. Cancel only dismisses. Submit reads the text field and, for every listed code except
 * COMMENT, refuses empty input with a toast; otherwise it passes the text to submitBlock and then
 * dismisses.
 */
package com.melnelia.base.view.popWindow

import android.content.Context
import com.melnelia.R
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.toast
import com.melnelia.databinding.PopAuditEditBoxBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * type should be one of the companion constants. Any other value keeps the layout's default texts
 * and skips the empty-text check, so the text is submitted as typed.
 */
class AuditEditBoxPop(
    context: Context,
    private val type: Int,
    private val submitBlock: (String) -> Unit,
) : BottomPopupView(context) {

    /**
     * Action codes passed as type. They are plain Ints, so the compiler does not restrict type to
     * this set.
     */
    companion object {
        const val PASS = 0
        const val BOSS_PASS = 1
        const val NO_PASS = 2
        const val COMMENT = 3
        const val OVERRULED = 4
        const val DRIVER_APPLY_REJECT = 6
        const val DRIVER_APPLY_PASS = 7
        const val SCHEDULE_COMPETE_REASON = 8
        const val SCHEDULE_PLAN_REJECT = 9
        const val SCHEDULE_PLAN_AGREE_MIXTURE = 10
        const val ASPHALT_PASS = 11
        const val SCHEDULE_PLAN_AGREE_ASPHALT = 12
        const val FINANCIAL_TRANSFER_REJECT = 13
        const val CEO_FINANCIAL_SETTLE_REJECT = 14
        const val CEO_FINANCIAL_SETTLE_PASS = 15
        const val FINANCIAL_BOSS_WITHDRAW_REJECT = 16
        const val FINANCIAL_WITHDRAW_PASS = 17
        const val BOSS_WITHDRAW_PASS = 18
    }

    /**
     * Assigned in onCreate; calling getComment or a click handler before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopAuditEditBoxBinding
    /**
     * Returns the raw field text with no trimming, so a reason made only of spaces is not empty
     * and passes the submit check.
     */
    private fun getComment(): String {
        return binding.reason.text.toString()
    }

    /**
     * This is the layout that onCreate binds through popupImplView, so it must contain every view
     * the binding class refers to.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.pop_audit_edit_box
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the content inflated from getImplLayoutId, so the binding wraps that
        // view rather than inflating a new one.
        binding = PopAuditEditBoxBinding.bind(popupImplView)
        // Branches only set text or hide views. Any view a branch does not touch keeps what the
        // layout defines.
        when (type) {
            OVERRULED -> {
                binding.title.text = "驳回"
                binding.tip.text = "请填写驳回的原因（必填）："
                binding.warnTip.text = "1. 选择驳回后，用户将收到驳回通知\n" +
                        "2.订单状态修改为待付款，付款时间重新计算\n" +
                        "3. 用户需重新提交付款回执"
            }
            PASS, ASPHALT_PASS -> {
                binding.title.text = "同意"
                binding.tip.text = "请填写同意的理由（必填）："
                // Point 2 names a different resource for PASS than for ASPHALT_PASS. Point 4 is
                // appended only when type is 0, which is PASS, so for ASPHALT_PASS the text ends
                // after point 3.
                binding.warnTip.text = "1.请确认订单收料地址是否在配送范围内\n2.请确认${if (type == PASS) "产能" else "库存"}是否充足\n" +
                        "3.订单同意后，将无法修改，请谨慎操作" +
                        "${if (type == 0) "\n4.单价低于成本价将报董事长审核" else ""}"
            }
            BOSS_PASS -> {
                binding.title.text = "同意"
                binding.tip.text = "请填写同意的理由（必填）："
                binding.warnTip.text = "1.订单同意后，将无法修改，请谨慎操作"
            }
            NO_PASS -> {
                binding.title.text = "不同意"
                binding.tip.text = "请填写不同意的原因（必填）："
                binding.warnTip.text = "1.不同意审批将直接关闭订单，请谨慎操作\n" +
                        "2.用户无法查看您填写的不同意理由"
            }
            COMMENT -> {
                binding.title.text = "评论"
                binding.tip.text = "请填写评论内容："
                binding.warnTip.text = "1.此评论将对用户隐藏"
            }
            DRIVER_APPLY_PASS -> {
                binding.title.text = "司机申请"
                binding.tip.text = "请填写同意理由（必填）："
                // The driver-application codes hide the warning title and relabel the submit
                // button, but leave warnTip as the layout defines it.
                binding.warnTipTitle.gone()
                binding.submit.text = "确定"
            }
            DRIVER_APPLY_REJECT -> {
                binding.title.text = "司机申请"
                binding.tip.text = "请填写拒绝理由（必填）："
                binding.warnTipTitle.gone()
                binding.submit.text = "确定"
            }
            SCHEDULE_COMPETE_REASON -> {
                binding.title.text = "确认完结排期？"
                binding.warnTip.text = "请再次确认是否有未运输的货物"
                binding.tip.text = "请输入完结原因（必填）："
                binding.submit.text = "确定"
            }
            SCHEDULE_PLAN_REJECT, FINANCIAL_TRANSFER_REJECT -> {
                binding.title.text = "驳回"
                binding.tip.text = "请填写驳回的原因（必填）："
                binding.warnTipTitle.gone()
            }
            SCHEDULE_PLAN_AGREE_MIXTURE -> {
                binding.title.text = "同意"
                binding.tip.text = "请填写同意的理由（必填）："
                binding.warnTip.text = "1.同意后，计划将自动更新，请手动修改排期及派车"
            }
            SCHEDULE_PLAN_AGREE_ASPHALT -> {
                binding.title.text = "同意"
                binding.tip.text = "请填写同意的理由（必填）："
                binding.warnTip.text = "1.同意后，计划将自动更新"
            }
            CEO_FINANCIAL_SETTLE_REJECT->{
                binding.title.text = "驳回"
                binding.tip.text = "请填写驳回的原因（必填）："
                binding.warnTipTitle.text = "1.驳回后销售需要重新申请，请谨慎填写"
            }
            CEO_FINANCIAL_SETTLE_PASS->{
                binding.title.text = "通过"
                binding.tip.text = "请填写通过的理由（必填）："
                binding.warnTipTitle.text = "1.若有折扣金额，需财务通过后方可生效"
            }
            FINANCIAL_BOSS_WITHDRAW_REJECT->{
                binding.title.text = "驳回"
                binding.tip.text = "请填写驳回的原因（必填）："
                binding.warnTipTitle.text = "1.驳回后用户需要重新申请，请谨慎填写"
            }
            FINANCIAL_WITHDRAW_PASS->{
                binding.title.text = "通过"
                binding.tip.text = "请填写通过的理由（必填）："
                binding.warnTipTitle.text = "1.财务审核通过后，需老板审核\n2.老板审核通过后，请及时处理退款业务"
            }
            BOSS_WITHDRAW_PASS->{
                binding.title.text = "通过"
                binding.tip.text = "请填写通过的理由（必填）："
                binding.warnTipTitle.gone()
            }
        }
        // Cancel closes the sheet without calling submitBlock.
        binding.cancel.invoke {
            dismiss()
        }
        binding.submit.invoke {
            // Empty input is rejected per code with a matching toast. return@invoke leaves only
            // this click handler, so the sheet stays open for another try. COMMENT has no branch
            // here, so an empty comment falls through and is submitted.
            if (getComment().isEmpty()) {
                if (type == PASS || type == ASPHALT_PASS) {
                    toast("请填写同意的理由")
                    return@invoke
                }
                if (type == BOSS_PASS) {
                    toast("请填写同意的理由")
                    return@invoke
                }
                if (type == NO_PASS) {
                    toast("请填写不同意的原因")
                    return@invoke
                }
                if (type == OVERRULED) {
                    toast("请填写驳回原因")
                    return@invoke
                }
                if (type == DRIVER_APPLY_REJECT) {
                    toast("请填写拒绝的理由")
                    return@invoke
                }
                if (type == DRIVER_APPLY_PASS) {
                    toast("请填写同意的理由")
                    return@invoke
                }
                if (type == SCHEDULE_COMPETE_REASON) {
                    toast("请输入完结原因")
                    return@invoke
                }
                if (type == SCHEDULE_PLAN_REJECT || type == FINANCIAL_TRANSFER_REJECT) {
                    toast("请填写驳回原因")
                    return@invoke
                }
                if (type == SCHEDULE_PLAN_AGREE_MIXTURE) {
                    toast("请填写同意的理由")
                    return@invoke
                }
                if (type == SCHEDULE_PLAN_AGREE_ASPHALT) {
                    toast("请填写同意的理由")
                    return@invoke
                }
                if (type == CEO_FINANCIAL_SETTLE_REJECT){
                    toast("请填写驳回的原因")
                    return@invoke
                }
                if (type == CEO_FINANCIAL_SETTLE_PASS){
                    toast("请填写通过的理由")
                    return@invoke
                }
                if (type == FINANCIAL_BOSS_WITHDRAW_REJECT){
                    toast("请填写驳回的原因")
                    return@invoke
                }
                if (type == FINANCIAL_WITHDRAW_PASS){
                    toast("请填写通过的理由")
                    return@invoke
                }
                if (type == BOSS_WITHDRAW_PASS){
                    toast("请填写通过的理由")
                    return@invoke
                }
            }
            // The field is read again when the callback is called, and submitBlock runs before
            // dismiss.
            submitBlock.invoke(getComment())
            dismiss()
        }
    }


}
