package pedro.dias.europeanroulettestats.database;

import androidx.room.g;
import androidx.room.j;
import androidx.room.l;
import androidx.room.t.f_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete AppDatabase. It declares the three tables, checks their live schema, and lazily creates
 * the StatsDao.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the double-checked creation in getStatsDao publishes a fully built dao.
     */
    private volatile StatsDao statsDao;

    @Override
    protected g e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Keep this table list in step with the CREATE statements, DROP statements and schema
        // checks below.
        return new g(this, _shadowTablesMap, _viewTables, "general", "lastnumbers", "nextnumber");
    }

    @Override
    protected c.q.a.c_2 f(androidx.room.a config) {
        l _openCallback = new l(config, new l.a(7) {
            @Override
            public void a(c.q.a.b_2 _db) {
                // AUTOINCREMENT means SQLite assigns _id and never reuses a value after rows are
                // deleted.
                _db.h("CREATE TABLE IF NOT EXISTS `general` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `caseName` TEXT, `percent` INTEGER)");
                _db.h("CREATE TABLE IF NOT EXISTS `lastnumbers` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` INTEGER)");
                // Thirty-seven counters, c0 through c36. PrefillCallback inserts into these
                // columns by name, so renaming or adding one breaks its insert.
                _db.h("CREATE TABLE IF NOT EXISTS `nextnumber` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `number` INTEGER, `c0` INTEGER, `c1` INTEGER, `c2` INTEGER, `c3` INTEGER, `c4` INTEGER, `c5` INTEGER, `c6` INTEGER, `c7` INTEGER, `c8` INTEGER, `c9` INTEGER, `c10` INTEGER, `c11` INTEGER, `c12` INTEGER, `c13` INTEGER, `c14` INTEGER, `c15` INTEGER, `c16` INTEGER, `c17` INTEGER, `c18` INTEGER, `c19` INTEGER, `c20` INTEGER, `c21` INTEGER, `c22` INTEGER, `c23` INTEGER, `c24` INTEGER, `c25` INTEGER, `c26` INTEGER, `c27` INTEGER, `c28` INTEGER, `c29` INTEGER, `c30` INTEGER, `c31` INTEGER, `c32` INTEGER, `c33` INTEGER, `c34` INTEGER, `c35` INTEGER, `c36` INTEGER)");
                _db.h("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash passed to the constructor call that
                // closes this callback. Change both together.
                _db.h("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61c4885ac77ea2233f4e361749d710f2')");
            }

            @Override
            public void b(c.q.a.b_2 _db) {
                // Every table created above must also be dropped here, or a stale table survives
                // the rebuild.
                _db.h("DROP TABLE IF EXISTS `general`");
                _db.h("DROP TABLE IF EXISTS `lastnumbers`");
                _db.h("DROP TABLE IF EXISTS `nextnumber`");
                // h_3 may be null. Its size is read once, so entries added during the loop are not
                // visited.
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((j.b_2)AppDatabase_Impl.this.h_3.get(_i)).b(_db);
                    }
                }

            }

            @Override
            protected void c(c.q.a.b_2 _db) {
                // PrefillCallback overrides a. If it is among the entries of h_3, its seed inserts
                // run from this step.
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((j.b_2)AppDatabase_Impl.this.h_3.get(_i)).a(_db);
                    }
                }

            }

            @Override
            public void d(c.q.a.b_2 _db) {
                // a_4 is assigned before o and the callbacks run, so anything they reach that
                // reads a_4 already gets this db.
                AppDatabase_Impl.this.a_4 = _db;
                AppDatabase_Impl.this.o(_db);
                if (AppDatabase_Impl.this.h_3 != null) {
                    int _size = AppDatabase_Impl.this.h_3.size();

                    for(int _i = 0; _i < _size; ++_i) {
                        ((j.b_2)AppDatabase_Impl.this.h_3.get(_i)).c(_db);
                    }
                }

            }

            @Override
            public void e(c.q.a.b_2 _db) {
            }

            @Override
            public void f(c.q.a.b_2 _db) {
                androidx.room.t.c_2.a(_db);
            }

            @Override
            protected l.b_2 g(c.q.a.b_2 _db) {
                HashMap<String, f_2.a> _columnsGeneral = new HashMap<>(3);
                // The expected columns must mirror the CREATE statement for the same table
                // exactly, in name and type.
                _columnsGeneral.put("_id", new f_2.a("_id", "INTEGER", false, 1, (String)null, 1));
                _columnsGeneral.put("caseName", new f_2.a("caseName", "TEXT", false, 0, (String)null, 1));
                _columnsGeneral.put("percent", new f_2.a("percent", "INTEGER", false, 0, (String)null, 1));
                HashSet<f_2.b_2> _foreignKeysGeneral = new HashSet<>(0);
                HashSet<f_2.d_2> _indicesGeneral = new HashSet<>(0);
                f_2 _infoGeneral = new f_2("general", _columnsGeneral, _foreignKeysGeneral, _indicesGeneral);
                f_2 _existingGeneral = f_2.a(_db, "general");
                if (!_infoGeneral.equals(_existingGeneral)) {
                    return new l.b_2(false, "general(pedro.dias.europeanroulettestats.database.General).\n Expected:\n" + _infoGeneral + "\n Found:\n" + _existingGeneral);
                } else {
                    HashMap<String, f_2.a> _columnsLastnumbers = new HashMap<>(2);
                    _columnsLastnumbers.put("_id", new f_2.a("_id", "INTEGER", false, 1, (String)null, 1));
                    _columnsLastnumbers.put("number", new f_2.a("number", "INTEGER", false, 0, (String)null, 1));
                    HashSet<f_2.b_2> _foreignKeysLastnumbers = new HashSet<>(0);
                    HashSet<f_2.d_2> _indicesLastnumbers = new HashSet<>(0);
                    f_2 _infoLastnumbers = new f_2("lastnumbers", _columnsLastnumbers, _foreignKeysLastnumbers, _indicesLastnumbers);
                    f_2 _existingLastnumbers = f_2.a(_db, "lastnumbers");
                    if (!_infoLastnumbers.equals(_existingLastnumbers)) {
                        return new l.b_2(false, "lastnumbers(pedro.dias.europeanroulettestats.database.LastNumbers).\n Expected:\n" + _infoLastnumbers + "\n Found:\n" + _existingLastnumbers);
                    } else {
                        // Capacity 39 covers _id, number and the 37 counters: 2 + 37 = 39.
                        HashMap<String, f_2.a> _columnsNextnumber = new HashMap<>(39);
                        _columnsNextnumber.put("_id", new f_2.a("_id", "INTEGER", false, 1, (String)null, 1));
                        _columnsNextnumber.put("number", new f_2.a("number", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c0", new f_2.a("c0", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c1", new f_2.a("c1", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c2", new f_2.a("c2", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c3", new f_2.a("c3", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c4", new f_2.a("c4", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c5", new f_2.a("c5", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c6", new f_2.a("c6", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c7", new f_2.a("c7", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c8", new f_2.a("c8", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c9", new f_2.a("c9", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c10", new f_2.a("c10", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c11", new f_2.a("c11", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c12", new f_2.a("c12", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c13", new f_2.a("c13", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c14", new f_2.a("c14", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c15", new f_2.a("c15", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c16", new f_2.a("c16", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c17", new f_2.a("c17", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c18", new f_2.a("c18", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c19", new f_2.a("c19", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c20", new f_2.a("c20", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c21", new f_2.a("c21", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c22", new f_2.a("c22", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c23", new f_2.a("c23", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c24", new f_2.a("c24", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c25", new f_2.a("c25", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c26", new f_2.a("c26", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c27", new f_2.a("c27", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c28", new f_2.a("c28", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c29", new f_2.a("c29", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c30", new f_2.a("c30", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c31", new f_2.a("c31", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c32", new f_2.a("c32", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c33", new f_2.a("c33", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c34", new f_2.a("c34", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c35", new f_2.a("c35", "INTEGER", false, 0, (String)null, 1));
                        _columnsNextnumber.put("c36", new f_2.a("c36", "INTEGER", false, 0, (String)null, 1));
                        HashSet<f_2.b_2> _foreignKeysNextnumber = new HashSet<>(0);
                        HashSet<f_2.d_2> _indicesNextnumber = new HashSet<>(0);
                        f_2 _infoNextnumber = new f_2("nextnumber", _columnsNextnumber, _foreignKeysNextnumber, _indicesNextnumber);
                        f_2 _existingNextnumber = f_2.a(_db, "nextnumber");
                        // This is the only path that reports success.
                        return !_infoNextnumber.equals(_existingNextnumber) ? new l.b_2(false, "nextnumber(pedro.dias.europeanroulettestats.database.NextNumbers).\n Expected:\n" + _infoNextnumber + "\n Found:\n" + _existingNextnumber) : new l.b_2(true, (String)null);
                    }
                }
            }
        }, "61c4885ac77ea2233f4e361749d710f2", "041a790d97456050ccdb2c1a49cad7ee");
        // The open callback built above is attached to this configuration, so its create, open and
        // check steps belong to the helper returned below.
        c.q.a.c_2.b_2.a _sqliteConfigBuilder = c.q.a.c_2.b_2.a(config.b);
        _sqliteConfigBuilder.c(config.c);
        _sqliteConfigBuilder.b(_openCallback);
        c.q.a.c_2.b_2 _sqliteConfig = _sqliteConfigBuilder.a();
        return config.a.a(_sqliteConfig);
    }

    @Override
    public StatsDao getStatsDao() {
        // The first check skips the lock once the dao exists. The second check, inside the lock,
        // stops two threads from each building a StatsDaoImpl.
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
