/*
 * Implements EnglishWordDao over the englishWord table on the RoomDatabase passed in. Each write
 * wraps one prepared statement in a transaction; each read binds a RoomSQLiteQuery and maps the
 * rows to EnglishWordBean through __queryList. Every suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it on a Room dispatcher and resumes the continuation with its
 * result. The insert and update statements share the slot order that __bind writes, so the column
 * lists in their SQL, __bind and the row mapping must change together. Pooled statements and
 * queries are released in finally blocks, so they go back to their pools even when the SQL throws.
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

import com.dravetix.childrenenglish.database.entity.EnglishWordBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnglishWordDao_Impl implements EnglishWordDao {
  // Every statement and query in this class runs against this one database.
  private final RoomDatabase __db;

  // REPLACE deletes any row already holding the same id and inserts the new one, so insert also
  // acts as an upsert.
  private final EntityInsertionAdapter<EnglishWordBean> __insertionAdapterOfEnglishWordBean;

  // Deletes by id alone; the other fields of the bean passed in are ignored.
  private final EntityDeletionOrUpdateAdapter<EnglishWordBean> __deletionAdapterOfEnglishWordBean;

  // Updates by id; a bean whose id matches no row changes nothing and raises no error.
  private final EntityDeletionOrUpdateAdapter<EnglishWordBean> __updateAdapterOfEnglishWordBean;

  // One reusable statement for clearing the exam-error flag, handed out by acquire and returned by
  // release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllExamErrorData;

  public EnglishWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnglishWordBean = new EntityInsertionAdapter<EnglishWordBean>(__db) {
      @Override
      public String createQuery() {
        // As in PlanExamDao_Impl, an id of 0 becomes NULL so the database assigns one.
        return "INSERT OR REPLACE INTO `englishWord` (`word`,`zh`,`spell`,`audio`,`image`,`type`,`no`,`id`,`isCollect`,`collectTime`,`isExamError`,`examErrorImage`,`examErrorTime`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishWordBean value) {
        __bind(stmt, value);
      }
    };
    this.__deletionAdapterOfEnglishWordBean = new EntityDeletionOrUpdateAdapter<EnglishWordBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `englishWord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishWordBean value) {
        // Only the id is bound, so a bean that still holds 0 matches no row stored through this
        // DAO, since inserts turn 0 into a new id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfEnglishWordBean = new EntityDeletionOrUpdateAdapter<EnglishWordBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list rewrites id too, but slot 14 holds the same value, so the key never
        // changes.
        return "UPDATE OR ABORT `englishWord` SET `word` = ?,`zh` = ?,`spell` = ?,`audio` = ?,`image` = ?,`type` = ?,`no` = ?,`id` = ?,`isCollect` = ?,`collectTime` = ?,`isExamError` = ?,`examErrorImage` = ?,`examErrorTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnglishWordBean value) {
        __bind(stmt, value);
        // Slot 14 is the WHERE key.
        stmt.bindLong(14, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAllExamErrorData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the flag is reset; examErrorImage and examErrorTime keep their values, and rows
        // already at 0 are left untouched.
        final String _query = "UPDATE englishWord SET isExamError = 0 WHERE isExamError = 1";
        return _query;
      }
    };
  }

  // Slots 1-13 follow the column list shared by the insert and update statements.
  private static void __bind(SupportSQLiteStatement stmt, EnglishWordBean value) {
    stmt.bindString(1, value.getWord());
    stmt.bindString(2, value.getZh());
    stmt.bindString(3, value.getSpell());
    stmt.bindString(4, value.getAudio());
    stmt.bindString(5, value.getImage());
    stmt.bindString(6, value.getType());
    stmt.bindLong(7, value.getNo());
    stmt.bindLong(8, value.getId());
    // Booleans are stored as 1 or 0; the isCollect = 1 and isExamError = 1 filters below depend on
    // this encoding.
    stmt.bindLong(9, value.isCollect() ? 1 : 0);
    stmt.bindLong(10, value.getCollectTime());
    stmt.bindLong(11, value.isExamError() ? 1 : 0);
    stmt.bindString(12, value.getExamErrorImage());
    stmt.bindLong(13, value.getExamErrorTime());
  }

  @Override
  public Object insert(final EnglishWordBean word, Continuation<? super Long> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new row id. For id 0 this is the freshly assigned autoincrement value; for
          // an id that replaced an existing row it is that same id.
          long _result = __insertionAdapterOfEnglishWordBean.insertAndReturnId(word);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object inserts(final List<EnglishWordBean> words, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure partway rolls back every
          // word. An empty list commits nothing.
          __insertionAdapterOfEnglishWordBean.insert(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object update(final EnglishWordBean[] words, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Runs the UPDATE once per bean inside one transaction; beans whose id is absent are
          // skipped without error.
          __updateAdapterOfEnglishWordBean.handleMultiple(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object delete(final EnglishWordBean[] words, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each bean is deleted by id, all within one transaction.
          __deletionAdapterOfEnglishWordBean.handleMultiple(words);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteAndInsert(final EnglishWordBean word, Continuation<? super Unit> arg1) {
    // withTransaction runs the interface's default deleteAndInsert body inside one suspending
    // transaction, so every DAO call that body makes commits or rolls back together.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return EnglishWordDao.DefaultImpls.deleteAndInsert(EnglishWordDao_Impl.this, word, __cont);
      }
    }, arg1);
  }

  @Override
  public Object deleteAllExamErrorData(Continuation<? super Unit> arg0) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released after it ends, so an
        // update that throws still returns it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllExamErrorData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllExamErrorData.release(_stmt);
        }
      }
    }, arg0);
  }

  @Override
  public Object getCount(Continuation<? super Integer> arg0) {
    final String _sql = "SELECT COUNT(*) FROM englishWord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a read that needs no transaction; the cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) yields exactly one row, so the null branches only guard a missing row or a
          // NULL column; an empty table gives 0.
          if(_cursor.moveToFirst()) {
            _result = _cursor.isNull(0) ? null : _cursor.getInt(0);
          } else {
            _result = null;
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
  public Object getAll(Continuation<? super List<EnglishWordBean>> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord", 0);
    return __queryList(_statement, arg0);
  }

  @Override
  public Object getExamError(Continuation<? super List<EnglishWordBean>> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord WHERE isExamError = 1", 0);
    return __queryList(_statement, arg0);
  }

  @Override
  public Object getAllByParagraph(final int limit, final int offset,
      Continuation<? super List<EnglishWordBean>> arg2) {
    // Pages through rows in scan order. With limit 20 and offset 40, rows 41 to 60 come back; in
    // SQLite a negative limit means no limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord LIMIT ? OFFSET ?", 2);
    _statement.bindLong(1, limit);
    _statement.bindLong(2, offset);
    return __queryList(_statement, arg2);
  }

  @Override
  public Object getAllByIds(final int[] ids, Continuation<? super List<EnglishWordBean>> arg1) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM englishWord WHERE id IN (");
    // One ? is appended per id: ids [3, 7, 9] produce IN (?,?,?), bound to 3, 7 and 9 in order. An
    // empty array gives IN (), which SQLite accepts and which matches nothing. Duplicate ids still
    // return their row once.
    final int _inputSize = ids.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (int _item : ids) {
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    return __queryList(_statement, arg1);
  }

  @Override
  public Object getEnglishWordInWord(final String word,
      Continuation<? super List<EnglishWordBean>> arg1) {
    // :word appears twice in the query, so it is bound to both slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord WHERE word LIKE '%'||?||'%' OR zh LIKE '%'||?||'%'", 2);
    // A % or _ inside word acts as a LIKE wildcard, and matching ignores case only for ASCII
    // letters; searching "at" finds "cat" in word as well as any zh that contains "at".
    _statement.bindString(1, word);
    _statement.bindString(2, word);
    return __queryList(_statement, arg1);
  }

  @Override
  public Object getCollect(Continuation<? super List<EnglishWordBean>> arg0) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord WHERE isCollect = 1", 0);
    return __queryList(_statement, arg0);
  }

  @Override
  public Object getWordInType(final String type, Continuation<? super List<EnglishWordBean>> arg1) {
    // Exact match under SQLite's default BINARY collation, so case and trailing spaces both
    // matter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM englishWord WHERE type = ?", 1);
    _statement.bindString(1, type);
    return __queryList(_statement, arg1);
  }

  // Runs a bound SELECT * off the main thread and reads every row into a bean.
  private Object __queryList(final RoomSQLiteQuery _statement,
      Continuation<? super List<EnglishWordBean>> cont) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EnglishWordBean>>() {
      @Override
      public List<EnglishWordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name once per query, so their order in SELECT * does not matter;
          // a missing column throws before any row is read.
          final int _cursorIndexOfWord = CursorUtil.getColumnIndexOrThrow(_cursor, "word");
          final int _cursorIndexOfZh = CursorUtil.getColumnIndexOrThrow(_cursor, "zh");
          final int _cursorIndexOfSpell = CursorUtil.getColumnIndexOrThrow(_cursor, "spell");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfNo = CursorUtil.getColumnIndexOrThrow(_cursor, "no");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
          final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
          final int _cursorIndexOfIsExamError = CursorUtil.getColumnIndexOrThrow(_cursor, "isExamError");
          final int _cursorIndexOfExamErrorImage = CursorUtil.getColumnIndexOrThrow(_cursor, "examErrorImage");
          final int _cursorIndexOfExamErrorTime = CursorUtil.getColumnIndexOrThrow(_cursor, "examErrorTime");
          // Sized from the row count so the list never has to grow.
          final List<EnglishWordBean> _result = new ArrayList<EnglishWordBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Only the seven leading columns go through the constructor; id and the collect and
            // exam fields are filled afterwards through setters.
            final EnglishWordBean _item = new EnglishWordBean(_cursor.getString(_cursorIndexOfWord),
                _cursor.getString(_cursorIndexOfZh), _cursor.getString(_cursorIndexOfSpell),
                _cursor.getString(_cursorIndexOfAudio), _cursor.getString(_cursorIndexOfImage),
                _cursor.getString(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfNo));
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            // Any non-zero stored value reads as true.
            _item.setCollect(_cursor.getInt(_cursorIndexOfIsCollect) != 0);
            _item.setCollectTime(_cursor.getLong(_cursorIndexOfCollectTime));
            _item.setExamError(_cursor.getInt(_cursorIndexOfIsExamError) != 0);
            _item.setExamErrorImage(_cursor.getString(_cursorIndexOfExamErrorImage));
            _item.setExamErrorTime(_cursor.getLong(_cursorIndexOfExamErrorTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query goes back to its pool only after the cursor is closed; the caller's
          // RoomSQLiteQuery must not be used again after this.
          _statement.release();
        }
      }
    }, cont);
  }

  // Every column maps directly to String, Int, Long or Boolean, so no converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
