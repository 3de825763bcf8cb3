/*
 * Parser that yields the dispatch-save response body as a String.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class SaveDispatchParser : SimpleParser<String>()
