/*
 * Stores, changes and reads PlanExamLite rows of the planDate table through a RoomDatabase, with
 * each suspending method wrapping its SQL in a Callable run by CoroutinesRoom.execute. Writes use
 * adapters and shared DELETE statements built once in the constructor and reused on every call.
 * Each write opens a transaction, marks it successful only after the statement has run, and ends
 * it in a finally block, so an exception leaves nothing committed. Reads get a cancellation signal
 * and map cursor rows back into PlanExamLite, setting id and isExamSucceed after construction.
 */
package com.dravetix.childrenenglish.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravetix.childrenenglish.database.entity.PlanExamLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanExamDao_Impl implements PlanExamDao {
  // Database that every statement and transaction below runs on; each adapter and shared statement
  // is also built against it.
  private final RoomDatabase __db;

  // Turns a PlanExamLite into bound arguments for the INSERT below; it is used by both inserts and
  // insert.
  private final EntityInsertionAdapter<PlanExamLite> __insertionAdapterOfPlanExamLite;

  private final EntityDeletionOrUpdateAdapter<PlanExamLite> __deletionAdapterOfPlanExamLite;

  private final EntityDeletionOrUpdateAdapter<PlanExamLite> __updateAdapterOfPlanExamLite;

  // A shared statement hands out one compiled statement at a time, so every acquire below is
  // paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteGreaterOffset;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PlanExamDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlanExamLite = new EntityInsertionAdapter<PlanExamLite>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique key instead of failing. nullif(?,
        // 0) stores NULL when the id is 0 and any other id as given, so a plan with id 7 may
        // replace an existing row 7.
        return "INSERT OR REPLACE INTO `planDate` (`limit`,`offset`,`dateNumber`,`dateWeek`,`time`,`id`,`isExamSucceed`) VALUES (?,?,?,?,?,nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanExamLite value) {
        // Slot numbers must follow the column order in the INSERT: limit, offset, dateNumber,
        // dateWeek, time, id, isExamSucceed.
        stmt.bindLong(1, value.getLimit());
        stmt.bindLong(2, value.getOffset());
        // Null strings are bound with bindNull rather than passed to bindString.
        if (value.getDateNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateNumber());
        }
        if (value.getDateWeek() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateWeek());
        }
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getId());
        final int _tmp;
        // The boolean is stored as 1 or 0; the readers below treat any nonzero value as true.
        _tmp = value.isExamSucceed() ? 1 : 0;
        stmt.bindLong(7, _tmp);
      }
    };
    this.__deletionAdapterOfPlanExamLite = new EntityDeletionOrUpdateAdapter<PlanExamLite>(__db) {
      @Override
      public String createQuery() {
        // Only the id is used to pick the row, so the object's other fields do not affect which
        // row is deleted.
        return "DELETE FROM `planDate` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanExamLite value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlanExamLite = new EntityDeletionOrUpdateAdapter<PlanExamLite>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops the statement on a constraint violation instead of replacing a row. A
        // plan whose id matches no row changes nothing, and no row is inserted.
        return "UPDATE OR ABORT `planDate` SET `limit` = ?,`offset` = ?,`dateNumber` = ?,`dateWeek` = ?,`time` = ?,`id` = ?,`isExamSucceed` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PlanExamLite value) {
        stmt.bindLong(1, value.getLimit());
        stmt.bindLong(2, value.getOffset());
        if (value.getDateNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDateNumber());
        }
        if (value.getDateWeek() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateWeek());
        }
        stmt.bindLong(5, value.getTime());
        stmt.bindLong(6, value.getId());
        final int _tmp;
        _tmp = value.isExamSucceed() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        // Slot 8 fills the WHERE clause. It gets the same id as slot 6, so the id column keeps its
        // value.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDeleteGreaterOffset = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with an offset strictly greater than the argument go: with 3, rows at offsets
        // 4 and 5 are deleted and offset 3 stays.
        final String _query = "DELETE FROM planDate WHERE `offset` > ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, every row in the table is removed.
        final String _query = "DELETE FROM planDate";
        return _query;
      }
    };
  }

  @Override
  public Object inserts(final List<PlanExamLite> plans,
      Continuation<? super kotlin.Unit> arg1) {
    // The true flag marks the work as transactional for CoroutinesRoom; the transaction itself is
    // opened inside the Callable.
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any row rolls back the
          // rows before it. An empty list writes nothing and still commits.
          __insertionAdapterOfPlanExamLite.insert(plans);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insert(final PlanExamLite plan, Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the row id SQLite reports for the inserted or replacing row.
          long _result = __insertionAdapterOfPlanExamLite.insertAndReturnId(plan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final PlanExamLite[] plans, Continuation<? super kotlin.Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each array element is deleted by its id. Elements whose id is absent affect no row,
          // and the count of deleted rows is not returned.
          __deletionAdapterOfPlanExamLite.handleMultiple(plans);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final PlanExamLite[] plans, Continuation<? super kotlin.Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All elements are updated in one transaction, so one aborted update rolls back the
          // whole array.
          __updateAdapterOfPlanExamLite.handleMultiple(plans);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final PlanExamLite plan, Continuation<? super Unit> arg1) {
    // Runs the interface's default implementation inside a single transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Passing this instance makes the default body reach the table through this class's
        // methods.
        return PlanExamDao.DefaultImpls.deleteAndInsert(PlanExamDao_Impl.this, plan, __cont);
      }
    }, arg1);
  }

  @Override
  public Object deleteGreaterOffset(final int offset, Continuation<? super kotlin.Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The offset is bound before the transaction starts; the statement is returned to the
        // shared pool only in the finally block.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGreaterOffset.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, offset);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and runs even when the delete throws, so the next
          // caller can acquire the statement.
          __preparedStmtOfDeleteGreaterOffset.release(_stmt);
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAll(Continuation<? super kotlin.Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getCount(Continuation<? super Integer> arg0) {
    // The false flag marks a plain read, and the cancellation signal lets a cancelled coroutine
    // stop the query.
    final String _sql = "SELECT COUNT(*) FROM planDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If the cursor has no first row, or the value is NULL, the result is null rather than 0.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query object released back to its pool on both success
          // and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getAll(Continuation<? super List<PlanExamLite>> arg0) {
    // No ORDER BY is given, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM planDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlanExamLite>>() {
      @Override
      public List<PlanExamLite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow
          // throws if a column is missing from the result.
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNumber");
          final int _cursorIndexOfDateWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dateWeek");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsExamSucceed = CursorUtil.getColumnIndexOrThrow(_cursor, "isExamSucceed");
          // The list is sized to the cursor's row count, so an empty table returns an empty list,
          // not null.
          final List<PlanExamLite> _result = new ArrayList<PlanExamLite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlanExamLite _item;
            final int _tmpLimit;
            _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final String _tmpDateNumber;
            if (_cursor.isNull(_cursorIndexOfDateNumber)) {
              _tmpDateNumber = null;
            } else {
              _tmpDateNumber = _cursor.getString(_cursorIndexOfDateNumber);
            }
            final String _tmpDateWeek;
            if (_cursor.isNull(_cursorIndexOfDateWeek)) {
              _tmpDateWeek = null;
            } else {
              _tmpDateWeek = _cursor.getString(_cursorIndexOfDateWeek);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            // The constructor takes only the five stored plan fields; id and isExamSucceed are set
            // afterwards through setters.
            _item = new PlanExamLite(_tmpLimit,_tmpOffset,_tmpDateNumber,_tmpDateWeek,_tmpTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final boolean _tmpIsExamSucceed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExamSucceed);
            // Any nonzero stored value becomes true, matching the 1 or 0 written by the adapters.
            _tmpIsExamSucceed = _tmp != 0;
            _item.setExamSucceed(_tmpIsExamSucceed);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }

  @Override
  public Object getAllByIds(final int[] ids, Continuation<? super List<PlanExamLite>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // IN matches each row once, so duplicate ids do not duplicate rows. Without ORDER BY, results
    // do not follow the order of ids.
    _stringBuilder.append("SELECT * FROM planDate WHERE id IN (");
    // An empty array produces IN (), which SQLite treats as an empty list, so no rows are
    // returned.
    final int _inputSize = ids.length;
    // One placeholder is written per id. Bind slots must then run from 1 to ids.length in the
    // same order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The argument count equals ids.length, so each placeholder gets exactly one bound value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _item : ids) {
      // Each int id is widened to long for binding, and the slot index advances in step with the
      // array, so ids {4, 9} fill slots 1 and 2.
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Arguments are bound on the calling thread before the query runs; only the cursor work
    // happens inside the Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PlanExamLite>>() {
      @Override
      public List<PlanExamLite> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "limit");
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "offset");
          final int _cursorIndexOfDateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "dateNumber");
          final int _cursorIndexOfDateWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "dateWeek");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsExamSucceed = CursorUtil.getColumnIndexOrThrow(_cursor, "isExamSucceed");
          final List<PlanExamLite> _result = new ArrayList<PlanExamLite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PlanExamLite _item_1;
            final int _tmpLimit;
            _tmpLimit = _cursor.getInt(_cursorIndexOfLimit);
            final int _tmpOffset;
            _tmpOffset = _cursor.getInt(_cursorIndexOfOffset);
            final String _tmpDateNumber;
            if (_cursor.isNull(_cursorIndexOfDateNumber)) {
              _tmpDateNumber = null;
            } else {
              _tmpDateNumber = _cursor.getString(_cursorIndexOfDateNumber);
            }
            final String _tmpDateWeek;
            if (_cursor.isNull(_cursorIndexOfDateWeek)) {
              _tmpDateWeek = null;
            } else {
              _tmpDateWeek = _cursor.getString(_cursorIndexOfDateWeek);
            }
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            // Rows are mapped exactly as in getAll, with id and isExamSucceed set after
            // construction.
            _item_1 = new PlanExamLite(_tmpLimit,_tmpOffset,_tmpDateNumber,_tmpDateWeek,_tmpTime);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1.setId(_tmpId);
            final boolean _tmpIsExamSucceed;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExamSucceed);
            _tmpIsExamSucceed = _tmp != 0;
            _item_1.setExamSucceed(_tmpIsExamSucceed);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing the statement also returns it to the shared query pool, so it must not be
          // used after this point.
          _statement.release();
        }
      }
    }, arg1);
  }

  // Returns an empty list because every stored field is bound directly as a string, integer or
  // long, without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
