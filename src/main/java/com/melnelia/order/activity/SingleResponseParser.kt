package com.melnelia.order.activity

import qd.e_2

class SingleResponseParser : e_2<Any>()
