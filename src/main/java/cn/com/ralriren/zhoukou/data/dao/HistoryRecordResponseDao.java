package cn.com.ralriren.zhoukou.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse;

/**
 * 历史记录表的读写（实现见 HistoryRecordResponseDao_Impl）
 */
@Dao
public interface HistoryRecordResponseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(HistoryRecordResponse... history);

    @Delete
    void delete(HistoryRecordResponse history);

    @Update
    int update(HistoryRecordResponse history);

    @Query("select * from history")
    List<HistoryRecordResponse> getAll();

    @Query("select * from history where name = :name")
    HistoryRecordResponse get(String name);

    /** 新的在前 */
    @Query("select * from history  order by time desc")
    List<HistoryRecordResponse> getTimeSequence();
}
