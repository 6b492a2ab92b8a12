package cn.com.ralriren.zhoukou.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 目录列表返回
 */
@Parcelize
data class OriginalDirectory(
    val code: String,
    val data: List<String>,
    val message: String
) : Parcelable
