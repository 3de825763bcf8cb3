/*
 * Hosts a single fragment in the R.id.fl container, chosen by the integer commonTabFrameType
 * extra, and sets the toolbar title to match. Some titles, and the duration event number, depend
 * on the current role stored in SPHelper. The page title given to the base class is read back from
 * the toolbar, so it reflects whatever initView set. Only types 0 to 4 are handled; any other
 * value, including the -1 default, adds no fragment and leaves the title unset.
 */
package com.melnelia.common.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.melnelia.R
import com.melnelia.base.app.BaseNormalActivity
import com.melnelia.base.entity.ApplyTransferRecordBean
import com.melnelia.base.op.ApplyRecordTypeOp
import com.melnelia.base.op.RoleOp
import com.melnelia.base.util.SPHelper
import com.melnelia.databinding.CommonTabFrameBinding
import com.melnelia.mine.fragment.ApplyRecordFragment
import com.melnelia.mine.fragment.BossWithdrawRecordFragment
import com.melnelia.mine.fragment.MineApplyFragment
import com.melnelia.mine.fragment.MineBillFragment
import com.melnelia.mine.fragment.ScanUserPayPhoneFragment
import java.io.Serializable

@Route(path = "/app/commonTabFrame")
class CommonTabFrameActivity : BaseNormalActivity<CommonTabFrameBinding>() {

    /**
     * Nullable Int: -1 when the extra is missing, and null only when there is no intent.
     */
    private val type by lazy {
        intent?.getIntExtra("commonTabFrameType", -1)
    }

    private val deptId: String by lazy {
        intent?.getStringExtra("deptId") ?: ""
    }

    private val paymentCompanyId: String by lazy {
        intent?.getStringExtra("paymentCompanyId") ?: ""
    }

    /**
     * Read only by the type 4 branch.
     */
    private val bean: Serializable? by lazy {
        intent?.getSerializableExtra("bean")
    }

    /**
     * Returns a non-empty event number only for type 0 while the current role is the financial
     * one; every other case returns an empty string.
     */
    override fun getDurationEventNo(): String {
        if (type == 0 && SPHelper.userCurrentRole == RoleOp.FINANCIAL.type) {
            return "P12_01"
        }
        return ""
    }

    override fun getPageTitle(): String {
        // Depends on initView having already set the toolbar title for a handled type.
        return binding.commonTb.title.toString()
    }

    override fun initView() {
        when(type){
            0 -> {
                // Only the title depends on the role; the same fragment is added either way,
                // created with two empty arguments.
                binding.commonTb.setTitle(if(SPHelper.userCurrentRole == RoleOp.FINANCIAL.type ) "财务审批" else "我的申请")
                supportFragmentManager.beginTransaction().add(
                    R.id.fl, MineApplyFragment.newInstance("", "")
                ).commit()
            }
            1 -> {
                binding.commonTb.setTitle("我的账单")
                supportFragmentManager.beginTransaction().add(
                    R.id.fl, MineBillFragment.newInstance("", "")
                ).commit()
            }
            2 -> {
                binding.commonTb.setTitle( if(SPHelper.userCurrentRole == RoleOp.CEO.type) "结算审批" else "申请结算记录")
                // Passes the settlement record type together with deptId and paymentCompanyId,
                // which default to empty strings when those extras are absent.
                supportFragmentManager.beginTransaction().add(
                    R.id.fl, ApplyRecordFragment.newInstance(
                        ApplyRecordTypeOp.APPLY_SETTLE.type, deptId, paymentCompanyId
                    )
                ).commit()
            }
            3 -> {
                binding.commonTb.setTitle("退款审批")
                supportFragmentManager.beginTransaction().add(
                    R.id.fl, BossWithdrawRecordFragment.newInstance()
                ).commit()
            }
            4 -> {
                binding.commonTb.setTitle("付款回执")
                // When the bean extra is missing or of another type, only the title is set and the
                // container stays empty.
                if(bean is ApplyTransferRecordBean){
                    // A lazily delegated property cannot be smart-cast, so the value is cast into
                    // a local that shadows the property.
                    val bean = bean as ApplyTransferRecordBean
                    supportFragmentManager.beginTransaction().add(
                        R.id.fl, ScanUserPayPhoneFragment.newInstance(
                            bean
                        )
                    ).commit()
                }

            }
        }
    }
}
