/*
 * Runs when the database file is first created, after the tables exist. It adds rows to general in
 * two groups: first one row per BetType, keyed by its label, then one per RouletteNumber, keyed by
 * its constant name. Each of these rows starts at percent 0. Next it adds one nextnumber row per
 * RouletteNumber, holding getNumber() and 37 zeroed counters. lastnumbers is left empty.
 */
package pedro.dias.europeanroulettestats.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import pedro.dias.europeanroulettestats.roulette.BetType;
import pedro.dias.europeanroulettestats.roulette.RouletteNumber;

/**
 * Seeds the statistics tables with zeroed rows when the database is first created.
 */
public final class PrefillCallback extends RoomDatabase.Callback {
    /**
     * Package-private, so only code in the database package, such as AppDatabase, creates it.
     */
    PrefillCallback() {}

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        super.onCreate(db);
        BetType[] betTypes = BetType.values();
        int length = betTypes.length;

        int i;
        for(i = 0; i < length; ++i) {
            BetType bt = betTypes[i];
            // The stored caseName is the label, not the constant name. For example, FIRST_12 is
            // stored as 1st12, so lookups by name must use getLabel().
            db.execSQL("INSERT INTO general (caseName, percent) Values ('" + bt.getLabel() + "', 0 );");
        }

        RouletteNumber[] numbers = RouletteNumber.values();
        length = numbers.length;

        for(i = 0; i < length; ++i) {
            RouletteNumber r = numbers[i];
            // The constant's name() is used here, so these rows are found by RouletteNumber names.
            // Their _ids follow all the BetType rows, in enum order.
            db.execSQL("INSERT INTO general (caseName, percent) Values ('" + r.name() + "', 0 );");
        }

        RouletteNumber[] nextNumbers = RouletteNumber.values();
        length = nextNumbers.length;

        for(i = 0; i < length; ++i) {
            RouletteNumber r = nextNumbers[i];
            // The 37 zeros match the 37 columns c0 to c36 listed in the statement, in the same
            // order.
            db.execSQL("INSERT INTO nextnumber (number, c0 ,c1 ,c2 ,c3 ,c4 ,c5 ,c6 ,c7 ,c8 ,c9 ,c10,c11,c12,c13,c14,c15,c16,c17,c18,c19,c20,c21,c22,c23,c24,c25,c26,c27,c28,c29,c30,c31,c32,c33,c34,c35,c36) values (" + r.getNumber() + ", 0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0);");
        }

    }
}
