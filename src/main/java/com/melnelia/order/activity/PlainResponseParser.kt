package com.melnelia.order.activity

import qd.e_2

class PlainResponseParser : e_2<Any>()
