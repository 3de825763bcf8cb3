package com.melnelia.order.activity

import com.melnelia.base.entity.DriverLatlngBean

object DriverLatlngBeanFactory : () -> DriverLatlngBean {
    // Every constructor argument is left at its default value
    override fun invoke(): DriverLatlngBean {
        // Each call returns a new bean, so callers never share one.
        return DriverLatlngBean()
    }
}
