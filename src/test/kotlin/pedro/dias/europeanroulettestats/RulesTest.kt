/*
 * Exercises Repository and the DAO directly, without screens. open() resets the tables, each test
 * stores numbers with play, and results are read back as maps through cases, links and entries;
 * close() drops the instance so the next test opens anew. Expected counts for removals and edits
 * come from casesAfter replaying the target sequence on cleared tables. A remove or edit must
 * therefore leave the counts as if the removed or old number had never been played.
 */
package pedro.dias.europeanroulettestats

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import pedro.dias.europeanroulettestats.database.AppDatabase
import pedro.dias.europeanroulettestats.database.LastNumberEntity
import pedro.dias.europeanroulettestats.database.NextNumbers
import pedro.dias.europeanroulettestats.database.StatsDao
import pedro.dias.europeanroulettestats.repository.Repository
import pedro.dias.europeanroulettestats.roulette.BetType
import pedro.dias.europeanroulettestats.roulette.RouletteNumber
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups
import pedro.dias.europeanroulettestats.viewmodel.TopFiveEntriesMapper

/** The data-layer rules the app's jobs (add, remove, edit, reset, the main screen's reads) rest on. */
@RunWith(HostRunner::class)
class RulesTest {
    private lateinit var dao: StatsDao
    private lateinit var repo: Repository

    @Before
    fun open() {
        dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).statsDao
        repo = Repository(dao)
        // Counts are zeroed and numbers gone before each test, whatever the database held.
        reset()
    }

    @After
    fun close() {
        AppDatabase.getInstance()?.close()
        AppDatabase.setInstance(null)
    }

    @Test
    fun addNewNumberLinksEachNumberToTheNextOneAndCountsGames() {
        // 5, 17, 3 gives the links 5 to 17 and 17 to 3, one each, and three games.
        play(5, 17, 3)
        assertEquals(mapOf(5 to mapOf(17 to 1), 17 to mapOf(3 to 1)), links())
        assertEquals(3, io { dao.getCaseCount(BetType.GAME_NUM.label) })
        assertEquals(3, io { dao.countGames() })

        // A later play still links from the last stored number, here 3 to 5.
        play(5)
        assertEquals(mapOf(5 to mapOf(17 to 1), 17 to mapOf(3 to 1), 3 to mapOf(5 to 1)), links())
        assertEquals(4, io { dao.countGames() })
    }

    @Test
    fun removeNumberUnlinksItAndRevertsItsCounts() {
        val withoutMiddle = casesAfter(5, 3)
        play(5, 17, 3)
        entries()[1].let { io { repo.removeNumber(it) } }
        assertEquals(mapOf(5 to mapOf(3 to 1)), links())
        assertEquals(withoutMiddle, cases())
        assertEquals(listOf(5, 3), io { dao.getAllNumbers() })

        val withoutLast = casesAfter(5)
        // casesAfter has just left the tables empty, so only 5 and 17 are stored, and removing the
        // last entry drops the one link.
        play(5, 17)
        entries()[1].let { io { repo.removeNumber(it) } }
        assertEquals(emptyMap<Int, Map<Int, Int>>(), links())
        assertEquals(withoutLast, cases())

        reset()
        play(5, 17, 3)
        // Removing the first entry drops its outgoing link and keeps 17 to 3.
        entries()[0].let { io { repo.removeNumber(it) } }
        assertEquals(mapOf(17 to mapOf(3 to 1)), links())
    }

    @Test
    fun editNumberMovesLinksAndCountsToTheNewNumber() {
        val edited = casesAfter(5, 20, 3)
        play(5, 17, 3)
        // 17 becomes 20: the links into and out of it move to 20, and the counts match a direct
        // play of 5, 20, 3.
        entries()[1].let { io { repo.editNumber(it, 20) } }
        assertEquals(mapOf(5 to mapOf(20 to 1), 20 to mapOf(3 to 1)), links())
        assertEquals(edited, cases())
        assertEquals(listOf(5, 20, 3), io { dao.getAllNumbers() })

        reset()
        play(5, 17)
        entries()[1].let { io { repo.editNumber(it, 20) } }
        assertEquals(mapOf(5 to mapOf(20 to 1)), links())

        reset()
        play(5, 17)
        entries()[0].let { io { repo.editNumber(it, 20) } }
        assertEquals(mapOf(20 to mapOf(17 to 1)), links())
    }

    @Test
    fun aNumberCountsExactlyTheGroupsItBelongsTo() {
        // 0 belongs to no colour, parity, half, dozen or column, so only the game count and its
        // own case rise.
        play(0)
        assertEquals(mapOf(BetType.GAME_NUM.label to 1, RouletteNumber.ZERO.name to 1), hits())

        reset()
        play(14)
        val groups = RouletteNumberGroups.INSTANCE
        // Colour and column are read from RouletteNumberGroups; 14 is also even, in the second
        // dozen and in 1 to 18.
        val colour = if (14 in groups.redNumbers) BetType.RED else BetType.BLACK
        val column = listOf(
            groups.column1Numbers to BetType.FIRST_COLUMN,
            groups.column2Numbers to BetType.SECOND_COLUMN,
            groups.column3Numbers to BetType.THIRD_COLUMN,
        ).single { 14 in it.first }.second
        val expected = listOf(BetType.GAME_NUM, BetType.EVEN, colour, column, BetType.SECOND_12, BetType.ONETOEIGHTHEEN)
            .map { it.label } + RouletteNumber.FOURTEEN.name
        // Every expected case is set to 1, and hits drops zeros, so any extra counted case fails.
        assertEquals(expected.associateWith { 1 }, hits())
    }

    @Test
    fun daoReadsGiveTheOrdersAndRowsTheScreensShow() {
        // Before any play the value is null, and done accepts it as soon as it arrives.
        assertNull(dao.observeNextNumbers().await { true })
        play(5, 17, 3, 17)

        assertEquals(listOf(17, 3, 17, 5), dao.observeLastNumbers().await()!!.map { it.number })
        assertEquals(listOf(5, 17, 3, 17), io { dao.getAllNumbers() })
        val e = entries()
        // Entries are 5, 17, 3, 17: the neighbours of the first 17 are 5 and 3, and the ends have
        // none.
        assertEquals(e[0], io { dao.findLastNumberBefore(e[1].id!!) })
        assertEquals(e[2], io { dao.findLastNumberAfter(e[1].id!!) })
        assertNull(io { dao.findLastNumberBefore(e[0].id!!) })
        assertNull(io { dao.findLastNumberAfter(e[3].id!!) })

        val names = listOf("ZERO", "FIVE", "SEVENTEEN")
        val byHits = dao.observeGeneralByNames(names).await()!!
        // 17 was played twice, 5 once and 0 never, which gives this order.
        assertEquals(listOf("SEVENTEEN", "FIVE", "ZERO"), byHits.map { it.caseName })
        assertEquals(listOf(2, 1, 0), byHits.map { it.percent })

        val last = dao.observeNextNumbers().await()!!
        assertEquals(17, last.number)
        // The last number is 17; after its first play came 3, and nothing has followed the second
        // yet.
        assertEquals(mapOf(3 to 1), counts(last))

        reset()
        // reset keeps every row, so cases still finds all of them, each at 0.
        assertTrue(cases().values.all { it == 0 })
        assertEquals(emptyMap<Int, Map<Int, Int>>(), links())
        assertEquals(emptyList<Int>(), io { dao.getAllNumbers() })
        assertNull(dao.observeNextNumbers().await { it == null })
        play(8, 9)
        // No link from the 17 played before the reset to 8, since lastnumbers was emptied.
        assertEquals(mapOf(8 to mapOf(9 to 1)), links())
        assertEquals(2, io { dao.countGames() })
    }

    @Test
    fun topFiveEntriesAreTheFiveMostCountedNextNumbers() {
        val counts = arrayOfNulls<Int>(37).apply {
            fill(0)
            listOf(10 to 7, 3 to 6, 20 to 5, 0 to 4, 36 to 3, 7 to 2, 8 to 1).forEach { (n, c) -> this[n] = c }
        }
        // NextNumbers has one constructor: id, number, then the 37 counts spread from the array.
        val row = NextNumbers::class.java.constructors.single().newInstance(1, 5, *counts) as NextNumbers
        // Counts 7 down to 3 make the top five, and 7 and 8, with 2 and 1, are left out.
        assertEquals(
            listOf(10 to 7, 3 to 6, 20 to 5, 0 to 4, 36 to 3),
            TopFiveEntriesMapper.apply(row).map { it.key to it.value },
        )
        assertEquals(emptyList<Map.Entry<Int, Int>>(), TopFiveEntriesMapper.apply(null))
    }

    @Test
    fun fromNumberKnowsOnlyTheWheelsNumbers() {
        assertNull(RouletteNumber.fromNumber(-1))
        assertNull(RouletteNumber.fromNumber(37))
        assertEquals(RouletteNumber.ZERO, RouletteNumber.fromNumber(0))
        assertEquals(RouletteNumber.THIRTY_SIX, RouletteNumber.fromNumber(36))
    }

    // --- plumbing ---

    private fun play(vararg numbers: Int) = io { numbers.forEach { repo.addNewNumber(it) } }

    /** What the app's reset does. */
    private fun reset() = io {
        dao.clearNextNumbers()
        dao.clearLastNumbers()
        dao.clearGeneral()
    }

    /** Every case count, by case name; every prefilled row must still exist. */
    private fun cases(): Map<String, Int> = io {
        (BetType.values().map { it.label } + RouletteNumber.values().map { it.name })
            .associateWith { dao.findGeneralByName(it)?.percent ?: error("row $it missing") }
    }

    private fun hits() = cases().filterValues { it != 0 }

    /** The case counts after playing [numbers] from a reset; leaves the tables reset. */
    private fun casesAfter(vararg numbers: Int): Map<String, Int> {
        reset(); play(*numbers)
        return cases().also { reset() }
    }

    /** Non-zero next-number counts: number -> (next number -> count); every row must still exist. */
    private fun links(): Map<Int, Map<Int, Int>> = io {
        (0..36).associateWith { counts(dao.findNextNumber(it)!!) }.filterValues { it.isNotEmpty() }
    }

    /**
     * Index is the following number and zeros are dropped, so a row whose only non-zero count is
     * c3 = 1 gives {3=1}.
     */
    private fun counts(row: NextNumbers): Map<Int, Int> =
        nextNumberCounts(row).withIndex().filter { it.value != 0 }.associate { it.index to it.value }

    /** The stored entries in the order played. */
    private fun entries(): List<LastNumberEntity> = dao.observeLastNumbers().await()!!.reversed()

    /** The first value [done] accepts, observed on the main thread as a screen would. */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean = { it != null }): T? {
        // seen is kept apart from value because null is a real emission that done may accept.
        var seen = false
        var value: T? = null
        val observer = Observer<T> { value = it; seen = true }
        // LiveData from the invalidation tracker runs its query only while observed.
        observeForever(observer)
        try {
            // Idling the main looper lets the value posted from the query thread reach the
            // observer.
            idleUntil { seen && done(value) }
        } finally {
            // Removed even on timeout, so no observer outlives the call.
            removeObserver(observer)
        }
        return value
    }
}
