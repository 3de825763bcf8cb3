package com.melnelia.common

import com.melnelia.base.net.ResponseParser

/**
 * Declares a ResponseParser whose parsed result type is left as Any.
 */
class ObjectResponseParser : ResponseParser<Any>()
