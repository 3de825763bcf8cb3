package com.melnelia.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for HistoryCapacityActivity's @Autowired fields, as arouter-compiler would generate it. */
class `HistoryCapacityActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as HistoryCapacityActivity
        substitute.mixtureColorType = if (substitute.intent.extras == null) substitute.mixtureColorType else substitute.intent.extras!!.getString("mixtureColorType", substitute.mixtureColorType)
        substitute.deptId = if (substitute.intent.extras == null) substitute.deptId else substitute.intent.extras!!.getString("deptId", substitute.deptId)
    }
}
