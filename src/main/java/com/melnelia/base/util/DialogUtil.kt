/*
 * Builds and immediately shows the app's dialogs from one stateless object, so screens call a
 * single method with their data and callbacks. Three methods build a MaterialDialog with a title,
 * an optional message and two buttons, and give it the shared corner radius; every other method
 * builds an XPopup, wraps a custom popup class or a bottom list, and shows it. Each call creates a
 * new dialog and returns nothing, so a caller cannot dismiss it later and reacts only through the
 * lambdas it passes. No state is kept between calls.
 */
package com.melnelia.base.util

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.annotation.ColorRes

import com.melnelia.R
import com.melnelia.base.entity.CancelReasonEntity
import com.melnelia.base.entity.CapacityPeriodDetailBean
import com.melnelia.base.entity.ChangeSaleRecordBean
import com.melnelia.base.entity.CommonTipEntity
import com.melnelia.base.entity.CovenantBean
import com.melnelia.base.entity.ShipModelEntity
import com.melnelia.base.entity.SubDetail
import com.melnelia.base.entity.TrackOrderBean
import com.melnelia.base.entity.UrgeBean
import com.melnelia.base.op.ApplyStatusOp
import com.melnelia.base.op.CostPriceQueryOp
import com.melnelia.base.op.MoreMenuOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.op.TimeIntervalOp
import com.melnelia.base.util.ext.clickEvent
import com.melnelia.base.view.popWindow.AuditEditBoxPop
import com.melnelia.base.view.popWindow.CancelOrderPop
import com.melnelia.base.view.popWindow.CapacityDetailPop
import com.melnelia.base.view.popWindow.ChangeSaleRecordPop
import com.melnelia.base.view.popWindow.CommonTipPop
import com.melnelia.base.view.popWindow.ContractDialog
import com.melnelia.base.view.popWindow.DateChoosePop
import com.melnelia.base.view.popWindow.DiscountBoxPop
import com.melnelia.base.view.popWindow.DriverApplyFilterPop
import com.melnelia.base.view.popWindow.FinancialConfirmAccountDialog
import com.melnelia.base.view.popWindow.FinancialConfirmSettleDialog
import com.melnelia.base.view.popWindow.FinancialRejectPayPop
import com.melnelia.base.view.popWindow.NumberEditBoxPop
import com.melnelia.base.view.popWindow.OrderFilterPop
import com.melnelia.base.view.popWindow.PqDurationPop
import com.melnelia.base.view.popWindow.PreviewUrgeDialog
import com.melnelia.base.view.popWindow.ProtocolDialog
import com.melnelia.base.view.popWindow.SaleKnowScheduleRejectDialog
import com.melnelia.base.view.popWindow.ScheduleFilterPop
import com.melnelia.base.view.popWindow.ScheduleModifyPop
import com.melnelia.base.view.popWindow.ScrollTipDialog
import com.melnelia.base.view.popWindow.SharePop
import com.melnelia.base.view.popWindow.ShipModelDialog
import com.melnelia.base.view.popWindow.ShipPriceBoxPop
import com.melnelia.base.view.popWindow.TextEditBoxPop

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.lxj.xpopup.XPopup

import com.afollestad.materialdialogs.MaterialDialog

import com.afollestad.materialdialogs.callbacks.onPreShow

/**
 * dialog 弹窗工具类，可在此根据业务需求自定义丰富跟项目风格统一弹窗样式
 */

object DialogUtil {

    /**
     * Corner radius used only by the three MaterialDialog builders below; the XPopup-based popups
     * never read it, so changing it does not restyle them.
     */
    private const val RADIUS = 12f //圆角统一

    /**
     * 普通消息弹窗封装，只有标题
     * @param context 上下文
     * @param title 标题（主要标题）
     * @param positiveText 确认按钮文字
     * @param negativeText 取消按钮文字
     * @param posColor 确认按钮颜色
     * @param negColor 取消按钮颜色
     * @param posBlock 确认按钮点击操作
     * @param negBlock 取消按钮点击操作
     */
    fun showMessageDialog(
        context: Context, title: String,
        positiveText: String = context.getString(R.string.common_sure),
        negativeText: String = context.getString(R.string.common_cancel),
        @ColorRes posColor: Int = R.color.colorPrimary, @ColorRes negColor: Int = R.color.hint_text,
        posBlock: () -> Unit,
        negBlock: () -> Unit = DialogUtilShowMessageDialogClosure
    ) {
        // The dialog is fully configured inside apply and only then shown, so every setting,
        // including the pre-show hook, is in place before the first frame.
        MaterialDialog(context).apply {
            // 显示前设置按钮颜色
            onPreShow(DialogUtilShowMessageDialogClosure2x1(context, posColor, negColor))
            // Only taps outside the dialog are blocked from closing it; cancelable is not changed
            // here, so the back key keeps the library's default behaviour.
            cancelOnTouchOutside(false)
            // The resource id is null, so the literal title string is shown as given.
            title(null, title)
            // Uses the shared radius so these message dialogs look the same as the other two
            // MaterialDialog variants.
            cornerRadius(RADIUS)
            // posBlock is wrapped in the callback object and registered as the click listener, so
            // it runs only when the user taps the button, not when the dialog is built or shown.
            positiveButton(null, positiveText, DialogUtilShowMessageDialogClosure2x2(posBlock))
            // The default negBlock is a shared closure object, so a caller that only cares about
            // confirmation can omit this argument.
            negativeButton(null, negativeText, DialogUtilShowMessageDialogClosure2x3(negBlock))
        }.show()
    }

    /**
     * 次消息弹窗封装
     * 有主标题和message
     * @param context 上下文
     * @param title 标题（主要标题）
     * @param message 消息（次要标题）
     * @param positiveText 确认按钮文字
     * @param negativeText 取消按钮文字
     * @param posColor 确认按钮颜色
     * @param negColor 取消按钮颜色
     * @param posBlock 确认按钮点击操作
     * @param negBlock 取消按钮点击操作
     */
    fun showTitleMsgDialog(
        context: Context, title: String,
        message: SpannableStringBuilder,
        positiveText: String = context.getString(R.string.common_sure),
        negativeText: String = context.getString(R.string.common_cancel),
        @ColorRes posColor: Int = R.color.colorPrimary, @ColorRes negColor: Int = R.color.hint_text,
        posBlock: () -> Unit,
        negBlock: () -> Unit = DialogUtilShowTitleMsgDialogClosure
    ) {
        // Same build order as showMessageDialog; the only difference is the message body added
        // below the title.
        MaterialDialog(context).apply {
            // 显示前设置按钮颜色
            onPreShow(DialogUtilShowTitleMsgDialogClosure2x1(context, posColor, negColor))
            // As in showMessageDialog, only outside taps are blocked, and the back key keeps the
            // library default.
            cancelOnTouchOutside(false)
            title(null, title)
            // The message is a SpannableStringBuilder, so callers can pass styled text, such as
            // coloured or bold spans, which a plain String would lose.
            message(null, message)
            cornerRadius(RADIUS)
            // The confirm and cancel handlers are wrapped the same way as in showMessageDialog;
            // each runs only on its own button tap.
            positiveButton(null, positiveText, DialogUtilShowTitleMsgDialogClosure2x2(posBlock))
            negativeButton(null, negativeText, DialogUtilShowTitleMsgDialogClosure2x3(negBlock))
        }.show()
    }

    /**
     * 更新app弹窗
     * @param title 标题（主要标题）
     * @param message 消息（次要标题）
     * @param positiveText 确认按钮文字
     * @param negativeText 取消按钮文字
     * @param posColor 确认按钮颜色
     * @param negColor 取消按钮颜色
     * @param posBlock 确认按钮点击操作
     * @param negBlock 取消按钮点击操作
     */
    fun showUpdateDialog(
        context: Context, message: String,
        title: String = context.getString(R.string.common_update_version_title),
        positiveText: String = context.getString(R.string.common_update),
        negativeText: String = context.getString(R.string.common_cancel),
        @ColorRes posColor: Int = R.color.colorPrimary, @ColorRes negColor: Int = R.color.hint_text,
        posBlock: () -> Unit,
        negBlock: () -> Unit = DialogUtilShowUpdateDialogClosure
    ) {
        // Unlike the two dialogs above, title, confirm text and cancel text all default to
        // update-specific strings, so callers usually pass only message and posBlock.
        MaterialDialog(context).apply {
            // 显示前设置按钮颜色
            onPreShow(DialogUtilShowUpdateDialogClosure2x1(context, posColor, negColor))
            // An outside tap cannot close the update prompt; the user has to choose one of the two
            // buttons or use the back key.
            cancelOnTouchOutside(false)
            title(null, title)
            message(null, message)
            cornerRadius(RADIUS)
            positiveButton(null, positiveText, DialogUtilShowUpdateDialogClosure2x2(posBlock))
            negativeButton(null, negativeText, DialogUtilShowUpdateDialogClosure2x3(negBlock))
        }.show()
    }

    /**
     * 时间选择dialog
     * @param context 上下文
     * @param dateOrTime 日期或时间类型
     * @param dateMode 日期模式
     * @param dateEntity 默认日期
     * @param blockDate 日期确认回调
     * @param blockDateTime 日期时间确认回调
     */
    fun showDataSel(
        context: Context,
        dateOrTime: Int,
        dateMode: Int = 0,
        dateEntity: DateEntity = DateEntity.today(),
        blockDate: (Y: String, M: String, D: String) -> Unit = DialogUtilShowDataSelClosure,
        blockDateTime: (sY: String, sM: String, sD: String, eY: String, eM: String, eD: String) -> Unit =
            DialogUtilShowDataSelClosure2
    ) {
        // Every argument is passed straight to DateChoosePop. DateEntity.today() is a default
        // expression, so it is evaluated again on each call, and the picker starts on the current
        // day unless a date is given.
        XPopup.Builder(context).asCustom(
            DateChoosePop(
                context,
                dateOrTime,
                dateMode,
                dateEntity,
                blockDate,
                blockDateTime
            )
        ).show()
    }

    /**
     * 修改文本dialog
     * @param context 上下文
     * @param oldString 旧字符串
     * @param hintText 提示字符串
     * @param submitBlock 确定回调
     */
    fun showTextEditBox(
        context: Context, oldString: String, hintText: String,
        submitBlock: (String) -> Unit
    ) {
        // The soft keyboard opens as soon as the popup appears, so the user can edit oldString
        // right away.
        XPopup.Builder(context).autoOpenSoftInput(true)
            .asCustom(TextEditBoxPop(context, oldString, hintText, submitBlock)).show()
    }

    /**
     * 修改数字dialog
     * @param context 上下文
     * @param type 类型
     * @param hintText 提示字符串
     * @param text 编辑框使用的原字符
     * @param min 最小值
     * @param max 最大值
     * @param maxLength 最大位数，不设置即默认为12
     * @param toastType 提示类型
     * @param submitBlock 确定文本回调
     */
    fun showNumberEditBox(
        context: Context,
        type: Int,
        hintText: String,
        text: String = "",
        min: Float = 0f,
        max: Float = Float.MAX_VALUE,
        maxLength: Int = 12,
        toastType: Int = 0,
        titleStr: String = "",
        secondTitleStr: String = "",
        tipStr: String = "",
        submitBlock: (String) -> Unit
    ) {
        // All twelve arguments go to NumberEditBoxPop in positional order, so any change to that
        // constructor's parameter order has to be made here too. min, max and maxLength are only
        // forwarded; this method checks none of them. With the defaults, any value from 0 up to
        // Float.MAX_VALUE is passed on as the allowed range.
        XPopup.Builder(context).autoOpenSoftInput(true)
            .asCustom(
                NumberEditBoxPop(
                    context, type, hintText, text,
                    min, max, maxLength, toastType,
                    titleStr, secondTitleStr, tipStr, submitBlock
                )
            ).show()
    }

    /**
     * 带有公司协议的contract弹窗
     * @param context 上下文
     * @param covenantBeans 公司协议集合
     * @param clickLink 公司协议点击事件
     * @param posBlock 确认按钮回调
     * @param negBlock 取消按钮回调
     */
    fun showContractDialog(
        context: Context,
        covenantBeans: List<CovenantBean>,
        clickLink: (CovenantBean) -> Unit,
        posBlock: () -> Unit,
        negBlock: () -> Unit = DialogUtilShowContractDialogClosure
    ) {
        // The popup cannot be closed by an outside tap or by the back key, so the user has to act
        // through the popup's own controls. isDestroyOnDismiss(true) frees the popup once it
        // closes.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true)
            .asCustom(ContractDialog(context, covenantBeans, clickLink, posBlock, negBlock))
            .show()
    }

    /**
     * 档期修改弹窗
     * @param context 上下文
     */
    fun showScheduleModifyBox(
        context: Context,
        titleType: Int,
        numberValue: String,
        ymsStr: String = "",
        durationStr: String = "",
        submitBlock: (String) -> Unit
    ) {
        // The keyboard opens on show. ymsStr and durationStr default to empty strings and are
        // forwarded unchanged alongside numberValue.
        XPopup.Builder(context).autoOpenSoftInput(true)
            .asCustom(
                ScheduleModifyPop(
                    context,
                    titleType,
                    numberValue, ymsStr, durationStr, submitBlock
                )
            ).show()
    }

    /**
     * 选择图片dialog弹窗
     * @param context 上下文
     * @param plus 增加选项集合
     * @param takePictureBlock 拍照操作
     * @param pictureBlock 选择图片操作
     */
    fun showPicSel(
        context: Context,
        plus: Array<MoreMenuOp> = emptyArray(),
        takePictureBlock: () -> Unit = DialogUtilShowPicSelClosure,
        pictureBlock: () -> Unit = DialogUtilShowPicSelClosure2
    ) {
        // The list shows one row per entry in plus, labelled with that entry's des, and the title
        // is empty. With the default empty array the list has no rows. A tap reports only the
        // row's text, so the text is turned back into a MoreMenuOp through typeOf. For example,
        // plus = [TAKE_PICTURES, PHOTO_GRAPH] gives two rows, and tapping the first passes its
        // des, which maps to TAKE_PICTURES.
        XPopup.Builder(context).hasShadowBg(true).moveUpToKeyboard(false).isCoverSoftInput(true)
            .asBottomList("", plus.mapTo(ArrayList()) { it.des }.toTypedArray()) { _, text ->
                when (MoreMenuOp.typeOf(text)) {
                    // Matching relies on des being unique among the entries; two entries with the
                    // same des text could not be told apart by typeOf.
                    MoreMenuOp.TAKE_PICTURES -> takePictureBlock.invoke()
                    // Any other MoreMenuOp in plus still shows as a row, but tapping it falls into
                    // the empty else branch and does nothing.
                    MoreMenuOp.PHOTO_GRAPH -> pictureBlock.invoke()
                    else -> {
                    }
                }
            }.show()
    }

    /**
     * 费用预估弹窗
     */
    fun showShipPriceBoxPop(
        context: Context,
        shipTypeName: String,
        shipType: Int,
        kiloDistance: String,
        unitPrice: String,
        countPrice: String
    ) {
        // A display-only estimate popup with no callback. All price and distance values arrive as
        // preformatted strings, and the popup is destroyed when it closes.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asCustom(
                ShipPriceBoxPop(
                    context, shipTypeName, shipType, kiloDistance, unitPrice,
                    countPrice
                )
            ).show()
    }

    /**
     * 折扣明细
     */
    fun showDiscountBoxPop(
        context: Context,
        couponsMoney: String, merchantDiscountMoney: String,
        integral: String, totalDiscountMoney: String
    ) {
        // Display-only discount breakdown. The four amounts are passed as strings in the order
        // they are listed, and no callback is taken.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asCustom(
                DiscountBoxPop(
                    context, couponsMoney, merchantDiscountMoney,
                    integral, totalDiscountMoney
                )
            ).show()
    }

    /**
     * 展示变更销售经理记录
     */
    fun showChangeSaleRecordPop(context: Context, data: List<ChangeSaleRecordBean>) {
        // Shows the given records in a popup with XPopup's default dismiss settings; the list is
        // passed on as it is, with no copying or sorting here.
        XPopup.Builder(context).asCustom(ChangeSaleRecordPop(context, data)).show()
    }

    /**
     * 展示运力时间段详情
     */
    fun showCapacityDetailPop(context: Context, data: List<CapacityPeriodDetailBean>) {
        // Same pattern as showChangeSaleRecordPop, passing the capacity-period list directly to
        // its popup.
        XPopup.Builder(context).asCustom(CapacityDetailPop(context, data)).show()
    }

    /**
     * 销售知晓档期驳回弹窗
     * @param context 上下文
     * @param processUserName 处理人
     * @param reason 原因
     * @param createTimeStr 创建时间
     * @param submitBlock 确定回调
     */
    fun showSaleKnowScheduleRejectDialog(
        context: Context, processUserName: String, reason: String,
        createTimeStr: String, submitBlock: () -> Unit
    ) {
        // Outside taps and the back key are both disabled, so submitBlock can only be reached
        // through the popup's own confirm control.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true)
            .asCustom(
                SaleKnowScheduleRejectDialog(
                    context, processUserName, reason,
                    createTimeStr, submitBlock
                )
            ).show()
    }

    /**
     * 订单筛选
     * @param context 上下文
     * @param costPriceQueryOp 筛选条件
     * @param makeSureBlock 确定操作
     */
    fun showOrderFilterPop(
        context: Context,
        costPriceQueryOp: CostPriceQueryOp,
        makeSureBlock: (txt: String) -> Unit
    ) {
        // autoOpenSoftInput(false) keeps the keyboard closed when the filter opens. The chosen
        // condition comes back to the caller as a string through makeSureBlock.
        XPopup.Builder(context).autoOpenSoftInput(false)
            .asCustom(
                OrderFilterPop(context, costPriceQueryOp, makeSureBlock)
            ).show()
    }

    /**
     * 档期筛选
     * @param context 上下文
     * @param timeIntervalOp 时间区间
     * @param makeSureBlock 确定操作
     */
    fun showScheduleFilterPop(
        context: Context,
        timeIntervalOp: TimeIntervalOp,
        makeSureBlock: (txt: String) -> Unit
    ) {
        // Same setup as the order filter: the keyboard stays closed, and the time-interval choice
        // is handed to makeSureBlock as a string.
        XPopup.Builder(context).autoOpenSoftInput(false)
            .asCustom(
                ScheduleFilterPop(context, timeIntervalOp, makeSureBlock)
            ).show()
    }

    /**
     * 申请状态筛选
     * @param context 上下文
     * @param applyStatusOp 申请状态
     * @param makeSureBlock 确定操作
     */
    fun showDriverApplyFilterPop(
        context: Context,
        applyStatusOp: ApplyStatusOp,
        makeSureBlock: (Int) -> Unit
    ) {
        // Unlike the other two filters, the result is reported as an Int rather than a string.
        XPopup.Builder(context).autoOpenSoftInput(false)
            .asCustom(
                DriverApplyFilterPop(context, applyStatusOp, makeSureBlock)
            ).show()
    }

    /**
     * 审核编辑弹窗
     */
    fun showAuditEditBox(
        context: Context, type: Int, submitBlock: (txt: String) -> Unit
    ) {
        // The keyboard opens as soon as the popup is shown, and type is forwarded unchanged for
        // AuditEditBoxPop to interpret.
        XPopup.Builder(context).autoOpenSoftInput(true)
            .asCustom(
                AuditEditBoxPop(
                    context, type, submitBlock
                )
            ).show()
    }

    /**
     * 预览督办结果
     * @param context 上下文
     * @param urgeBean 督办结果Data
     * @param roleOp 当前角色
     */
    fun showPreviewUrge(
        context: Context,
        urgeBean: UrgeBean,
        roleOp: RoleOp,
        saleNickName: String? = null
    ) {
        // saleNickName is nullable and defaults to null; it is passed through unchanged, so the
        // popup has to handle a missing name.
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .asCustom(
                PreviewUrgeDialog(
                    context, urgeBean, roleOp, saleNickName
                )
            ).show()
    }

    /**
     * 品质保障维修时长
     * @param context 上下文
     * @param data 子单详情数据
     */
    fun showPQDurationPop(context: Context, data: List<SubDetail>) {
        // Passes the sub-order list straight to the popup, using XPopup's default dismiss
        // settings.
        XPopup.Builder(context).asCustom(
            PqDurationPop(context, data)
        ).show()
    }

    /**
     * 订单更多菜单
     * @param context 上下文
     * @param orderNo 订单号
     * @param plus 增加选项集合
     * @param cancelBlock 取消订单操作
     * @param modifyPriceBlock 修改价格操作
     * @param modifyInfoBlock 修改信息操作
     * @param uploadExceptionBlock 上传异常操作
     */
    fun showOrderMoreMenu(
        context: Context,
        orderNo: String = "",
        plus: Array<MoreMenuOp> = emptyArray(),
        cancelBlock: () -> Unit = DialogUtilShowOrderMoreMenuClosure,
        modifyPriceBlock: () -> Unit = DialogUtilShowOrderMoreMenuClosure2,
        modifyInfoBlock: () -> Unit = DialogUtilShowOrderMoreMenuClosure3,
        uploadExceptionBlock: () -> Unit = DialogUtilShowOrderMoreMenuClosure4
    ) {
        // PLATFORM_CUSTOMER_SERVICE is always appended as the last row, whatever plus holds. For
        // example, plus = [CANCEL_ORDER, MODIFY_PRICE] gives three rows with customer service
        // last. If plus already contains it, the row appears twice.
        val addArray = plus + MoreMenuOp.PLATFORM_CUSTOMER_SERVICE
        // As in showPicSel, each row is labelled with its des, and a tap is mapped back to a
        // MoreMenuOp through typeOf.
        XPopup.Builder(context).hasShadowBg(true).moveUpToKeyboard(false).isCoverSoftInput(true)
            .asBottomList("", addArray.mapTo(ArrayList()) { it.des }
                .toTypedArray()) { _, text ->
                when (MoreMenuOp.typeOf(text)) {
                    // The tracking event is sent before the callback runs, using orderNo, which is
                    // an empty string when the caller omits it.
                    MoreMenuOp.CANCEL_ORDER -> {
                        "P10_03".clickEvent(context, TrackOrderBean(orderNo))
                        cancelBlock.invoke()
                    }
                    // Sends its own event code, then runs modifyPriceBlock.
                    MoreMenuOp.MODIFY_PRICE -> {
                        "P10_15".clickEvent(context, TrackOrderBean(orderNo))
                        modifyPriceBlock.invoke()
                    }
                    // Sends its own event code, then runs modifyInfoBlock.
                    MoreMenuOp.MODIFY_INFO -> {
                        "P10_16".clickEvent(context, TrackOrderBean(orderNo))
                        modifyInfoBlock.invoke()
                    }
                    // This is the only handled option that sends no tracking event before its
                    // callback.
                    MoreMenuOp.UPLOAD_EXCEPTION -> uploadExceptionBlock.invoke()
                    // This branch takes no caller callback; it is handled entirely here, so it
                    // always works, even when plus is empty.
                    MoreMenuOp.PLATFORM_CUSTOMER_SERVICE -> {
                        "P10_04".clickEvent(context, TrackOrderBean(orderNo))
                        // Runs after the tracking event has been sent for this order.
                        ShareUtil.contactCustomerService(context)
                    }
                    else -> {
                    }
                }
            }.show()
    }

    /**
     * 财务确认收款彈窗
     * @param context 上下文页面context
     * @param receiptPrice 收款金额
     * @param remark 备注
     * @param url 图片地址
     */
    fun showFinancialConfirmSettleDialog(
        context: Context,
        receiptPrice: String,
        remark: String,
        url: String,
        submitBlock: () -> Unit
    ) {
        // Outside taps and the back key are disabled, so this confirmation can only be completed
        // or closed through the popup's own buttons. submitBlock is handed to the popup to call
        // when the user confirms.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true)
            .asCustom(
                FinancialConfirmSettleDialog(
                    context, receiptPrice, remark,
                    url, submitBlock
                )
            ).show()
    }

    /**
     * 财务确认到账彈窗
     * @param context 上下文页面context
     * @param arriveTime 到账时间
     * @param arrivePrice 收款金额
     * @param remarkStr 备注
     */
    fun showFinancialConfirmAccountDialog(
        context: Context,
        arriveTime: String,
        arrivePrice: String,
        remarkStr: String,
        submitBlock: () -> Unit
    ) {
        // Same non-dismissable setup as the settle dialog. arriveTime, arrivePrice and remarkStr
        // are forwarded in that order.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true).asCustom(
                FinancialConfirmAccountDialog(
                    context, arriveTime, arrivePrice,
                    remarkStr, submitBlock
                )
            ).show()
    }

    /**
     * 展示财务驳回结算审核原因
     */
    fun showFinancialRejectPayPop(context: Context, contentStr: String, dateTimeStr: String) {
        // Display-only popup with no callback, and it is destroyed when it closes.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            FinancialRejectPayPop(
                context, contentStr, dateTimeStr
            )
        ).show()
    }

    /**
     * 选择要运输的车辆的车型dialog弹窗
     * @param context 上下文
     */
    fun showShipModelSel(
        context: Context, shipModelEntity: List<ShipModelEntity>,
        sucBlock: (ShipModelEntity) -> Unit
    ) {
        // The popup receives the full model list and reports the user's chosen entry through
        // sucBlock.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            ShipModelDialog(
                context, shipModelEntity, sucBlock
            )
        ).show()
    }

    /**
     * 取消订单原因选择弹窗
     * @param context 上下文
     * @param data 数据
     * @param block 点击回调
     */
    fun showCancelOrderReasonMenu(
        context: Context, data: List<CancelReasonEntity>,
        block: (CancelReasonEntity) -> Unit
    ) {
        // toMutableList creates a new list, so any changes CancelOrderPop makes to its data never
        // reach the caller's list.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            CancelOrderPop(
                context, data.toMutableList(), block
            )
        ).show()
    }

    /**
     * 显示更多分享弹窗
     * @param context 上下文
     * @param shareWX 分享给微信好友
     * @param shareFriendCircle 分享到朋友圈
     */
    fun showSharePop(context: Context, shareWX: () -> Unit, shareFriendCircle: () -> Unit) {
        // Each share target has its own callback, and the popup decides which one to call.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            SharePop(
                context, shareWX,
                shareFriendCircle
            )
        ).show()
    }

    /**
     * 通用提示弹窗
     * @param context 上下文
     * @param commonTipEntity 提示内容
     */
    fun showCommonTipPop(context: Context, commonTipEntity: CommonTipEntity) {
        // Everything the popup shows comes from commonTipEntity; no callback is taken.
        XPopup.Builder(context).isDestroyOnDismiss(true).asCustom(
            CommonTipPop(
                context, commonTipEntity
            )
        ).show()
    }

    /**
     * 防遮挡滚动提示语
     * @param context 上下文
     * @param message String 提示消息
     */
    fun showScrollViewTipDialog(
        context: Context, message: String, posBlock: () -> Unit = DialogUtilShowScrollViewTipDialogClosure,
        negBlock: () -> Unit = DialogUtilShowScrollViewTipDialogClosure2
    ) {
        // Outside taps and the back key are disabled, so one of the popup's own buttons has to run
        // posBlock or negBlock. Both callbacks have defaults, so a caller may pass only the
        // message.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true)
            .asCustom(ScrollTipDialog(context, message, posBlock, negBlock)).show()
    }

    /**
     * 协议弹窗
     * @param context 上下文
     */
    fun showProtocolDialog(
        context: Context,
        posBlock: () -> Unit, negBlock: () -> Unit
    ) {
        // Uses the same non-dismissable setup as the scroll tip, but both callbacks are required
        // here, since neither has a default.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .dismissOnBackPressed(false).autoDismiss(true)
            .asCustom(ProtocolDialog(context, posBlock, negBlock)).show()
    }
}
