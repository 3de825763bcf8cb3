/*
 * Parser that yields the profile-update response body as a String.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class SaleUpdateProFileParser : SimpleParser<String>()
