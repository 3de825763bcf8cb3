package com.melnelia.workstation.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseActivity
import com.melnelia.base.util.ext.gone
import com.melnelia.base.util.ext.invoke
import com.melnelia.base.view.viewPager.FragmentLazyStateAdapter
import com.melnelia.base.vm.CommonViewModel
import com.melnelia.databinding.ActivityToBeDownBinding
import com.melnelia.workstation.fragment.ToBeDownFragment

@Route(path = "/app/toBeDown")
class ToBeDownActivity : BaseActivity<ActivityToBeDownBinding, CommonViewModel>() {
    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            toBeDownUnRed.text = ""
            toBeDownUnRed.gone()
            // Fragments are created off the main thread, then attached on the UI thread
            Thread {
                val arrayList = arrayListOf<Fragment>()
                arrayList.add(ToBeDownFragment.newInstance(false))
                arrayList.add(ToBeDownFragment.newInstance(true))
                runOnUiThread {
                    val fragmentAdapter = FragmentLazyStateAdapter(this@ToBeDownActivity, arrayList)
                    toBeDownVp.offscreenPageLimit = arrayList.size
                    toBeDownVp.adapter = fragmentAdapter
                    toBeDownVp.isUserInputEnabled = false
                }
            }.start()
        }
    }

    override fun onClick() {
        binding.apply {
            toBeDownCsl.invoke {
                toBeDown.setTextColor(getCol(R.color.colorPrimary))
                toDone.setTextColor(getCol(R.color.primary_text))
                toBeDownVp.setCurrentItem(0, false)
            }
            toDoneCsl.invoke {
                toBeDown.setTextColor(getCol(R.color.primary_text))
                toDone.setTextColor(getCol(R.color.colorPrimary))
                toBeDownVp.setCurrentItem(1, false)
            }
        }
    }
}
