/*
 * Stores and reads HistoryRecordResponse rows in the SQLite `history` table through Room. The
 * constructor builds three statement adapters, for insert-or-replace, delete by id and update by
 * id. Each adapter binds the entity's eight fields to positional parameters. insert, delete and
 * update each run their adapter inside a transaction on the shared RoomDatabase. The three queries
 * return all rows, the first row matching a name, or all rows with the newest time first; each
 * acquires a pooled statement, maps cursor rows to new entities by column name, and closes the
 * cursor and releases the statement in finally.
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

import cn.com.ralriren.zhoukou.data.entity.HistoryRecordResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 历史记录
 */

public final class HistoryRecordResponseDao_Impl implements HistoryRecordResponseDao {
  /**
   * Database that every adapter and query runs against; it also provides the begin, success and
   * end transaction calls used by the write methods.
   */
  private final RoomDatabase __db;

  /**
   * Prepared insert-or-replace statement, reused for every entity passed to insert.
   */
  private final EntityInsertionAdapter<HistoryRecordResponse> __insertionAdapterOfHistoryRecordResponse;

  /**
   * Prepared delete statement keyed only on the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryRecordResponse> __deletionAdapterOfHistoryRecordResponse;

  /**
   * Prepared update statement that rewrites every column of the row with the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<HistoryRecordResponse> __updateAdapterOfHistoryRecordResponse;

  public HistoryRecordResponseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryRecordResponse = new EntityInsertionAdapter<HistoryRecordResponse>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 to the table as NULL, while any other id, such as 7, is
        // stored unchanged. OR REPLACE makes a uniqueness clash replace the existing row instead
        // of failing the insert.
        return "INSERT OR REPLACE INTO `history` (`id`,`time`,`program_type`,`hot_unique_code`,`unique_code`,`parent_code`,`region_code`,`name`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRecordResponse value) {
        // Indices 1 to 8 follow the column list in the query above. id and time are primitive
        // longs, so they need no null check.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        // A null text field is bound as SQL NULL rather than passed to bindString. The same
        // pattern repeats for each nullable text column.
        if (value.getProgram_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgram_type());
        }
        if (value.getHot_unique_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHot_unique_code());
        }
        if (value.getUnique_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnique_code());
        }
        if (value.getParent_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParent_code());
        }
        if (value.getRegion_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
      }
    };
    this.__deletionAdapterOfHistoryRecordResponse = new EntityDeletionOrUpdateAdapter<HistoryRecordResponse>(__db) {
      @Override
      public String createQuery() {
        // Only the id is compared, so the entity's other fields do not affect which row is
        // removed.
        return "DELETE FROM `history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRecordResponse value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfHistoryRecordResponse = new EntityDeletionOrUpdateAdapter<HistoryRecordResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement with an error on a constraint violation. The SET list
        // repeats the insert's column order, so indices 1 to 8 match the insert binding.
        return "UPDATE OR ABORT `history` SET `id` = ?,`time` = ?,`program_type` = ?,`hot_unique_code` = ?,`unique_code` = ?,`parent_code` = ?,`region_code` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryRecordResponse value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        if (value.getProgram_type() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgram_type());
        }
        if (value.getHot_unique_code() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHot_unique_code());
        }
        if (value.getUnique_code() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnique_code());
        }
        if (value.getParent_code() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getParent_code());
        }
        if (value.getRegion_code() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRegion_code());
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        // Parameter 9 is the WHERE id and gets the same value as parameter 1, so the row keeps its
        // id while the other columns are overwritten.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public void insert(final HistoryRecordResponse... history) {
    // Room's guard that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction wraps all varargs entities, so either every insert commits or none does.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistoryRecordResponse.insert(history);
      // Reached only if every insert returned normally; otherwise endTransaction rolls the whole
      // batch back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on exception, so the transaction is never left open.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HistoryRecordResponse history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here. An entity whose id is
      // not in the table deletes nothing and raises no error.
      __deletionAdapterOfHistoryRecordResponse.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final HistoryRecordResponse history) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 if a row with this id existed, 0 if not, so a
      // caller can detect a missing row.
      _total +=__updateAdapterOfHistoryRecordResponse.handle(history);
      __db.setTransactionSuccessful();
      // The count is returned from inside try, but finally still ends the transaction before the
      // caller receives it.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HistoryRecordResponse> getAll() {
    // There is no ORDER BY, so rows arrive in whatever order SQLite produces.
    final String _sql = "select * from history";
    // Statement taken from Room's pool with zero bound arguments; it must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false reads the cursor directly without copying it into memory; null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of select
      // * does not matter. A missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "program_type");
      final int _cursorIndexOfHotUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_unique_code");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_code");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // The list is sized from the row count; an empty table gives an empty list, never null.
      final List<HistoryRecordResponse> _result = new ArrayList<HistoryRecordResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryRecordResponse _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpProgram_type;
        // A NULL cell becomes a Java null instead of being read with getString. Each text column
        // is handled the same way.
        if (_cursor.isNull(_cursorIndexOfProgramType)) {
          _tmpProgram_type = null;
        } else {
          _tmpProgram_type = _cursor.getString(_cursorIndexOfProgramType);
        }
        final String _tmpHot_unique_code;
        if (_cursor.isNull(_cursorIndexOfHotUniqueCode)) {
          _tmpHot_unique_code = null;
        } else {
          _tmpHot_unique_code = _cursor.getString(_cursorIndexOfHotUniqueCode);
        }
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        final String _tmpParent_code;
        if (_cursor.isNull(_cursorIndexOfParentCode)) {
          _tmpParent_code = null;
        } else {
          _tmpParent_code = _cursor.getString(_cursorIndexOfParentCode);
        }
        final String _tmpRegion_code;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegion_code = null;
        } else {
          _tmpRegion_code = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The constructor arguments follow the same order as the insert's column list.
        _item = new HistoryRecordResponse(_tmpId,_tmpTime,_tmpProgram_type,_tmpHot_unique_code,_tmpUnique_code,_tmpParent_code,_tmpRegion_code,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws, freeing the cursor and returning the statement to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public HistoryRecordResponse get(final String name) {
    // With a null name the bound parameter is NULL, and in SQL `name = NULL` matches no row, so
    // the method returns null.
    final String _sql = "select * from history where name = ?";
    // One argument slot, filled at index 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "program_type");
      final int _cursorIndexOfHotUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_unique_code");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_code");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final HistoryRecordResponse _result;
      // Only the first matching row is mapped. If several rows share the name, the rest are
      // ignored; if none match, the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpProgram_type;
        if (_cursor.isNull(_cursorIndexOfProgramType)) {
          _tmpProgram_type = null;
        } else {
          _tmpProgram_type = _cursor.getString(_cursorIndexOfProgramType);
        }
        final String _tmpHot_unique_code;
        if (_cursor.isNull(_cursorIndexOfHotUniqueCode)) {
          _tmpHot_unique_code = null;
        } else {
          _tmpHot_unique_code = _cursor.getString(_cursorIndexOfHotUniqueCode);
        }
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        final String _tmpParent_code;
        if (_cursor.isNull(_cursorIndexOfParentCode)) {
          _tmpParent_code = null;
        } else {
          _tmpParent_code = _cursor.getString(_cursorIndexOfParentCode);
        }
        final String _tmpRegion_code;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegion_code = null;
        } else {
          _tmpRegion_code = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new HistoryRecordResponse(_tmpId,_tmpTime,_tmpProgram_type,_tmpHot_unique_code,_tmpUnique_code,_tmpParent_code,_tmpRegion_code,_tmpName);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HistoryRecordResponse> getTimeSequence() {
    // Newest first: stored times 100, 300 and 200 come back as 300, 200, 100. Rows with equal
    // times have no guaranteed order among themselves.
    final String _sql = "select * from history  order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfProgramType = CursorUtil.getColumnIndexOrThrow(_cursor, "program_type");
      final int _cursorIndexOfHotUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "hot_unique_code");
      final int _cursorIndexOfUniqueCode = CursorUtil.getColumnIndexOrThrow(_cursor, "unique_code");
      final int _cursorIndexOfParentCode = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_code");
      final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "region_code");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<HistoryRecordResponse> _result = new ArrayList<HistoryRecordResponse>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final HistoryRecordResponse _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        final String _tmpProgram_type;
        if (_cursor.isNull(_cursorIndexOfProgramType)) {
          _tmpProgram_type = null;
        } else {
          _tmpProgram_type = _cursor.getString(_cursorIndexOfProgramType);
        }
        final String _tmpHot_unique_code;
        if (_cursor.isNull(_cursorIndexOfHotUniqueCode)) {
          _tmpHot_unique_code = null;
        } else {
          _tmpHot_unique_code = _cursor.getString(_cursorIndexOfHotUniqueCode);
        }
        final String _tmpUnique_code;
        if (_cursor.isNull(_cursorIndexOfUniqueCode)) {
          _tmpUnique_code = null;
        } else {
          _tmpUnique_code = _cursor.getString(_cursorIndexOfUniqueCode);
        }
        final String _tmpParent_code;
        if (_cursor.isNull(_cursorIndexOfParentCode)) {
          _tmpParent_code = null;
        } else {
          _tmpParent_code = _cursor.getString(_cursorIndexOfParentCode);
        }
        final String _tmpRegion_code;
        if (_cursor.isNull(_cursorIndexOfRegionCode)) {
          _tmpRegion_code = null;
        } else {
          _tmpRegion_code = _cursor.getString(_cursorIndexOfRegionCode);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new HistoryRecordResponse(_tmpId,_tmpTime,_tmpProgram_type,_tmpHot_unique_code,_tmpUnique_code,_tmpParent_code,_tmpRegion_code,_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so no type converter classes are declared for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
