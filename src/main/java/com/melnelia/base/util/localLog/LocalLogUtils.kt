package com.melnelia.base.util.localLog

import com.melnelia.base.app.LctApplication
import com.melnelia.base.util.TimeUtil
import java.io.File

/**
 * 本地日志：写入应用目录下的日志文件，供测试页查看
 */
object LocalLogUtils {
    private val file: File get() = File(LctApplication.instance().filesDir, "lct_log.txt")

    fun writeLogFile(msg: String) {
        file.appendText("${TimeUtil.getCurTimeString()} $msg\n")
    }

    fun readLogText(): String = if (file.exists()) file.readText() else ""

    fun clear() {
        file.delete()
    }
}
