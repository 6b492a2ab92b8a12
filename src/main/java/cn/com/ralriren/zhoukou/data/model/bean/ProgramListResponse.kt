/*
 * Holds one program schedule entry as plain text fields.
 */
package cn.com.ralriren.zhoukou.data.model.bean

import kotlinx.parcelize.Parcelize

/**
 * All properties default to empty strings, so construction needs no arguments.
 */
@Parcelize
data class ProgramListResponse(
    var start_time: String = "",
    var is_follow: String = "",
    val anchor: String = "",
    val name: String = "",
    val end_time: String = "",
    val radio_unique_code: String = ""
) : BaseCustomViewModel()
