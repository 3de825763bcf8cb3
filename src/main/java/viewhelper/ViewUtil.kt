package viewhelper

import android.text.TextWatcher
import android.widget.EditText

/**
 * 输入框工具
 */
object ViewUtil {

    /**
     * 输入框：提示文字较小，输入后恢复原字号；[watcher] 监听输入
     */
    fun setEdHintAndTextSize(editText: EditText, watcher: TextWatcher) {
        val textSize = editText.textSize
        val hintSize = textSize * 0.8f
        editText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, if (editText.text.isNullOrEmpty()) hintSize else textSize)
        editText.addTextChangedListener(object : TextWatcher by watcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                editText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, if (s.isNullOrEmpty()) hintSize else textSize)
                watcher.afterTextChanged(s)
            }
        })
    }
}
