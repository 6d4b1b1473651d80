/*
 * Singleton holding fixed groups of roulette numbers: the eighteen black and eighteen red numbers,
 * three columns of twelve, and the wheel sequence starting at 0. Zero is in neither colour list,
 * so callers that test black and then red fall through to another colour for it.
 */
package pedro.dias.europeanroulettestats.util;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RouletteNumberGroups {

    /**
     * Kotlin-style object: the getters are instance methods, so callers reach them through
     * INSTANCE.
     */
    public static final RouletteNumberGroups INSTANCE = new RouletteNumberGroups();

    private static final List<Integer> blackNumbers;
    private static final List<Integer> column1Numbers;
    private static final List<Integer> column2Numbers;
    private static final List<Integer> column3Numbers;
    private static final List<Integer> redNumbers;
    private static final List<Integer> wheelOrder;
    private static final List<String> wheelOrderLabels;

    private RouletteNumberGroups() {
    }

    static {
        // Black and red together cover 1 to 36 exactly once, so for any number from 1 to 36
        // exactly one of the two lists matches.
        blackNumbers = CollectionsKt.listOf(2, 4, 6, 8, 10, 11, 13, 15, 17, 20, 22, 24, 26, 28, 29, 31, 33, 35);
        redNumbers = CollectionsKt.listOf(1, 3, 5, 7, 9, 12, 14, 16, 18, 19, 21, 23, 25, 27, 30, 32, 34, 36);
        // The columns split by remainder mod 3: column1 holds the multiples of 3 (3 to 36),
        // column2 those leaving 2 (2 to 35) and column3 those leaving 1 (1 to 34). None of them
        // contains 0.
        column1Numbers = CollectionsKt.listOf(3, 6, 9, 12, 15, 18, 21, 24, 27, 30, 33, 36);
        column2Numbers = CollectionsKt.listOf(2, 5, 8, 11, 14, 17, 20, 23, 26, 29, 32, 35);
        column3Numbers = CollectionsKt.listOf(1, 4, 7, 10, 13, 16, 19, 22, 25, 28, 31, 34);
        // wheelOrder holds all 37 pockets, 0 to 36, once each, starting from 0. wheelOrderLabels
        // repeats the same sequence as strings in the same order.
        wheelOrder = CollectionsKt.listOf(0, 32, 15, 19, 4, 21, 2, 25, 17, 34, 6, 27, 13, 36, 11, 30, 8, 23, 10, 5, 24, 16, 33, 1, 20, 14, 31, 9, 22, 18, 29, 7, 28, 12, 35, 3, 26);
        wheelOrderLabels = CollectionsKt.listOf("0", "32", "15", "19", "4", "21", "2", "25", "17", "34", "6", "27", "13", "36", "11", "30", "8", "23", "10", "5", "24", "16", "33", "1", "20", "14", "31", "9", "22", "18", "29", "7", "28", "12", "35", "3", "26");
    }

    /**
     * The getters return the shared list instances themselves rather than copies.
     */
    public final List<Integer> getBlackNumbers() {
        return blackNumbers;
    }

    public final List<Integer> getRedNumbers() {
        return redNumbers;
    }

    public final List<Integer> getColumn1Numbers() {
        return column1Numbers;
    }

    public final List<Integer> getColumn2Numbers() {
        return column2Numbers;
    }

    public final List<Integer> getColumn3Numbers() {
        return column3Numbers;
    }

    public final List<Integer> getWheelOrder() {
        return wheelOrder;
    }
}
