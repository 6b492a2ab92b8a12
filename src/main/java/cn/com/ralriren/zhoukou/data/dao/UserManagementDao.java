package cn.com.ralriren.zhoukou.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

import cn.com.ralriren.zhoukou.data.entity.UserManagement;

/**
 * 用户表的读写（实现见 UserManagementDao_Impl）
 */
@Dao
public interface UserManagementDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UserManagement... user);

    @Delete
    void delete(UserManagement user);

    @Update
    void update(UserManagement user);

    @Query("select * from user")
    List<UserManagement> getAll();

    @Query("select * from user where phone = :phone")
    UserManagement get(String phone);
}
