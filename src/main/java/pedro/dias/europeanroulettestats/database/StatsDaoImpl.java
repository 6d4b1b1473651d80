/*
 * Implements the stats DAO with hand-written SQL over the general, lastnumbers and nextnumber
 * tables of a Room database. Every write goes through write(). One-off reads run __db.query and
 * turn rows into entities with the generals, lastNumbers and nextNumbers mappers. Each observe
 * method wraps one such read in invalidation-tracked LiveData, tied to the tables that read
 * depends on. The nextnumber table keeps one row per number with 37 count columns c0 to c36, so
 * its column lists and updates are built in loops.
 */
package pedro.dias.europeanroulettestats.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import pedro.dias.europeanroulettestats.roulette.BetType;

/**
 * StatsDao over the general, lastnumbers and nextnumber tables. Writes run in a transaction, so
 * the invalidation tracker refreshes the LiveData reads of the tables they touch.
 */
public final class StatsDaoImpl implements StatsDao {
    /**
     * Column list for a full nextnumber row: `_id`, `number`, then `c0` to `c36`, 39 names in all,
     * matching the 39 values insertNextNumber binds.
     */
    private static final String NEXT_COLUMNS;

    static {
        StringBuilder columns = new StringBuilder("`_id`, `number`");
        for (int i = 0; i <= 36; i++) {
            columns.append(", `c").append(i).append('`');
        }
        NEXT_COLUMNS = columns.toString();
    }

    private final RoomDatabase __db;

    public StatsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public void insertLastNumber(LastNumberEntity lastNumber) {
        write("INSERT INTO lastnumbers (_id, number) VALUES (?, ?)", lastNumber.getId(), lastNumber.getNumber());
    }

    @Override
    public List<Integer> getAllNumbers() {
        List<Integer> numbers = new ArrayList<>();
        // Sorted by ascending _id, lowest id first; try-with-resources closes the cursor when the
        // block ends.
        try (Cursor cursor = __db.query("SELECT number FROM lastnumbers ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                numbers.add(cursor.getInt(0));
            }
        }
        return numbers;
    }

    @Override
    public void clearLastNumbers() {
        write("DELETE FROM lastnumbers");
    }

    /**
     * The number of games, which the general table counts under GAME_NUM.
     */
    @Override
    public int countGames() {
        return getCaseCount(BetType.GAME_NUM.getLabel());
    }

    @Override
    public LiveData<Integer> observePercent(final String name) {
        // Re-runs getCaseCount after each change to general, so observers get the new count after
        // any write to it; a missing case yields 0.
        return observe(new String[]{"general"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                return getCaseCount(name);
            }
        });
    }

    @Override
    public void clearNextNumbers() {
        // Zeroes all 37 count columns but keeps the rows themselves; c0 is written first so each
        // later column can be appended after a comma.
        StringBuilder sql = new StringBuilder("UPDATE nextnumber SET c0 = 0");
        for (int i = 1; i <= 36; i++) {
            sql.append(", c").append(i).append(" = 0");
        }
        write(sql.toString());
    }

    @Override
    public LiveData<List<GeneralEntity>> observeGeneral() {
        return observe(new String[]{"general"}, new Callable<List<GeneralEntity>>() {
            @Override
            public List<GeneralEntity> call() {
                return generals("SELECT * FROM general ORDER BY _id");
            }
        });
    }

    /**
     * The count of the case called name, 0 when there is no such case.
     */
    @Override
    public int getCaseCount(String name) {
        try (Cursor cursor = __db.query("SELECT percent FROM general WHERE caseName = ?", new Object[]{name})) {
            // Reads only the first matching row, and with no row the result is 0 instead of an
            // exception.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    @Override
    public GeneralEntity findGeneralByName(String name) {
        // LIMIT 1 keeps a repeated caseName from giving more than one row; an unknown name gives
        // null.
        List<GeneralEntity> found = generals("SELECT * FROM general WHERE caseName = ? LIMIT 1", name);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void clearGeneral() {
        write("UPDATE general SET percent = 0");
    }

    @Override
    public void insertNextNumber(NextNumbers nextNumbers) {
        // Slot 0 holds the id, slot 1 the number and slots 2 to 38 the counts c0 to c36, in the
        // same order as NEXT_COLUMNS.
        Object[] values = new Object[39];
        values[0] = nextNumbers.getId();
        values[1] = nextNumbers.getNumber();
        Integer[] counts = counts(nextNumbers);
        System.arraycopy(counts, 0, values, 2, counts.length);
        // One placeholder per value, 39 in all; OR REPLACE overwrites a row that clashes on a key
        // or unique column instead of failing.
        write("INSERT OR REPLACE INTO nextnumber (" + NEXT_COLUMNS + ") VALUES ("
                + String.join(", ", Collections.nCopies(values.length, "?")) + ")", values);
    }

    /**
     * Those cases, most hits first.
     */
    @Override
    public LiveData<List<GeneralEntity>> observeGeneralByNames(List<String> names) {
        // Names become bind arguments once, when the LiveData is made, and the query gets one ?
        // per name: three names give IN (?, ?, ?).
        final Object[] args = names.toArray();
        // Equal percents fall back to ascending _id, so ties keep table order.
        final String sql = "SELECT * FROM general WHERE caseName IN ("
                + String.join(", ", Collections.nCopies(args.length, "?")) + ") ORDER BY percent DESC, _id";
        return observe(new String[]{"general"}, new Callable<List<GeneralEntity>>() {
            @Override
            public List<GeneralEntity> call() {
                return generals(sql, args);
            }
        });
    }

    /**
     * The stored numbers, newest first.
     */
    @Override
    public LiveData<List<LastNumberEntity>> observeLastNumbers() {
        return observe(new String[]{"lastnumbers"}, new Callable<List<LastNumberEntity>>() {
            @Override
            public List<LastNumberEntity> call() {
                // Descending _id puts the highest id first, the reverse of getAllNumbers.
                return lastNumbers("SELECT * FROM lastnumbers ORDER BY _id DESC");
            }
        });
    }

    @Override
    public void updateLastNumber(LastNumberEntity lastNumber) {
        write("UPDATE lastnumbers SET number = ? WHERE _id = ?", lastNumber.getNumber(), lastNumber.getId());
    }

    /**
     * The next-number row of the last number played, null while no number is stored.
     */
    @Override
    public LiveData<NextNumbers> observeNextNumbers() {
        // Watches lastnumbers as well, because the subquery picks the row from the newest stored
        // number: adding or removing a number changes which row is chosen even when nextnumber is
        // untouched.
        return observe(new String[]{"nextnumber", "lastnumbers"}, new Callable<NextNumbers>() {
            @Override
            public NextNumbers call() {
                return nextNumbers("SELECT * FROM nextnumber WHERE number = "
                        + "(SELECT number FROM lastnumbers ORDER BY _id DESC LIMIT 1)");
            }
        });
    }

    @Override
    public void removeLastNumber(LastNumberEntity lastNumber) {
        write("DELETE FROM lastnumbers WHERE _id = ?", lastNumber.getId());
    }

    /**
     * The next-number row of this number.
     */
    @Override
    public NextNumbers findNextNumber(int number) {
        return nextNumbers("SELECT * FROM nextnumber WHERE number = ?", number);
    }

    /**
     * The entry stored just before the entry with this id, or null.
     */
    @Override
    public LastNumberEntity findLastNumberBefore(int id) {
        // Takes the largest smaller _id, so gaps left by removed entries are skipped: with ids 1,
        // 4 and 6, id 4 gives the entry with id 1.
        List<LastNumberEntity> found = lastNumbers("SELECT * FROM lastnumbers WHERE _id < ? ORDER BY _id DESC LIMIT 1", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * The entry stored just after the entry with this id, or null.
     */
    @Override
    public LastNumberEntity findLastNumberAfter(int id) {
        // The smallest larger _id: with ids 1, 4 and 6, id 4 gives 6, and the highest id gives
        // null.
        List<LastNumberEntity> found = lastNumbers("SELECT * FROM lastnumbers WHERE _id > ? ORDER BY _id LIMIT 1", id);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void updateGeneral(GeneralEntity general) {
        // Matches on _id only, and caseName is overwritten too, so the entity has to carry the
        // row's current name to keep it.
        write("UPDATE general SET caseName = ?, percent = ? WHERE _id = ?", general.getCaseName(), general.getPercent(), general.getId());
    }

    /**
     * Runs one statement inside a Room transaction on the writable database; an exception from the
     * statement leaves the transaction uncommitted and reaches the caller.
     */
    private void write(final String sql, final Object... args) {
        __db.runInTransaction(new Runnable() {
            @Override
            public void run() {
                __db.getOpenHelper().getWritableDatabase().execSQL(sql, args);
            }
        });
    }

    private <T> LiveData<T> observe(String[] tables, Callable<T> query) {
        // The false flag lets the query run outside a transaction; Room runs the Callable on its
        // query executor while the LiveData is observed, and again after each change to the listed
        // tables.
        return __db.getInvalidationTracker().createLiveData(tables, false, query);
    }

    /**
     * Columns are looked up by name, so SELECT * works whatever the column order; rows become
     * entities in cursor order.
     */
    private List<GeneralEntity> generals(String sql, Object... args) {
        List<GeneralEntity> result = new ArrayList<>();
        try (Cursor cursor = __db.query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(new GeneralEntity(integer(cursor, "_id"), cursor.getString(cursor.getColumnIndexOrThrow("caseName")),
                        integer(cursor, "percent")));
            }
        }
        return result;
    }

    private List<LastNumberEntity> lastNumbers(String sql, Object... args) {
        List<LastNumberEntity> result = new ArrayList<>();
        try (Cursor cursor = __db.query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(new LastNumberEntity(integer(cursor, "_id"), integer(cursor, "number")));
            }
        }
        return result;
    }

    private NextNumbers nextNumbers(String sql, Object... args) {
        try (Cursor cursor = __db.query(sql, args)) {
            // No matching row gives null, not an entity with empty counts.
            if (!cursor.moveToFirst()) {
                return null;
            }
            Integer[] c = new Integer[37];
            for (int i = 0; i <= 36; i++) {
                c[i] = integer(cursor, "c" + i);
            }
            return new NextNumbers(integer(cursor, "_id"), integer(cursor, "number"), c[0], c[1], c[2], c[3], c[4],
                    c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15], c[16], c[17], c[18], c[19],
                    c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30], c[31], c[32], c[33],
                    c[34], c[35], c[36]);
        }
    }

    private static Integer[] counts(NextNumbers n) {
        return new Integer[]{n.getC0(), n.getC1(), n.getC2(), n.getC3(), n.getC4(), n.getC5(), n.getC6(), n.getC7(),
                n.getC8(), n.getC9(), n.getC10(), n.getC11(), n.getC12(), n.getC13(), n.getC14(), n.getC15(), n.getC16(),
                n.getC17(), n.getC18(), n.getC19(), n.getC20(), n.getC21(), n.getC22(), n.getC23(), n.getC24(), n.getC25(),
                n.getC26(), n.getC27(), n.getC28(), n.getC29(), n.getC30(), n.getC31(), n.getC32(), n.getC33(), n.getC34(),
                n.getC35(), n.getC36()};
    }

    private static Integer integer(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // Keeps SQL NULL as a null Integer instead of reading it as a number.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
