/*
 * Ranks the 37 columns c0 to c36 of a NextNumbers row by value and returns at most five (number,
 * value) entries, highest first. The mapper builds a key-to-value map, sorts its pairs with
 * DescendingByValue, and keeps the first five; a null row leaves the map empty and yields an empty
 * list.
 */
package pedro.dias.europeanroulettestats.viewmodel

import androidx.arch.core.util.Function
import pedro.dias.europeanroulettestats.database.NextNumbers

object TopFiveEntriesMapper: Function<NextNumbers, List<Map.Entry<Int, Int>>> {

    override fun apply(nextNumbers: NextNumbers?): List<Map.Entry<Int, Int>> {
        val entry: Map<Int, Int> = hashMapOf<Int, Int>().apply {
            nextNumbers?.let {
                this[0] = it.c0
                this[1] = it.c1
                this[2] = it.c2
                this[3] = it.c3
                this[4] = it.c4
                this[5] = it.c5
                this[6] = it.c6
                this[7] = it.c7
                this[8] = it.c8
                this[9] = it.c9
                this[10] = it.c10
                this[11] = it.c11
                this[12] = it.c12
                this[13] = it.c13
                this[14] = it.c14
                this[15] = it.c15
                this[16] = it.c16
                this[17] = it.c17
                this[18] = it.c18
                this[19] = it.c19
                this[20] = it.c20
                this[21] = it.c21
                this[22] = it.c22
                this[23] = it.c23
                this[24] = it.c24
                this[25] = it.c25
                this[26] = it.c26
                this[27] = it.c27
                this[28] = it.c28
                this[29] = it.c29
                this[30] = it.c30
                this[31] = it.c31
                this[32] = it.c32
                this[33] = it.c33
                this[34] = it.c34
                this[35] = it.c35
                this[36] = it.c36
            }
        }

        // toMap keeps the sorted pair order, so take(5) gets the five largest values. Ties keep
        // the HashMap's iteration order, because sortedWith is stable.
        return entry.toList()
            .sortedWith(DescendingByValue())
            .toMap()
            .entries
            .take(5)

    }

    /**
     * Swapping the arguments sorts by the second component, highest first. Any element that is not
     * a Pair throws ClassCastException.
     */
    class DescendingByValue<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            return compareValues((o2 as Pair<*, Int>).second, (o1 as Pair<*, Int>).second)
        }


    }
}
