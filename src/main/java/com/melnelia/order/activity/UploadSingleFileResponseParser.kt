/*
 * Subclasses ResponseParser for UploadFileBean results and adds no members or overrides.
 */
package com.melnelia.order.activity

import com.melnelia.base.entity.UploadFileBean
import com.melnelia.base.net.ResponseParser

class UploadSingleFileResponseParser : ResponseParser<UploadFileBean>()
