/*
 * Reads the driver-assignment body as a raw String, which is later decoded into BaseResponse.
 */
package com.melnelia.base.vm

import rxhttp.wrapper.parse.SimpleParser

class SaveSalePlanZTCarsClassParser : SimpleParser<String>()
