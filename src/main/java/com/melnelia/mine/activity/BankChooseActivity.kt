/*
 * Lists the banks that BankLoader provides and returns the tapped one to the caller. The loader's
 * JSON data is initialised before its list is read into the adapter. A tap puts that item under
 * the extra key bean as a Serializable, sets RESULT_OK and finishes the activity.
 */
package com.melnelia.mine.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.BankLoader
import com.melnelia.base.util.ext.addOnItemClickListener
import com.melnelia.base.util.ext.bindAdapter
import com.melnelia.base.util.ext.bindVerticalItemNormalDecoration
import com.melnelia.base.util.ext.linearLayoutVertical
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityChooseBankBinding
import com.melnelia.mine.adapter.BankAdapter

import java.io.Serializable

@Route(path = "/app/chooseBank")
class BankChooseActivity : BaseActivity<ActivityChooseBankBinding, CommonViewModel>() {

    private val adapter: BankAdapter by lazy { BankAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        BankLoader.initJsonData(this)
        binding.bankRcv.linearLayoutVertical().bindVerticalItemNormalDecoration().bindAdapter(adapter).addOnItemClickListener {
                _, _, position ->
            val intent = Intent()
            // The cast throws ClassCastException if an item is not Serializable, and the caller
            // must read the extra with the same key bean.
            intent.putExtra("bean", adapter.data[position] as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }.setList(BankLoader.getBankList())
    }
}
