/*
 * Concrete Room database behind AppDatabase, with three tables: general, lastnumbers and
 * nextnumber. createOpenHelper wraps a schema delegate at version 7 in a RoomOpenHelper. That
 * helper creates the tables on first open, then runs each registered callback's onCreate, which is
 * how PrefillCallback seeds data. On every open it records the connection, starts the invalidation
 * tracker and runs the onOpen callbacks. It checks the stored schema against onValidateSchema
 * before use. clearAllTables empties all three tables in one transaction, and getStatsDao hands
 * out a single StatsDaoImpl bound to this database.
 */
package pedro.dias.europeanroulettestats.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO published by one thread inside the lock is fully visible to threads that
     * read it without taking the lock.
     */
    private volatile StatsDao statsDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // The tracker watches the three table names. A write to any of them marks queries on that
        // table stale, which is what lets the LiveData queries in StatsDao refresh. Both maps are
        // empty because there are no FTS shadow tables and no views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "general", "lastnumbers", "nextnumber");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 7 is the schema version. The first hash string must equal the one createAllTables writes
        // into room_master_table, because RoomOpenHelper compares the stored hash on open. The
        // second string is the alternative hash it also accepts.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // None of the columns is NOT NULL. That matches the nullable Integer and String
                // fields of the entities, and the notNull=false checks in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `general` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `caseName` TEXT, `percent` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `lastnumbers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` INTEGER)");
                // After _id and number there are 37 count columns, c0 through c36.
                // PrefillCallback's insert lists the same 37 names and 37 zeros, so adding or
                // removing a column means changing both places.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `nextnumber` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` INTEGER, `c0` INTEGER, `c1` INTEGER, `c2` INTEGER, `c3` INTEGER, `c4` INTEGER, `c5` INTEGER, `c6` INTEGER, `c7` INTEGER, `c8` INTEGER, `c9` INTEGER, `c10` INTEGER, `c11` INTEGER, `c12` INTEGER, `c13` INTEGER, `c14` INTEGER, `c15` INTEGER, `c16` INTEGER, `c17` INTEGER, `c18` INTEGER, `c19` INTEGER, `c20` INTEGER, `c21` INTEGER, `c22` INTEGER, `c23` INTEGER, `c24` INTEGER, `c25` INTEGER, `c26` INTEGER, `c27` INTEGER, `c28` INTEGER, `c29` INTEGER, `c30` INTEGER, `c31` INTEGER, `c32` INTEGER, `c33` INTEGER, `c34` INTEGER, `c35` INTEGER, `c36` INTEGER)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Room keeps its schema hash in the row with id 42. INSERT OR REPLACE overwrites
                // that row when the tables are created again, instead of failing on the primary
                // key.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61c4885ac77ea2233f4e361749d710f2')");
            }

            // RoomOpenHelper calls this when it rebuilds the schema destructively. Only the three
            // data tables are dropped; room_master_table stays, and createAllTables then rewrites
            // its hash.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `general`");
                _db.execSQL("DROP TABLE IF EXISTS `lastnumbers`");
                _db.execSQL("DROP TABLE IF EXISTS `nextnumber`");
                // mCallbacks may be null. Its size is read once, so entries added during the loop are not
                // visited.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }

            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // PrefillCallback overrides onCreate. If it is among mCallbacks, its seed inserts
                // run from this step.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }

            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker and the callbacks run, so anything they
                // reach that reads mDatabase already gets this db.
                AppDatabase_Impl.this.mDatabase = _db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((RoomDatabase.Callback)AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }

            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Removes any FTS sync triggers before migrations run, so that changes to the tables
            // are not blocked by them.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Tables are checked in a fixed order: general, lastnumbers, then nextnumber. The
            // first mismatch returns a failure whose message shows the expected and found layouts.
            // The result is valid only when all three tables match.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> _columnsGeneral = new HashMap<>(3);
                // The arguments are name, SQL type, notNull, primary-key position, default value
                // and origin. _id gets position 1, the first and only key column. Every other
                // column gets 0, meaning it is not part of the key.
                _columnsGeneral.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, (String)null, 1));
                _columnsGeneral.put("caseName", new TableInfo.Column("caseName", "TEXT", false, 0, (String)null, 1));
                _columnsGeneral.put("percent", new TableInfo.Column("percent", "INTEGER", false, 0, (String)null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysGeneral = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesGeneral = new HashSet<>(0);
                TableInfo _infoGeneral = new TableInfo("general", _columnsGeneral, _foreignKeysGeneral, _indicesGeneral);
                // TableInfo.read reads the live layout of the table from the open database. The
                // equals check compares columns, foreign keys and indices as a whole.
                TableInfo _existingGeneral = TableInfo.read(_db, "general");
                if (!_infoGeneral.equals(_existingGeneral)) {
                    return new RoomOpenHelper.ValidationResult(false, "general(pedro.dias.europeanroulettestats.database.General).\n Expected:\n" + _infoGeneral + "\n Found:\n" + _existingGeneral);
                } else {
                    HashMap<String, TableInfo.Column> _columnsLastnumbers = new HashMap<>(2);
                    _columnsLastnumbers.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, (String)null, 1));
                    _columnsLastnumbers.put("number", new TableInfo.Column("number", "INTEGER", false, 0, (String)null, 1));
                    HashSet<TableInfo.ForeignKey> _foreignKeysLastnumbers = new HashSet<>(0);
                    HashSet<TableInfo.Index> _indicesLastnumbers = new HashSet<>(0);
                    TableInfo _infoLastnumbers = new TableInfo("lastnumbers", _columnsLastnumbers, _foreignKeysLastnumbers, _indicesLastnumbers);
                    TableInfo _existingLastnumbers = TableInfo.read(_db, "lastnumbers");
                    if (!_infoLastnumbers.equals(_existingLastnumbers)) {
                        return new RoomOpenHelper.ValidationResult(false, "lastnumbers(pedro.dias.europeanroulettestats.database.LastNumbers).\n Expected:\n" + _infoLastnumbers + "\n Found:\n" + _existingLastnumbers);
                    } else {
                        // The capacity of 39 is _id plus number plus the 37 columns c0 to c36.
                        HashMap<String, TableInfo.Column> _columnsNextnumber = new HashMap<>(39);
                        _columnsNextnumber.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, (String)null, 1));
                        _columnsNextnumber.put("number", new TableInfo.Column("number", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c0", new TableInfo.Column("c0", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c1", new TableInfo.Column("c1", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c2", new TableInfo.Column("c2", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c3", new TableInfo.Column("c3", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c4", new TableInfo.Column("c4", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c5", new TableInfo.Column("c5", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c6", new TableInfo.Column("c6", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c7", new TableInfo.Column("c7", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c8", new TableInfo.Column("c8", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c9", new TableInfo.Column("c9", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c10", new TableInfo.Column("c10", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c11", new TableInfo.Column("c11", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c12", new TableInfo.Column("c12", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c13", new TableInfo.Column("c13", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c14", new TableInfo.Column("c14", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c15", new TableInfo.Column("c15", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c16", new TableInfo.Column("c16", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c17", new TableInfo.Column("c17", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c18", new TableInfo.Column("c18", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c19", new TableInfo.Column("c19", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c20", new TableInfo.Column("c20", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c21", new TableInfo.Column("c21", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c22", new TableInfo.Column("c22", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c23", new TableInfo.Column("c23", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c24", new TableInfo.Column("c24", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c25", new TableInfo.Column("c25", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c26", new TableInfo.Column("c26", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c27", new TableInfo.Column("c27", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c28", new TableInfo.Column("c28", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c29", new TableInfo.Column("c29", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c30", new TableInfo.Column("c30", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c31", new TableInfo.Column("c31", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c32", new TableInfo.Column("c32", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c33", new TableInfo.Column("c33", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c34", new TableInfo.Column("c34", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c35", new TableInfo.Column("c35", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c36", new TableInfo.Column("c36", "INTEGER", false, 0, (String)null, 1));
                        HashSet<TableInfo.ForeignKey> _foreignKeysNextnumber = new HashSet<>(0);
                        HashSet<TableInfo.Index> _indicesNextnumber = new HashSet<>(0);
                        TableInfo _infoNextnumber = new TableInfo("nextnumber", _columnsNextnumber, _foreignKeysNextnumber, _indicesNextnumber);
                        TableInfo _existingNextnumber = TableInfo.read(_db, "nextnumber");
                        // A true result with a null message is returned only when nextnumber also
                        // matches, since both earlier tables passed to reach this point.
                        return !_infoNextnumber.equals(_existingNextnumber) ? new RoomOpenHelper.ValidationResult(false, "nextnumber(pedro.dias.europeanroulettestats.database.NextNumbers).\n Expected:\n" + _infoNextnumber + "\n Found:\n" + _existingNextnumber) : new RoomOpenHelper.ValidationResult(true, (String)null);
                    }
                }
            }
        }, "61c4885ac77ea2233f4e361749d710f2", "041a790d97456050ccdb2c1a49cad7ee");
        // The SQLite helper takes its context and file name from Room's configuration, which is
        // stats.db from AppDatabase. Installing _openCallback routes the create, open and upgrade
        // events into the delegate above. The factory from the configuration then builds the
        // actual helper.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Room's check throws when this is called on the main thread, unless main-thread queries
        // were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The three DELETEs share one transaction. If any of them throws, setTransactionSuccessful
        // is skipped, so endTransaction in finally rolls back all of them and no table is left
        // half cleared.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `general`");
            _db.execSQL("DELETE FROM `lastnumbers`");
            // DELETE leaves SQLite's AUTOINCREMENT counters untouched. Rows inserted after
            // clearing continue numbering after the highest _id used before.
            _db.execSQL("DELETE FROM `nextnumber`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Double-checked locking: the first check skips the lock once the DAO exists. The second
     * check, made under the lock, stops two threads from each creating a StatsDaoImpl.
     */
    @Override
    public StatsDao getStatsDao() {
        if (this.statsDao != null) {
            return this.statsDao;
        } else {
            synchronized(this) {
                if (this.statsDao == null) {
                    this.statsDao = new StatsDaoImpl(this);
                }

                return this.statsDao;
            }
        }
    }
}
