package com.melnelia.order.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for SalesLeadDetailActivity's @Autowired fields, as arouter-compiler would generate it. */
class `SalesLeadDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as SalesLeadDetailActivity
        substitute.orderId = if (substitute.intent.extras == null) substitute.orderId else substitute.intent.extras!!.getString("id", substitute.orderId)
    }
}
