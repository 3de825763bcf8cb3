/*
 * Models a version-check reply, a code and message wrapper whose nullable data carries build and
 * forced-update details.
 */
package com.melnelia.base.entity

/**
 * data is nullable, so callers must handle a reply with no version details.
 */
data class VersionResponse(
    val code: Int,
    val message: String,
    val data: VersionEntity?
) {
    /**
     * Every field has a default, so an instance can be built with no arguments.
     */
    data class VersionEntity(
        val buildBuildVersion: Int = 0,
        //强制更新的版本名
        val forceUpdateVersion: String = "",
        //强制更新的版本号
        val forceUpdateVersionNo: String = "",
        //是否强制更新
        val needForceUpdate: Boolean = false,
        //下载地址
        val downloadURL: String = "",
        val buildHaveNewVersion: Boolean = false,
        //安装包 版本名
        val buildVersion: String = "",
        //安装包 版本号
        val buildVersionNo: String = "",
        val buildShortcutUrl: String = "",
        //更新日志
        val buildUpdateDescription: String = ""
    )
}
