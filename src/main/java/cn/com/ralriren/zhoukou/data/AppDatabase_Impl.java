package cn.com.ralriren.zhoukou.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import cn.com.ralriren.zhoukou.data.dao.HistoryRecordResponseDao;
import cn.com.ralriren.zhoukou.data.dao.HistoryRecordResponseDao_Impl;
import cn.com.ralriren.zhoukou.data.dao.UserManagementDao;
import cn.com.ralriren.zhoukou.data.dao.UserManagementDao_Impl;

/**
 * AppDatabase 的实现（Room.databaseBuilder 按 "_Impl" 找到它）：建表 history、user，交出两个 DAO。
 */
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "zhoukou-history-user-1";

  private volatile HistoryRecordResponseDao _historyRecordResponseDao;

  private volatile UserManagementDao _userManagementDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `program_type` TEXT, `hot_unique_code` TEXT, `unique_code` TEXT, `parent_code` TEXT, `region_code` TEXT, `name` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`time` INTEGER NOT NULL, `sex` TEXT NOT NULL, `age` INTEGER NOT NULL, `birthday` INTEGER NOT NULL, `app_poster` TEXT NOT NULL, `uuid` TEXT NOT NULL, `score` TEXT NOT NULL, `user_type` TEXT NOT NULL, `balance` TEXT NOT NULL, `is_use` TEXT NOT NULL, `user_unique_code` TEXT NOT NULL, `vip_end_time_twostamp` TEXT NOT NULL, `vip_end_time_two` TEXT NOT NULL, `overdue_five` TEXT NOT NULL, `returnPrice` TEXT NOT NULL, `vip_end_time_five` TEXT NOT NULL, `app_name` TEXT NOT NULL, `user_region_city_id` TEXT NOT NULL, `phone` TEXT NOT NULL, `group_number` TEXT NOT NULL, `vip_end_time_five_other` TEXT NOT NULL, `overdue_two` TEXT NOT NULL, `app_user_type` TEXT NOT NULL, `author_unique_code` TEXT NOT NULL, `status` TEXT NOT NULL, `vip_end_time_fivestamp` TEXT NOT NULL, PRIMARY KEY(`time`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `history`");
        db.execSQL("DROP TABLE IF EXISTS `user`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "history", "user");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  public HistoryRecordResponseDao getHistoryRecordResponseDao() {
    if (_historyRecordResponseDao != null) {
      return _historyRecordResponseDao;
    }
    synchronized (this) {
      if (_historyRecordResponseDao == null) {
        _historyRecordResponseDao = new HistoryRecordResponseDao_Impl(this);
      }
      return _historyRecordResponseDao;
    }
  }

  @Override
  @NonNull
  public UserManagementDao getUserDao() {
    if (_userManagementDao != null) {
      return _userManagementDao;
    }
    synchronized (this) {
      if (_userManagementDao == null) {
        _userManagementDao = new UserManagementDao_Impl(this);
      }
      return _userManagementDao;
    }
  }
}
