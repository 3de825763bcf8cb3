package com.melnelia.order.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for CeoDetailActivity's @Autowired fields, as arouter-compiler would generate it. */
class `CeoDetailActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as CeoDetailActivity
        substitute.id = if (substitute.intent.extras == null) substitute.id else substitute.intent.extras!!.getString("id", substitute.id)
    }
}
