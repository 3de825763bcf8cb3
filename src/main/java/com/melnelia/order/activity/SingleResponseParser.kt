/*
 * Subclasses SimpleParser over Any and adds no members of its own.
 */
package com.melnelia.order.activity

import rxhttp.wrapper.parse.SimpleParser

class SingleResponseParser : SimpleParser<Any>()
