package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 分享帖子 获取分享链接
 */
@Parcelize
data class OverallShareResponse(
    var ashareurl: String,
    val title: String,
    val poster: String,
    val describes: String,
    val name: String,
    val unique_code: String,
    val now_time: String
) : Parcelable
