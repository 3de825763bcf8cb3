package com.melnelia.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for DayCapacityConfigActivity's @Autowired fields, as arouter-compiler would generate it. */
class `DayCapacityConfigActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as DayCapacityConfigActivity
        substitute.deptId = if (substitute.intent.extras == null) substitute.deptId else substitute.intent.extras!!.getString("deptId", substitute.deptId)
        substitute.capacityIsHistory = if (substitute.intent.extras == null) substitute.capacityIsHistory else substitute.intent.extras!!.getBoolean("capacityIsHistory", substitute.capacityIsHistory)
        substitute.mixtureColorType = if (substitute.intent.extras == null) substitute.mixtureColorType else substitute.intent.extras!!.getString("mixtureColorType", substitute.mixtureColorType)
        substitute.capacityDate = if (substitute.intent.extras == null) substitute.capacityDate else substitute.intent.extras!!.getString("capacityDate", substitute.capacityDate)
    }
}
