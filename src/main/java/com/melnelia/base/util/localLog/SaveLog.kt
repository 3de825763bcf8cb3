package com.melnelia.base.util.localLog

/**
 * 记一条本地日志
 */
object SaveLog {
    fun w(msg: String) = LocalLogUtils.writeLogFile(msg)
}
