/*
 * Pairs a time string with a list of url strings; as a plain class, it compares by identity.
 */
package com.melnelia.base.entity

import java.util.ArrayList

class UploadReceiptEntity(time: String, url: ArrayList<String>) {

    val time = time //时间

    val url = url

}
