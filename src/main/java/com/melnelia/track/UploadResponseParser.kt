package com.melnelia.track

import com.melnelia.base.net.ResponseParser

class UploadResponseParser : ResponseParser<Any>()
