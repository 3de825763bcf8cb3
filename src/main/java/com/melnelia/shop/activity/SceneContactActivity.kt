/*
 * Shows a contact name and phone number passed in by the caller and lets the user edit them. When
 * the title bar's right view is tapped, it returns both values to the caller as a RESULT_OK result
 * and then closes.
 */
package com.melnelia.shop.activity

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.util.KeyboardHelper
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.util.ext.obtainText
import com.melnelia.databinding.ActivitySceneContactBinding

@Route(path = "/app/submitOrderScene")
class SceneContactActivity : BaseNormalActivity<ActivitySceneContactBinding>() {

    /**
     * Holds the extra of the same key from the launching Intent, or an empty string when that
     * extra is absent.
     */
    private var contactName: String = ""
    private var contactPhone: String = ""

    override fun initView() {
        contactName = intent?.getStringExtra("contactName") ?: ""
        contactPhone = intent?.getStringExtra("contactPhone") ?: ""
        binding.contactName.setText(contactName)
        binding.contactPhone.setText(contactPhone)
    }

    override fun onClick() {
        // The result uses the same extra keys as the incoming Intent, so the caller reads back the
        // edited values under the names it sent.
        binding.sceneContactTitleBar.rightView.invoke{
            val nameStr = binding.contactName.obtainText()
            val phoneStr = binding.contactPhone.obtainText()
            //返回Intent对象
            val intent = Intent()
            //将需要返回的数据传入Intent
            intent.putExtra("contactName", nameStr)
            intent.putExtra("contactPhone", phoneStr)
            /*
             * 参数一：RESULT_OK是系统定义的一个结果码，值是"-1"。这是一个证实操作成功的常规值。
             * 参数二：Intent对象
             */
            this@SceneContactActivity.setResult(Activity.RESULT_OK, intent)
            // The keyboard is hidden before finish so it does not stay open over the screen being
            // returned to.
            KeyboardHelper.hideKeyboard(this)
            this@SceneContactActivity.finish()
        }
    }
}
