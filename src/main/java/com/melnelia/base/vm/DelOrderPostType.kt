/*
 * Parser for post-address deletion; CommonViewModelDelOrderPostClosure ignores its Any result.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class DelOrderPostType: SimpleParser<Any>()
