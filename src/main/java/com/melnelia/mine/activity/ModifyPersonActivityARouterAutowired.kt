package com.melnelia.mine.activity

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for ModifyPersonActivity's @Autowired fields, as arouter-compiler would generate it. */
class `ModifyPersonActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(target: Any) {
        val substitute = target as ModifyPersonActivity
        substitute.infoType = if (substitute.intent.extras == null) substitute.infoType else substitute.intent.extras!!.getString("modifyPersonInfoType", substitute.infoType)
    }
}
