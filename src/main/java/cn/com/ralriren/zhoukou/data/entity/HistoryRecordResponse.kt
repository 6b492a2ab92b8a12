package cn.com.ralriren.zhoukou.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 历史记录（浏览过的城市 / 社区），表 history，按 time 新的在前读出
 */
@Entity(tableName = "history")
data class HistoryRecordResponse(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var time: Long = 0,
    var program_type: String? = null,
    var hot_unique_code: String? = null,
    var unique_code: String? = null,
    var parent_code: String? = null,
    var region_code: String? = null,
    var name: String? = null
)
