/*
 * Fixes the project-save parser's result type to Boolean.
 */
package com.melnelia.base.vm

import com.melnelia.base.net.ResponseParser

class SaveOrderProjectResponseParser : ResponseParser<Boolean>()
