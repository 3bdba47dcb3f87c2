/*
 * Room database implementation for the theory, examples and theory_sublist tables.
 * createOpenHelper wraps a delegate in a RoomOpenHelper and hands it to the configured SQLite
 * factory; Room then calls the delegate to create, drop, open, migrate and validate the schema.
 * The invalidation tracker watches the same three tables, and clearAllTables empties them in one
 * transaction. theoryDao lazily builds one TheoryDaoImpl per database object, using the same
 * double-checked locking as the companion's getDatabase.
 */
package com.tellara.norvolix.data;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.norvolix.core.data.TheoryDao;
import app.norvolix.core.data.TheoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LearnPyDatabase_Impl extends LearnPyDatabase {
    /**
     * Volatile, so the unlocked read in theoryDao sees a fully constructed DAO.
     */
    public volatile TheoryDao theoryDaoInstance;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 4 is the schema version handed to Room. The two hashes passed after the delegate are the
        // identity hash and the legacy hash that Room compares against room_master_table on open.
        RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            @Override
            public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // createAllTables runs when Room creates a new database file. IF NOT EXISTS makes
                // each statement a no-op for tables that are already present.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `theory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER NOT NULL, `language` TEXT NOT NULL, `title` TEXT NOT NULL, `list_id` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `examples` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER, `language` TEXT, `title` TEXT, `description` TEXT, `short_description` TEXT, `output` TEXT, `details` TEXT, `status` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `theory_sublist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language_id` INTEGER NOT NULL, `main_id` INTEGER NOT NULL, `child_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `description` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 holds the identity hash, which must equal the first hash passed to the
                // RoomOpenHelper constructor, or Room rejects the opened database.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '701360ebc5185681faca45cbe28e2c10')");
            }

            @Override
            public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only the three entity tables are dropped; room_master_table is left in place.
                _db.execSQL("DROP TABLE IF EXISTS `theory`");
                _db.execSQL("DROP TABLE IF EXISTS `examples`");
                _db.execSQL("DROP TABLE IF EXISTS `theory_sublist`");
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        // Each registered callback is only checked for null, which throws
                        // NullPointerException on a null entry; no callback method is invoked here
                        // or in onCreate.
                        Objects.requireNonNull(mCallbacks.get(_i_));
                    }
                }
            }

            @Override
            public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        Objects.requireNonNull(mCallbacks.get(_i_));
                    }
                }
            }

            @Override
            public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // The database reference is stored before the invalidation tracker is initialised
                // on it, and both happen before any callback's onOpen sees the database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i_ = 0; _i_ < _size; _i_++) {
                        mCallbacks.get(_i_).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Room's FTS sync triggers are dropped before a migration runs.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Column arguments: name, declared type, not-null flag, primary-key position (1
                // for id, 0 for columns outside the key), default value and a creation marker.
                // Every theory column is NOT NULL, matching its CREATE statement.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTheory = new HashMap<String, androidx.room.util.TableInfo.Column>(5);
                _columnsTheory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTheory.put("language_id", new androidx.room.util.TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
                _columnsTheory.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", true, 0, null, 1));
                _columnsTheory.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTheory.put("list_id", new androidx.room.util.TableInfo.Column("list_id", "INTEGER", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTheory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTheory = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTheory = new androidx.room.util.TableInfo("theory", _columnsTheory, _foreignKeysTheory, _indicesTheory);
                // Reads the table's actual schema from the open database. The first table that
                // differs returns a failed result with the expected and found descriptions, and
                // Room treats this as a failure to open.
                final androidx.room.util.TableInfo _existingTheory = androidx.room.util.TableInfo.read(_db, "theory");
                if (!_infoTheory.equals(_existingTheory)) {
                    return new RoomOpenHelper.ValidationResult(false, "theory(com.tellara.norvolix.model.Theory).\n"
                            + " Expected:\n" + _infoTheory + "\n"
                            + " Found:\n" + _existingTheory);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsExamples = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                _columnsExamples.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // Apart from id, every examples column is nullable, unlike the theory and
                // theory_sublist tables, whose columns are all NOT NULL.
                _columnsExamples.put("language_id", new androidx.room.util.TableInfo.Column("language_id", "INTEGER", false, 0, null, 1));
                _columnsExamples.put("language", new androidx.room.util.TableInfo.Column("language", "TEXT", false, 0, null, 1));
                _columnsExamples.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsExamples.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsExamples.put("short_description", new androidx.room.util.TableInfo.Column("short_description", "TEXT", false, 0, null, 1));
                _columnsExamples.put("output", new androidx.room.util.TableInfo.Column("output", "TEXT", false, 0, null, 1));
                _columnsExamples.put("details", new androidx.room.util.TableInfo.Column("details", "TEXT", false, 0, null, 1));
                _columnsExamples.put("status", new androidx.room.util.TableInfo.Column("status", "INTEGER", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysExamples = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesExamples = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoExamples = new androidx.room.util.TableInfo("examples", _columnsExamples, _foreignKeysExamples, _indicesExamples);
                final androidx.room.util.TableInfo _existingExamples = androidx.room.util.TableInfo.read(_db, "examples");
                if (!_infoExamples.equals(_existingExamples)) {
                    return new RoomOpenHelper.ValidationResult(false, "examples(com.tellara.norvolix.model.Examples).\n"
                            + " Expected:\n" + _infoExamples + "\n"
                            + " Found:\n" + _existingExamples);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTheorySublist = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
                _columnsTheorySublist.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsTheorySublist.put("language_id", new androidx.room.util.TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("main_id", new androidx.room.util.TableInfo.Column("main_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("child_id", new androidx.room.util.TableInfo.Column("child_id", "INTEGER", true, 0, null, 1));
                _columnsTheorySublist.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsTheorySublist.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
                _columnsTheorySublist.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTheorySublist = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesTheorySublist = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoTheorySublist = new androidx.room.util.TableInfo("theory_sublist", _columnsTheorySublist, _foreignKeysTheorySublist, _indicesTheorySublist);
                final androidx.room.util.TableInfo _existingTheorySublist = androidx.room.util.TableInfo.read(_db, "theory_sublist");
                if (!_infoTheorySublist.equals(_existingTheorySublist)) {
                    return new RoomOpenHelper.ValidationResult(false, "theory_sublist(com.tellara.norvolix.model.TheorySublist).\n"
                            + " Expected:\n" + _infoTheorySublist + "\n"
                            + " Found:\n" + _existingTheorySublist);
                }
                // Reached only when all three tables match their expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "701360ebc5185681faca45cbe28e2c10", "1924b6f44e2d0077b0b3782bd83cae53");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A missing context fails with IllegalArgumentException before the factory is called.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The factory builds the real SQLite helper with _openHelper as its callback, which is how
        // the delegate's create, open and validate hooks get called.
        return configuration.sqliteOpenHelperFactory.create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openHelper).build());
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so the tracker observes just the three
        // named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "theory","examples","theory_sublist");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TheoryDao needs no type converters.
        _typeConvertersMap.put(TheoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, and the next method returns no auto-migrations.
        final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecsMap) {
        List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
        return _autoMigrations;
    }

    @Override
    public void clearAllTables() {
        // Room's check fails here when called on the main thread, unless main-thread queries are
        // allowed.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes share one transaction; if any statement throws, endTransaction in
            // the finally block rolls back without setTransactionSuccessful having run. DELETE
            // does not reset the AUTOINCREMENT counters, so new ids continue from the old maximum.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `theory`");
            _db.execSQL("DELETE FROM `examples`");
            _db.execSQL("DELETE FROM `theory_sublist`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public TheoryDao theoryDao() {
        if (theoryDaoInstance != null) {
            return theoryDaoInstance;
        } else {
            // The lock is this database object. The second null check keeps two threads that both
            // saw null from building two DAOs.
            synchronized (this) {
                if(theoryDaoInstance == null) {
                    theoryDaoInstance = new TheoryDaoImpl(this);
                }
                return theoryDaoInstance;
            }
        }
    }
}
