package com.melnelia.order.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for BossDetailActivity's @Autowired fields, as arouter-compiler would generate it. */
class `BossDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as BossDetailActivity
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("id", substitute.orderId)
    }
}
