/*
 * Concrete AppDatabase that builds the SQLite open helper, registers both tables with the
 * invalidation tracker and hands out lazily built DAOs. The helper's callback creates, drops,
 * opens and validates the englishWord and planDate tables. On open it stores the database in
 * mDatabase and starts the invalidation tracker before user callbacks run, so work done inside
 * those callbacks already sees a tracked database. Validation compares an expected column map for
 * each table with what TableInfo.read finds in the file, and stops at the first table that
 * differs. Both DAOs receive this instance, so their queries and transactions all run on one
 * RoomDatabase.
 */
package com.dravetix.childrenenglish.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravetix.childrenenglish.database.dao.EnglishWordDao;
import com.dravetix.childrenenglish.database.dao.EnglishWordDao_Impl;
import com.dravetix.childrenenglish.database.dao.PlanExamDao;
import com.dravetix.childrenenglish.database.dao.PlanExamDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Built on the first englishWordDao() call; volatile so a thread taking the unlocked fast path
  // sees a fully constructed DAO.
  private volatile EnglishWordDao _englishWordDao;

  // Cached the same way as _englishWordDao, through planExamDao().
  private volatile PlanExamDao _planExamDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 1; the first string after it must equal the one
    // createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Columns follow the entities' field order: constructor properties first, then body fields.
        // Kotlin non-null types are NOT NULL; examErrorImage carries its @ColumnInfo default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `englishWord` (`word` TEXT NOT NULL, `zh` TEXT NOT NULL, `spell` TEXT NOT NULL, `audio` TEXT NOT NULL, `image` TEXT NOT NULL, `type` TEXT NOT NULL, `no` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isCollect` INTEGER NOT NULL, `collectTime` INTEGER NOT NULL, `isExamError` INTEGER NOT NULL, `examErrorImage` TEXT NOT NULL DEFAULT '', `examErrorTime` INTEGER NOT NULL)");
        // Backs PlanExamLite, as the validation message below shows; `limit` and `offset` need
        // backquotes because both are SQL keywords.
        db.execSQL("CREATE TABLE IF NOT EXISTS `planDate` (`limit` INTEGER NOT NULL, `offset` INTEGER NOT NULL, `dateNumber` TEXT NOT NULL, `dateWeek` TEXT NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isExamSucceed` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps room_master_table at a single row even when the tables are
        // created again over an existing file.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c1e0f3a8d2b47e69a0c3f1b7d4e2a61')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only the two entity tables are dropped; room_master_table stays, and its row is
        // rewritten if createAllTables runs next. Registered callbacks hear about the loss through
        // onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `englishWord`");
        db.execSQL("DROP TABLE IF EXISTS `planDate`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only forwards the first creation of the file to each registered callback; the tables
        // themselves come from createAllTables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set before the tracker and the callbacks, so RoomDatabase calls made from those
        // callbacks find an open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears FTS sync triggers before any migration step; onPostMigrate has nothing to restore
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Expected englishWord shape: 13 NOT NULL columns, id alone at primary-key position 1, and
        // no foreign keys or indices. Column types must match createAllTables exactly.
        final HashMap<String, TableInfo.Column> _columnsEnglishWord = new HashMap<String, TableInfo.Column>(13);
        _columnsEnglishWord.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("zh", new TableInfo.Column("zh", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("spell", new TableInfo.Column("spell", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("audio", new TableInfo.Column("audio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("no", new TableInfo.Column("no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("collectTime", new TableInfo.Column("collectTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("isExamError", new TableInfo.Column("isExamError", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only column with an expected default. The DEFAULT '' clause in createAllTables has
        // to stay in step with this value, or a freshly created file fails its own check.
        _columnsEnglishWord.put("examErrorImage", new TableInfo.Column("examErrorImage", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEnglishWord.put("examErrorTime", new TableInfo.Column("examErrorTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnglishWord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnglishWord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnglishWord = new TableInfo("englishWord", _columnsEnglishWord, _foreignKeysEnglishWord, _indicesEnglishWord);
        // TableInfo.read describes what the file really holds. A difference in any column's type,
        // nullability, key position or default fails the check, and the result carries both
        // descriptions so the message shows what differs.
        final TableInfo _existingEnglishWord = TableInfo.read(db, "englishWord");
        if (!_infoEnglishWord.equals(_existingEnglishWord)) {
          return new RoomOpenHelper.ValidationResult(false, "englishWord(com.dravetix.childrenenglish.database.entity.EnglishWordBean).\n"
                  + " Expected:\n" + _infoEnglishWord + "\n"
                  + " Found:\n" + _existingEnglishWord);
        }
        // Reached only when englishWord matched; the first mismatching table returns early.
        final HashMap<String, TableInfo.Column> _columnsPlanDate = new HashMap<String, TableInfo.Column>(7);
        _columnsPlanDate.put("limit", new TableInfo.Column("limit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("offset", new TableInfo.Column("offset", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("dateNumber", new TableInfo.Column("dateNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("dateWeek", new TableInfo.Column("dateWeek", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPlanDate.put("isExamSucceed", new TableInfo.Column("isExamSucceed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlanDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlanDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlanDate = new TableInfo("planDate", _columnsPlanDate, _foreignKeysPlanDate, _indicesPlanDate);
        final TableInfo _existingPlanDate = TableInfo.read(db, "planDate");
        if (!_infoPlanDate.equals(_existingPlanDate)) {
          return new RoomOpenHelper.ValidationResult(false, "planDate(com.dravetix.childrenenglish.database.entity.PlanExamLite).\n"
                  + " Expected:\n" + _infoPlanDate + "\n"
                  + " Found:\n" + _existingPlanDate);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5c1e0f3a8d2b47e69a0c3f1b7d4e2a61", "b8f4d2c6e1a3975d0c2e4f6a8b1d3c5e");
    // The callback goes to whichever SupportSQLiteOpenHelper.Factory the configuration carries;
    // config.name picks the database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. Only englishWord and
    // planDate are observed: a write to either notifies observers of that table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "englishWord","planDate");
  }

  @Override
  public void clearAllTables() {
    // Checks that the caller is off the main thread before any work starts.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `englishWord`");
      _db.execSQL("DELETE FROM `planDate`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended, even if a DELETE threw; the checkpoint
      // moves write-ahead-log pages into the main file before VACUUM rebuilds it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // EnglishWordDao_Impl contributes an empty list, so that DAO needs no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EnglishWordDao.class, EnglishWordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanExamDao.class, PlanExamDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs exist, so the set is empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, as no auto-migrations are declared; the spec map passed in goes unused.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public EnglishWordDao englishWordDao() {
    // Double-checked lazy creation: the unlocked read returns an existing DAO, and the re-check
    // under the lock stops two racing threads from each building one.
    if (_englishWordDao != null) {
      return _englishWordDao;
    } else {
      synchronized(this) {
        if(_englishWordDao == null) {
          _englishWordDao = new EnglishWordDao_Impl(this);
        }
        return _englishWordDao;
      }
    }
  }

  @Override
  public PlanExamDao planExamDao() {
    // Same double-checked creation as englishWordDao().
    if (_planExamDao != null) {
      return _planExamDao;
    } else {
      synchronized(this) {
        if(_planExamDao == null) {
          _planExamDao = new PlanExamDao_Impl(this);
        }
        return _planExamDao;
      }
    }
  }
}
