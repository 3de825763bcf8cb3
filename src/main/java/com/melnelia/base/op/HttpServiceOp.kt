/*
 * Lists backend environments, each with a display name and a base URL; every URL ends with a
 * slash, and only RELEASE_URL uses HTTPS.
 */
package com.melnelia.base.op

enum class HttpServiceOp(val serviceName: String, val serviceUrl: String) {
    DEBUG_URL("\uD83D\uDE18内网\uD83D\uDE18", "http://192.168.1.203:9999/"),
    DEBUG_RELEASE_URL("\uD83D\uDE18内网正式站\uD83D\uDE18", "http://192.168.1.204:8888/"),
    QG_URL("\uD83D\uDC59阿明\uD83D\uDC59 ", "http://192.168.1.38:9999/"),
    RELEASE_URL("\uD83C\uDE32外网\uD83C\uDE32（谨慎使用）", "https://api.backend.example/");
}
