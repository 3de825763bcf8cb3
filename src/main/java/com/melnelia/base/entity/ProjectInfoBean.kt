/*
 * Serializable project record whose name and contact fields can change, while its id cannot.
 */
package com.melnelia.base.entity

import java.io.Serializable

data class ProjectInfoBean(
    val projectId: String = "",
    var projectName: String = "",
    var contactName: String = "",
    var contactPhone: String = ""
) : Serializable
