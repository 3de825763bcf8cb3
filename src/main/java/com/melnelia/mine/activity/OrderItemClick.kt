/*
 * Handles a tap on an order list item by reading the tapped OrderDetailBean from the adapter and
 * calling toOrderDetail on the activity's role type with that order's number.
 */
package com.melnelia.mine.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melnelia.base.entity.OrderDetailBean
import com.melnelia.base.util.ext.toOrderDetail
import com.melnelia.order.adapter.OrderAdapter

class OrderItemClick (
    private val activity: BillRecordDetailActivity,
    private val orderAdapter: OrderAdapter
) : Function3<BaseQuickAdapter<*, *>, View, Int, Unit> {

    override fun invoke(
        p1: BaseQuickAdapter<*, *>,
        p2: View,
        p3: Int
    ) {
        // p3 is the tapped position. The item is read from orderAdapter, not from p1, and is cast
        // to OrderDetailBean.
        val item = orderAdapter.data[p3] as OrderDetailBean
        activity.getRoleType().toOrderDetail(item.orderNo)
    }
}
