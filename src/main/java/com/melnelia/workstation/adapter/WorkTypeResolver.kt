package com.melnelia.workstation.adapter

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.melnelia.base.entity.WorkStationBean
import com.melnelia.base.op.WorkTargetTypeOp

// Maps each work item to the view type of its target type
class WorkTypeResolver : BaseMultiTypeDelegate<WorkStationBean>() {
    /**
     * Uses the same WorkTargetTypeOp codes that WorkAdapter registers layouts for.
     */
    override fun getItemType(data: List<WorkStationBean>, position: Int): Int {
        val item = data[position]
        val typeOp = WorkTargetTypeOp.typeOf(item.targetType)
        return typeOp.type
    }
}
