/*
 * Stores and reads UserManagement rows in the SQLite table `user` through Room. The constructor
 * builds three statement adapters on the shared RoomDatabase: insert-or-replace over all 26
 * columns, delete by `time`, and an update of all columns matched by `time`. insert, delete and
 * update each run Room's suspending-transaction check, then wrap their adapter call in a
 * transaction. getAll and get run a query, look up every column index by name, and build
 * UserManagement objects field by field from the cursor. Every write path binds the same 26 values
 * in the same order, so the column lists and the bind indexes must change together.
 */
package cn.com.ralriren.zhoukou.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.ralriren.zhoukou.data.entity.UserManagement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements UserManagementDao against one RoomDatabase. Instances hold no row data, only the
 * database and three reusable write adapters, so all state lives in SQLite.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserManagementDao_Impl implements UserManagementDao {
  // Database that every adapter and query runs on. It supplies the transactions used by insert,
  // delete and update and the connection used by getAll and get.
  private final RoomDatabase __db;

  // Writes every column with INSERT OR REPLACE, so a row that collides with an existing one on a
  // unique or key constraint replaces it instead of failing.
  private final EntityInsertionAdapter<UserManagement> __insertionAdapterOfUserManagement;

  // Deletes by the `time` value alone; no other field of the passed object takes part in matching.
  private final EntityDeletionOrUpdateAdapter<UserManagement> __deletionAdapterOfUserManagement;

  // Rewrites all 26 columns of the row whose `time` equals the object's time. Its statement binds
  // 27 parameters, the last one for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<UserManagement> __updateAdapterOfUserManagement;

  // Builds the three adapters up front. Each adapter compiles its SQL from createQuery and reuses
  // the statement across calls, so the constructor itself touches no table.
  public UserManagementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserManagement = new EntityInsertionAdapter<UserManagement>(__db) {
      @Override
      public String createQuery() {
        // The 26 placeholders take their values by position, so the column order here must match
        // the bind indexes below. For example, `time` is parameter 1, `uuid` is 6 and
        // `vip_end_time_fivestamp` is 26.
        return "INSERT OR REPLACE INTO `user` (`time`,`sex`,`age`,`birthday`,`app_poster`,`uuid`,`score`,`user_type`,`balance`,`is_use`,`user_unique_code`,`vip_end_time_twostamp`,`vip_end_time_two`,`overdue_five`,`returnPrice`,`vip_end_time_five`,`app_name`,`user_region_city_id`,`phone`,`group_number`,`vip_end_time_five_other`,`overdue_two`,`app_user_type`,`author_unique_code`,`status`,`vip_end_time_fivestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserManagement value) {
        // time, age and birthday are bound with bindLong straight from their getters without a
        // null branch, so these three columns never receive NULL from this path. Every other
        // column is bound as text.
        stmt.bindLong(1, value.getTime());
        // Each text field takes bindNull when its getter returns null and bindString otherwise.
        // The Android statement throws on a null string argument, so this branch is required for
        // every nullable field.
        if (value.getSex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSex());
        }
        stmt.bindLong(3, value.getAge());
        // Parameters 3 and 4 are widened to long for binding; they are read back with getInt in
        // getAll and get.
        stmt.bindLong(4, value.getBirthday());
        if (value.getApp_poster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApp_poster());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScore());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_type());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBalance());
        }
        // is_use is read through is_use() rather than a get-prefixed getter, but it binds like the
        // others, as parameter 10.
        if (value.is_use() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_use());
        }
        if (value.getUser_unique_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_unique_code());
        }
        if (value.getVip_end_time_twostamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVip_end_time_twostamp());
        }
        if (value.getVip_end_time_two() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVip_end_time_two());
        }
        if (value.getOverdue_five() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOverdue_five());
        }
        if (value.getReturnPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturnPrice());
        }
        if (value.getVip_end_time_five() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVip_end_time_five());
        }
        if (value.getApp_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApp_name());
        }
        if (value.getUser_region_city_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_region_city_id());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone());
        }
        if (value.getGroup_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGroup_number());
        }
        if (value.getVip_end_time_five_other() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVip_end_time_five_other());
        }
        if (value.getOverdue_two() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOverdue_two());
        }
        if (value.getApp_user_type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getApp_user_type());
        }
        if (value.getAuthor_unique_code() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuthor_unique_code());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatus());
        }
        // Parameter 26 closes the list; the number of bind calls equals the number of `?` marks in
        // createQuery.
        if (value.getVip_end_time_fivestamp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVip_end_time_fivestamp());
        }
      }
    };
    // Delete adapter. It is compiled once and reused by every delete call.
    this.__deletionAdapterOfUserManagement = new EntityDeletionOrUpdateAdapter<UserManagement>(__db) {
      @Override
      public String createQuery() {
        // Deleting an object whose time matches no row changes nothing and raises no error, while
        // every row that shares that time is removed.
        return "DELETE FROM `user` WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserManagement value) {
        // Only getTime is read, so the other fields of the passed object may hold any values,
        // including stale ones.
        stmt.bindLong(1, value.getTime());
      }
    };
    // Update adapter. It shares its SET bindings with the insert adapter and adds the key
    // parameter at the end.
    this.__updateAdapterOfUserManagement = new EntityDeletionOrUpdateAdapter<UserManagement>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation abort this statement and throw. That skips
        // setTransactionSuccessful in update, so the enclosing transaction rolls back.
        return "UPDATE OR ABORT `user` SET `time` = ?,`sex` = ?,`age` = ?,`birthday` = ?,`app_poster` = ?,`uuid` = ?,`score` = ?,`user_type` = ?,`balance` = ?,`is_use` = ?,`user_unique_code` = ?,`vip_end_time_twostamp` = ?,`vip_end_time_two` = ?,`overdue_five` = ?,`returnPrice` = ?,`vip_end_time_five` = ?,`app_name` = ?,`user_region_city_id` = ?,`phone` = ?,`group_number` = ?,`vip_end_time_five_other` = ?,`overdue_two` = ?,`app_user_type` = ?,`author_unique_code` = ?,`status` = ?,`vip_end_time_fivestamp` = ? WHERE `time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserManagement value) {
        // Parameters 1 to 26 follow the same order and null handling as the insert binding; only
        // the trailing WHERE parameter is new.
        stmt.bindLong(1, value.getTime());
        if (value.getSex() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSex());
        }
        stmt.bindLong(3, value.getAge());
        stmt.bindLong(4, value.getBirthday());
        if (value.getApp_poster() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getApp_poster());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUuid());
        }
        if (value.getScore() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getScore());
        }
        if (value.getUser_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUser_type());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBalance());
        }
        if (value.is_use() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.is_use());
        }
        if (value.getUser_unique_code() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUser_unique_code());
        }
        if (value.getVip_end_time_twostamp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getVip_end_time_twostamp());
        }
        if (value.getVip_end_time_two() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getVip_end_time_two());
        }
        if (value.getOverdue_five() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOverdue_five());
        }
        if (value.getReturnPrice() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getReturnPrice());
        }
        if (value.getVip_end_time_five() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getVip_end_time_five());
        }
        if (value.getApp_name() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getApp_name());
        }
        if (value.getUser_region_city_id() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUser_region_city_id());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPhone());
        }
        if (value.getGroup_number() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getGroup_number());
        }
        if (value.getVip_end_time_five_other() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getVip_end_time_five_other());
        }
        if (value.getOverdue_two() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getOverdue_two());
        }
        if (value.getApp_user_type() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getApp_user_type());
        }
        if (value.getAuthor_unique_code() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getAuthor_unique_code());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getStatus());
        }
        if (value.getVip_end_time_fivestamp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getVip_end_time_fivestamp());
        }
        // The WHERE parameter reuses getTime, the same value bound to `time` at parameter 1. The
        // `time` column therefore keeps its value, and only the other 25 columns can change
        // through update.
        stmt.bindLong(27, value.getTime());
      }
    };
  }

  // Inserts any number of rows in one transaction. If any row throws, endTransaction runs without
  // the success mark and none of the rows are kept. A call with no arguments binds nothing and
  // commits an empty transaction.
  @Override
  public void insert(final UserManagement... user) {
    // Room's guard against running this blocking call from a coroutine context inherited from a
    // suspending transaction; in that case it throws IllegalStateException instead of touching the
    // database.
    __db.assertNotSuspendingTransaction();
    // beginTransaction comes before the adapter call and endTransaction sits in finally, so the
    // transaction is closed on both success and exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserManagement.insert(user);
      // Marks success only after every row was written. Reaching finally without this mark makes
      // endTransaction roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the rows whose time matches the object's time. handle returns the deleted-row count,
  // but it is dropped here, so the caller cannot tell whether a row existed.
  @Override
  public void delete(final UserManagement user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the single-row delete inside the transaction opened above; an exception here leaves
      // the transaction unmarked, so it rolls back.
      __deletionAdapterOfUserManagement.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes all columns of the stored row with the same time. An object whose time is absent from
  // the table updates nothing and raises no error.
  @Override
  public void update(final UserManagement user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is discarded, so a missed update is
      // indistinguishable from a successful one.
      __updateAdapterOfUserManagement.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Reads the whole table into a new list; an empty table gives an empty list, never null. Rows
  // come back in whatever order SQLite returns them, since the query has no ORDER BY.
  @Override
  public List<UserManagement> getAll() {
    final String _sql = "select * from user";
    // acquire takes a pooled query object sized for 0 arguments; it is handed back with release in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal. The cursor therefore reads rows lazily and must stay open until the loop ends.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name once, before the loop, so the table's physical column
      // order does not matter. A missing column throws IllegalArgumentException before any row is
      // read.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAppPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "app_poster");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use");
      final int _cursorIndexOfUserUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_code");
      final int _cursorIndexOfVipEndTimeTwostamp = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_twostamp");
      final int _cursorIndexOfVipEndTimeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_two");
      final int _cursorIndexOfOverdueFive = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_five");
      final int _cursorIndexOfReturnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPrice");
      final int _cursorIndexOfVipEndTimeFive = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_five");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfUserRegionCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_region_city_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "group_number");
      final int _cursorIndexOfVipEndTimeFiveOther = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_five_other");
      final int _cursorIndexOfOverdueTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_two");
      final int _cursorIndexOfAppUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_type");
      final int _cursorIndexOfAuthorUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "author_unique_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVipEndTimeFivestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_fivestamp");
      // getCount sizes the list up front, which makes the cursor count its rows once before
      // iteration.
      final List<UserManagement> _result = new ArrayList<UserManagement>(_cursor.getCount());
      // moveToNext starts before the first row, so each pass handles exactly one row and the loop
      // ends after the last one.
      while (_cursor.moveToNext()) {
        final UserManagement _item;
        final long _tmpTime;
        // time, age and birthday are read without isNull checks, matching the binds that never
        // write NULL for them.
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpSex;
        // Text columns are checked with isNull first, so a stored NULL comes back as a Java null
        // rather than being passed through getString.
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpBirthday;
        _tmpBirthday = _cursor.getInt(_cursorIndexOfBirthday);
        final String _tmpApp_poster;
        if (_cursor.isNull(_cursorIndexOfAppPoster)) {
          _tmpApp_poster = null;
        } else {
          _tmpApp_poster = _cursor.getString(_cursorIndexOfAppPoster);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final String _tmpUser_type;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUser_type = null;
        } else {
          _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        final String _tmp_is_use;
        if (_cursor.isNull(_cursorIndexOfIsUse)) {
          _tmp_is_use = null;
        } else {
          _tmp_is_use = _cursor.getString(_cursorIndexOfIsUse);
        }
        final String _tmpUser_unique_code;
        if (_cursor.isNull(_cursorIndexOfUserUniqueCode)) {
          _tmpUser_unique_code = null;
        } else {
          _tmpUser_unique_code = _cursor.getString(_cursorIndexOfUserUniqueCode);
        }
        final String _tmpVip_end_time_twostamp;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeTwostamp)) {
          _tmpVip_end_time_twostamp = null;
        } else {
          _tmpVip_end_time_twostamp = _cursor.getString(_cursorIndexOfVipEndTimeTwostamp);
        }
        final String _tmpVip_end_time_two;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeTwo)) {
          _tmpVip_end_time_two = null;
        } else {
          _tmpVip_end_time_two = _cursor.getString(_cursorIndexOfVipEndTimeTwo);
        }
        final String _tmpOverdue_five;
        if (_cursor.isNull(_cursorIndexOfOverdueFive)) {
          _tmpOverdue_five = null;
        } else {
          _tmpOverdue_five = _cursor.getString(_cursorIndexOfOverdueFive);
        }
        final String _tmpReturnPrice;
        if (_cursor.isNull(_cursorIndexOfReturnPrice)) {
          _tmpReturnPrice = null;
        } else {
          _tmpReturnPrice = _cursor.getString(_cursorIndexOfReturnPrice);
        }
        final String _tmpVip_end_time_five;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFive)) {
          _tmpVip_end_time_five = null;
        } else {
          _tmpVip_end_time_five = _cursor.getString(_cursorIndexOfVipEndTimeFive);
        }
        final String _tmpApp_name;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpApp_name = null;
        } else {
          _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpUser_region_city_id;
        if (_cursor.isNull(_cursorIndexOfUserRegionCityId)) {
          _tmpUser_region_city_id = null;
        } else {
          _tmpUser_region_city_id = _cursor.getString(_cursorIndexOfUserRegionCityId);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpGroup_number;
        if (_cursor.isNull(_cursorIndexOfGroupNumber)) {
          _tmpGroup_number = null;
        } else {
          _tmpGroup_number = _cursor.getString(_cursorIndexOfGroupNumber);
        }
        final String _tmpVip_end_time_five_other;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFiveOther)) {
          _tmpVip_end_time_five_other = null;
        } else {
          _tmpVip_end_time_five_other = _cursor.getString(_cursorIndexOfVipEndTimeFiveOther);
        }
        final String _tmpOverdue_two;
        if (_cursor.isNull(_cursorIndexOfOverdueTwo)) {
          _tmpOverdue_two = null;
        } else {
          _tmpOverdue_two = _cursor.getString(_cursorIndexOfOverdueTwo);
        }
        final String _tmpApp_user_type;
        if (_cursor.isNull(_cursorIndexOfAppUserType)) {
          _tmpApp_user_type = null;
        } else {
          _tmpApp_user_type = _cursor.getString(_cursorIndexOfAppUserType);
        }
        final String _tmpAuthor_unique_code;
        if (_cursor.isNull(_cursorIndexOfAuthorUniqueCode)) {
          _tmpAuthor_unique_code = null;
        } else {
          _tmpAuthor_unique_code = _cursor.getString(_cursorIndexOfAuthorUniqueCode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVip_end_time_fivestamp;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFivestamp)) {
          _tmpVip_end_time_fivestamp = null;
        } else {
          _tmpVip_end_time_fivestamp = _cursor.getString(_cursorIndexOfVipEndTimeFivestamp);
        }
        // Constructor arguments follow the same 26-column order as the insert statement. The 23
        // String fields share a type, so swapping two of them on either side would silently
        // exchange values rather than fail to compile.
        _item = new UserManagement(_tmpTime,_tmpSex,_tmpAge,_tmpBirthday,_tmpApp_poster,_tmpUuid,_tmpScore,_tmpUser_type,_tmpBalance,_tmp_is_use,_tmpUser_unique_code,_tmpVip_end_time_twostamp,_tmpVip_end_time_two,_tmpOverdue_five,_tmpReturnPrice,_tmpVip_end_time_five,_tmpApp_name,_tmpUser_region_city_id,_tmpPhone,_tmpGroup_number,_tmpVip_end_time_five_other,_tmpOverdue_two,_tmpApp_user_type,_tmpAuthor_unique_code,_tmpStatus,_tmpVip_end_time_fivestamp);
        _result.add(_item);
      }
      // The list is fully built before finally runs, so closing the cursor afterwards does not
      // affect the returned objects.
      return _result;
    } finally {
      // The cursor is closed before its statement goes back to the pool, on success and on
      // exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one user by phone number and returns null when no row matches.
  @Override
  public UserManagement get(final String phone) {
    // Same full-row select as getAll, narrowed by one bound parameter instead of string
    // concatenation.
    final String _sql = "select * from user where phone = ?";
    // acquire reserves one argument slot for the single `?` in the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null phone binds NULL. Because `phone = NULL` is never true in SQL, get(null) always
    // returns null, even when rows with a NULL phone exist.
    if (phone == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phone);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query with the same no-copy, no-cancellation settings as getAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name exactly as in getAll; both methods must be kept in
      // step when a column is added or renamed.
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfAppPoster = CursorUtil.getColumnIndexOrThrow(_cursor, "app_poster");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "user_type");
      final int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
      final int _cursorIndexOfIsUse = CursorUtil.getColumnIndexOrThrow(_cursor, "is_use");
      final int _cursorIndexOfUserUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "user_unique_code");
      final int _cursorIndexOfVipEndTimeTwostamp = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_twostamp");
      final int _cursorIndexOfVipEndTimeTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_two");
      final int _cursorIndexOfOverdueFive = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_five");
      final int _cursorIndexOfReturnPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "returnPrice");
      final int _cursorIndexOfVipEndTimeFive = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_five");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "app_name");
      final int _cursorIndexOfUserRegionCityId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_region_city_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGroupNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "group_number");
      final int _cursorIndexOfVipEndTimeFiveOther = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_five_other");
      final int _cursorIndexOfOverdueTwo = CursorUtil.getColumnIndexOrThrow(_cursor, "overdue_two");
      final int _cursorIndexOfAppUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "app_user_type");
      final int _cursorIndexOfAuthorUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "author_unique_code");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfVipEndTimeFivestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "vip_end_time_fivestamp");
      final UserManagement _result;
      // moveToFirst reads only the first matching row. If several rows share a phone, which one
      // comes back depends on SQLite, since there is no ORDER BY; the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpSex;
        if (_cursor.isNull(_cursorIndexOfSex)) {
          _tmpSex = null;
        } else {
          _tmpSex = _cursor.getString(_cursorIndexOfSex);
        }
        final int _tmpAge;
        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        final int _tmpBirthday;
        _tmpBirthday = _cursor.getInt(_cursorIndexOfBirthday);
        final String _tmpApp_poster;
        if (_cursor.isNull(_cursorIndexOfAppPoster)) {
          _tmpApp_poster = null;
        } else {
          _tmpApp_poster = _cursor.getString(_cursorIndexOfAppPoster);
        }
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpScore;
        if (_cursor.isNull(_cursorIndexOfScore)) {
          _tmpScore = null;
        } else {
          _tmpScore = _cursor.getString(_cursorIndexOfScore);
        }
        final String _tmpUser_type;
        if (_cursor.isNull(_cursorIndexOfUserType)) {
          _tmpUser_type = null;
        } else {
          _tmpUser_type = _cursor.getString(_cursorIndexOfUserType);
        }
        final String _tmpBalance;
        if (_cursor.isNull(_cursorIndexOfBalance)) {
          _tmpBalance = null;
        } else {
          _tmpBalance = _cursor.getString(_cursorIndexOfBalance);
        }
        final String _tmp_is_use;
        if (_cursor.isNull(_cursorIndexOfIsUse)) {
          _tmp_is_use = null;
        } else {
          _tmp_is_use = _cursor.getString(_cursorIndexOfIsUse);
        }
        final String _tmpUser_unique_code;
        if (_cursor.isNull(_cursorIndexOfUserUniqueCode)) {
          _tmpUser_unique_code = null;
        } else {
          _tmpUser_unique_code = _cursor.getString(_cursorIndexOfUserUniqueCode);
        }
        final String _tmpVip_end_time_twostamp;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeTwostamp)) {
          _tmpVip_end_time_twostamp = null;
        } else {
          _tmpVip_end_time_twostamp = _cursor.getString(_cursorIndexOfVipEndTimeTwostamp);
        }
        final String _tmpVip_end_time_two;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeTwo)) {
          _tmpVip_end_time_two = null;
        } else {
          _tmpVip_end_time_two = _cursor.getString(_cursorIndexOfVipEndTimeTwo);
        }
        final String _tmpOverdue_five;
        if (_cursor.isNull(_cursorIndexOfOverdueFive)) {
          _tmpOverdue_five = null;
        } else {
          _tmpOverdue_five = _cursor.getString(_cursorIndexOfOverdueFive);
        }
        final String _tmpReturnPrice;
        if (_cursor.isNull(_cursorIndexOfReturnPrice)) {
          _tmpReturnPrice = null;
        } else {
          _tmpReturnPrice = _cursor.getString(_cursorIndexOfReturnPrice);
        }
        final String _tmpVip_end_time_five;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFive)) {
          _tmpVip_end_time_five = null;
        } else {
          _tmpVip_end_time_five = _cursor.getString(_cursorIndexOfVipEndTimeFive);
        }
        final String _tmpApp_name;
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _tmpApp_name = null;
        } else {
          _tmpApp_name = _cursor.getString(_cursorIndexOfAppName);
        }
        final String _tmpUser_region_city_id;
        if (_cursor.isNull(_cursorIndexOfUserRegionCityId)) {
          _tmpUser_region_city_id = null;
        } else {
          _tmpUser_region_city_id = _cursor.getString(_cursorIndexOfUserRegionCityId);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpGroup_number;
        if (_cursor.isNull(_cursorIndexOfGroupNumber)) {
          _tmpGroup_number = null;
        } else {
          _tmpGroup_number = _cursor.getString(_cursorIndexOfGroupNumber);
        }
        final String _tmpVip_end_time_five_other;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFiveOther)) {
          _tmpVip_end_time_five_other = null;
        } else {
          _tmpVip_end_time_five_other = _cursor.getString(_cursorIndexOfVipEndTimeFiveOther);
        }
        final String _tmpOverdue_two;
        if (_cursor.isNull(_cursorIndexOfOverdueTwo)) {
          _tmpOverdue_two = null;
        } else {
          _tmpOverdue_two = _cursor.getString(_cursorIndexOfOverdueTwo);
        }
        final String _tmpApp_user_type;
        if (_cursor.isNull(_cursorIndexOfAppUserType)) {
          _tmpApp_user_type = null;
        } else {
          _tmpApp_user_type = _cursor.getString(_cursorIndexOfAppUserType);
        }
        final String _tmpAuthor_unique_code;
        if (_cursor.isNull(_cursorIndexOfAuthorUniqueCode)) {
          _tmpAuthor_unique_code = null;
        } else {
          _tmpAuthor_unique_code = _cursor.getString(_cursorIndexOfAuthorUniqueCode);
        }
        final String _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
        }
        final String _tmpVip_end_time_fivestamp;
        if (_cursor.isNull(_cursorIndexOfVipEndTimeFivestamp)) {
          _tmpVip_end_time_fivestamp = null;
        } else {
          _tmpVip_end_time_fivestamp = _cursor.getString(_cursorIndexOfVipEndTimeFivestamp);
        }
        // Builds the result with the same 26-argument order used in getAll and in the insert
        // column list.
        _result = new UserManagement(_tmpTime,_tmpSex,_tmpAge,_tmpBirthday,_tmpApp_poster,_tmpUuid,_tmpScore,_tmpUser_type,_tmpBalance,_tmp_is_use,_tmpUser_unique_code,_tmpVip_end_time_twostamp,_tmpVip_end_time_two,_tmpOverdue_five,_tmpReturnPrice,_tmpVip_end_time_five,_tmpApp_name,_tmpUser_region_city_id,_tmpPhone,_tmpGroup_number,_tmpVip_end_time_five_other,_tmpOverdue_two,_tmpApp_user_type,_tmpAuthor_unique_code,_tmpStatus,_tmpVip_end_time_fivestamp);
      } else {
        // No row matched, so the method returns null, and callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Closed in finally, so an exception while reading a row still frees the cursor and returns
      // the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list: every field is read and written as a long, int or String, so this DAO
  // requires no type converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
