/*
 * Serializable page of order details; counters default zero, records empty.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class PaymentOrderEntity (

    var current : Int = 0,
    var pages : Int = 0,

    var records: List<OrderDetailBean> = mutableListOf()

):Serializable
