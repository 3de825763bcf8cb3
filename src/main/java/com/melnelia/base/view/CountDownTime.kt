package com.melnelia.base.view

import android.os.CountDownTimer
import android.widget.TextView

/**
 * 获取验证码倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复为 [finishText]
 */
class CountDownTime(
    private val textView: TextView,
    private val finishText: String,
    millisInFuture: Long = 60_000L,
    countDownInterval: Long = 1_000L
) : CountDownTimer(millisInFuture, countDownInterval) {

    /** 是否正在倒计时 */
    var run = false

    override fun onTick(millisUntilFinished: Long) {
        run = true
        textView.isEnabled = false
        textView.text = "${millisUntilFinished / 1000}s"
    }

    override fun onFinish() {
        run = false
        textView.isEnabled = true
        textView.text = finishText
    }
}
