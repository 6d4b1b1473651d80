/*
 * Keeps the roulette statistics tables in step with the list of played numbers. Adding, removing
 * or editing a number changes its row in the last-numbers table through the DAO. It then adjusts
 * three kinds of counter by one: the GAME_NUM total, the per-number and bet-group counts in the
 * general table, and the next-number transition counts. In the transition counts, the row of a
 * number holds one column per following number, 0 to 36. Remove and edit first undo what was
 * counted for the old value, then count the new one; each step is its own DAO call, with no
 * transaction around them in this class.
 */
package pedro.dias.europeanroulettestats.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pedro.dias.europeanroulettestats.database.LastNumberEntity
import pedro.dias.europeanroulettestats.database.NextNumbers
import pedro.dias.europeanroulettestats.database.StatsDao
import pedro.dias.europeanroulettestats.roulette.BetType
import pedro.dias.europeanroulettestats.roulette.RouletteNumber
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups
import timber.log.Timber

/**
 * Keeps no state besides the DAO, so every counter is read from the database and written back on
 * each change.
 */
class Repository(val databaseDao: StatsDao) {

    /**
     * Adds new Last Number
     * it
     * - increments Game number
     * - increments prob of new number
     * - inserts the new Last Number
     * - calculates and inserts new probabilities for each case
     * - increments next number of the number before this one
     */
    suspend fun addNewNumber(number: Int) {
        // These are vars because they are assigned inside withContext blocks and read after them.
        var count = 0
        var lastNumber = -1
        Timber.d("entered repository add new number")
        // Never reassigned, so every counter update in this method is an increment.
        var incrementSat = true
        withContext(Dispatchers.IO) {
            // The newest entry, the one before every possible id, is the number played before this
            // one. Read before the insert below, it is later the key of the row to increment.
            lastNumber = databaseDao.findLastNumberBefore(Int.MAX_VALUE)?.number ?: -1
        }

        insertOrUpdateCaseProb(BetType.GAME_NUM.label, incrementSat)
        Timber.d("Updated GAME_NUM")

        val rouletteNumber = RouletteNumber.fromNumber(number)!!
        insertOrUpdateCaseProb(rouletteNumber.name, incrementSat)
        Timber.d("Updated NUMBER CASE")

        // The row is inserted only after lastNumber was read, so lastNumber is the previous number
        // and not this one.
        insertLastNumber(number)
        Timber.d("insertLastNumber")

        // Counts the new number in every bet group it belongs to, such as EVEN, RED or FIRST_12.
        calculateAndSaveProbs(number, incrementSat)
        Timber.d("calculateAndSaveProbs")

        withContext(Dispatchers.IO) {
            count = databaseDao.countGames()
        }
        if (count > 1)
        // if it is the first one to be inserted, there is no next number
        {
            // Example: previous number 7, new number 22 increments column c22 of the row for 7.
            // lastNumber stays -1 when the lookup found no earlier row.
            insertNextNumber(lastNumber, number)
            Timber.d("insertNextNumber")
        }
    }

    /**
     * Removes a number and reverts the stats and next numbers it affected
     */
    suspend fun removeNumber(lastNumberEntity: LastNumberEntity) {
        var count = 0
        // delete number case
        val rouletteNumber = RouletteNumber.fromNumber(lastNumberEntity.number!!)!!
        // Reverses, with a decrement, what addNewNumber counted for this number.
        insertOrUpdateCaseProb(rouletteNumber.name, false)
        removeLastNumber(lastNumberEntity)
        // Decrements the same group cases that calculateAndSaveProbs incremented when the number
        // was added.
        calculateAndSaveProbs(lastNumberEntity.number!!, false)

        withContext(Dispatchers.IO) {
            // Read after the row is deleted but before GAME_NUM is decremented at the end of this
            // method.
            count = databaseDao.countGames()
        }
        if (count > 1) {
            // deal with next numbers
            val lastNumberAfter = getLastNumberAfterCurrent(lastNumberEntity)
            val lastNumberBefore = getLastNumberBeforeCurrent(lastNumberEntity)

            if (lastNumberAfter != null) {
                // deletes next number of removed
                updateNextNumber(lastNumberEntity.number!!, lastNumberAfter.number!!, false)
                // the number before now leads to the number after
                if (lastNumberBefore != null) {
                    // Example: with the list 5, 17, 20, removing 17 decrements 17→20 and 5→17,
                    // then increments 5→20, so 5 is now followed by 20.
                    updateNextNumber(lastNumberBefore.number!!, lastNumberEntity.number!!, false)
                    updateNextNumber(lastNumberBefore.number!!, lastNumberAfter.number!!, true)
                }
            } else if (lastNumberBefore != null) {
                // The removed row was the newest, so only the pair from the number before it to
                // the removed number is dropped.
                updateNextNumber(lastNumberBefore.number!!, lastNumberEntity.number!!, false)
            }
        }
        // GAME_NUM is decremented last, after the count above has been taken.
        insertOrUpdateCaseProb(BetType.GAME_NUM.label, false)
    }

    /**
     * First decrements all the old
     * Then replaces the old with the new in last numbers
     * Then increments all the new
     */
    suspend fun editNumber(lastNumberEntity: LastNumberEntity, number: Int) {
        var count = 0
        // Taken from the entity's old value, before the row is updated.
        val rouletteNumber = RouletteNumber.fromNumber(lastNumberEntity.number!!)!!

        // decrement old number
        insertOrUpdateCaseProb(rouletteNumber.name, false)

        // increment new number
        val newRouletteNumber = RouletteNumber.fromNumber(number)!!
        insertOrUpdateCaseProb(newRouletteNumber.name, true)

        // updateLastNumber builds a fresh entity, so lastNumberEntity.number still holds the old
        // value; the following steps rely on that.
        updateLastNumber(lastNumberEntity.id!!, number)
        // update all case probabilities
        calculateAndSaveProbs(lastNumberEntity.number!!, false)
        // Example: editing 14 to 3 decrements the groups of 14 (EVEN, SECOND_12, ONETOEIGHTHEEN
        // and any listed groups), then increments those of 3.
        calculateAndSaveProbs(number, true)

        withContext(Dispatchers.IO) {
            count = databaseDao.countGames()
        }
        if (count > 1) {
            // decrement next of number after
            val lastNumberAfter = getLastNumberAfterCurrent(lastNumberEntity)
            // Lookups use the edited row's id, so its neighbours are found the same way as in
            // removeNumber.
            val lastNumberBefore = getLastNumberBeforeCurrent(lastNumberEntity)

            //only need to do this if there was something after
            if (lastNumberAfter != null) {
                updateNextNumber(lastNumberEntity.number!!, lastNumberAfter.number!!, false)
                // Example: with the list 5, 17, 20, editing 17 to 9 moves the count from 17→20 to
                // 9→20. Below, it moves the count from 5→17 to 5→9.
                updateNextNumber(number, lastNumberAfter.number!!, true)
            } else if (lastNumberBefore == null) return
            // decrement next of number before
            if (lastNumberBefore != null) {
                // The two returns only end the method early; no code follows this block.
                updateNextNumber(lastNumberBefore.number!!, lastNumberEntity.number!!, false)
                updateNextNumber(lastNumberBefore.number!!, number, true)
            } else return
        }
    }

    /**
     * Updates number in last numbers table
     */
    suspend fun updateLastNumber(id: Int, number: Int) {
        withContext(Dispatchers.IO) {
            // Rewrites the row with the same id, so its position among the last numbers is kept.
            databaseDao.updateLastNumber(LastNumberEntity(id, number))
        }
    }

    /**
     * Deletes number from last numbers table
     */
    suspend fun removeLastNumber(lastNumberEntity: LastNumberEntity) {
        withContext(Dispatchers.IO) {
            databaseDao.removeLastNumber(lastNumberEntity)
        }
    }

    /**
     * Finds case in general table and increments it if sat, else decrements it.
     */
    suspend fun insertOrUpdateCaseProb(caseName: String, sat: Boolean) {
        withContext(Dispatchers.IO) {
            // The looked-up entity is used without a null check.
            val caseEntity = databaseDao.findGeneralByName(caseName)
            var curr = caseEntity.percent

            if (sat) {
                // A null percent stays null; otherwise it moves by one, for example 4 becomes 5
                // when sat is true.
                curr = if (curr != null) curr + 1 else curr
            } else {
                curr = if (curr != null) curr - 1 else curr
            }
            caseEntity.percent = curr

            // Read and write happen in the same IO block, as two separate DAO calls.
            databaseDao.updateGeneral(caseEntity)
        }
    }


    /**
     * Updates every case the number belongs to
     * @param game number of game
     * @param sat if sat, then increment, else- decrement
     */
     suspend fun calculateAndSaveProbs(game: Int, sat: Boolean) {
        // Runs on Default; each insertOrUpdateCaseProb call switches to IO for its own DAO access.
        withContext(Dispatchers.Default) {
            // Zero is counted as neither even nor odd, and it lies in none of the literal ranges
            // below either.
            if (game != 0) {
                if (game % 2 == 0) {
                    insertOrUpdateCaseProb(BetType.EVEN.label, sat)
                } else {
                    insertOrUpdateCaseProb(BetType.ODD.label, sat)
                }
            }

            updateCaseIfListed(RouletteNumberGroups.INSTANCE.redNumbers, game, BetType.RED, sat)
            updateCaseIfListed(RouletteNumberGroups.INSTANCE.blackNumbers, game, BetType.BLACK, sat)
            updateCaseIfListed(RouletteNumberGroups.INSTANCE.column1Numbers, game, BetType.FIRST_COLUMN, sat)
            updateCaseIfListed(RouletteNumberGroups.INSTANCE.column2Numbers, game, BetType.SECOND_COLUMN, sat)
            updateCaseIfListed(RouletteNumberGroups.INSTANCE.column3Numbers, game, BetType.THIRD_COLUMN, sat)
            // Example: game 14 matches SECOND_12 and ONETOEIGHTHEEN here, and matches only the
            // group lists that contain 14.
            updateCaseIfListed((1..12).toList(), game, BetType.FIRST_12, sat)
            updateCaseIfListed((13..24).toList(), game, BetType.SECOND_12, sat)
            updateCaseIfListed((25..36).toList(), game, BetType.THIRD_12, sat)
            updateCaseIfListed((1..18).toList(), game, BetType.ONETOEIGHTHEEN, sat)
            updateCaseIfListed(
                (19..36).toList(),
                game,
                BetType.NINETHEENTOTHIRTYSIX,
                sat
            )
        }
    }

     suspend fun updateCaseIfListed(
        list: List<Int>,
        game: Int,
        caseType: BetType,
        sat: Boolean
    ) {
        // A number found in the list is counted once for that case; otherwise nothing is written.
        if (list.contains(game))
            insertOrUpdateCaseProb(caseType.label, sat)
    }

    /**
     * Inserts a brand new Last Number
     */
    suspend fun insertLastNumber(game: Int) {
        withContext(Dispatchers.IO) {
            // Built with a null id. The before/after lookups later order rows by the id this row
            // is stored under.
            databaseDao.insertLastNumber(LastNumberEntity(null, game))
        }
    }

    /**
     * Increments the next number of the given number
     */
    suspend fun insertNextNumber(number: Int, game: Int) {
        // The row for number is adjusted in the column for game, meaning game followed number.
        updateNextNumber(number, game,true)
    }

    /**
     * Updates one next number type with number at a time
     * considers if it is an addition or deletion
     */
    suspend fun updateNextNumber(number: Int, game: Int, sat: Boolean) {
        withContext(Dispatchers.IO) {
            // The row is looked up by the preceding number; game then picks the column.
            val nextNumber = databaseDao.findNextNumber(number)

            if (sat)
                incrementNextNumber(nextNumber, game)
            else
                decrementNextNumber(nextNumber, game)

            // Saves the changed row. A game outside 0..36 throws in increment/decrement before
            // this point, so nothing is written.
            databaseDao.insertNextNumber(nextNumber)
        }
    }

    /**
     * Decrements next number
     */
    fun decrementNextNumber(nextNumber: NextNumbers, game: Int): NextNumbers {
        // Changes the passed row in place and returns the same object; updateNextNumber ignores
        // the return value.
        when (game) {
            // A null column stays null through ?.minus, so only columns that already hold a count
            // change.
            0 -> nextNumber.c0 = nextNumber.c0?.minus(1)
            1 -> nextNumber.c1 = nextNumber.c1?.minus(1)
            2 -> nextNumber.c2 = nextNumber.c2?.minus(1)
            3 -> nextNumber.c3 = nextNumber.c3?.minus(1)
            4 -> nextNumber.c4 = nextNumber.c4?.minus(1)
            5 -> nextNumber.c5 = nextNumber.c5?.minus(1)
            6 -> nextNumber.c6 = nextNumber.c6?.minus(1)
            7 -> nextNumber.c7 = nextNumber.c7?.minus(1)
            8 -> nextNumber.c8 = nextNumber.c8?.minus(1)
            9 -> nextNumber.c9 = nextNumber.c9?.minus(1)
            10 -> nextNumber.c10 = nextNumber.c10?.minus(1)
            11 -> nextNumber.c11 = nextNumber.c11?.minus(1)
            12 -> nextNumber.c12 = nextNumber.c12?.minus(1)
            13 -> nextNumber.c13 = nextNumber.c13?.minus(1)
            14 -> nextNumber.c14 = nextNumber.c14?.minus(1)
            15 -> nextNumber.c15 = nextNumber.c15?.minus(1)
            16 -> nextNumber.c16 = nextNumber.c16?.minus(1)
            17 -> nextNumber.c17 = nextNumber.c17?.minus(1)
            18 -> nextNumber.c18 = nextNumber.c18?.minus(1)
            19 -> nextNumber.c19 = nextNumber.c19?.minus(1)
            20 -> nextNumber.c20 = nextNumber.c20?.minus(1)
            21 -> nextNumber.c21 = nextNumber.c21?.minus(1)
            22 -> nextNumber.c22 = nextNumber.c22?.minus(1)
            23 -> nextNumber.c23 = nextNumber.c23?.minus(1)
            24 -> nextNumber.c24 = nextNumber.c24?.minus(1)
            25 -> nextNumber.c25 = nextNumber.c25?.minus(1)
            26 -> nextNumber.c26 = nextNumber.c26?.minus(1)
            27 -> nextNumber.c27 = nextNumber.c27?.minus(1)
            28 -> nextNumber.c28 = nextNumber.c28?.minus(1)
            29 -> nextNumber.c29 = nextNumber.c29?.minus(1)
            30 -> nextNumber.c30 = nextNumber.c30?.minus(1)
            31 -> nextNumber.c31 = nextNumber.c31?.minus(1)
            32 -> nextNumber.c32 = nextNumber.c32?.minus(1)
            33 -> nextNumber.c33 = nextNumber.c33?.minus(1)
            34 -> nextNumber.c34 = nextNumber.c34?.minus(1)
            35 -> nextNumber.c35 = nextNumber.c35?.minus(1)
            36 -> nextNumber.c36 = nextNumber.c36?.minus(1)
            else -> {
                // Reached for any game outside 0..36, such as the -1 default.
                throw Exception("Incorrect number")
            }
        }
        return nextNumber

    }

    /**
     * Increments next number
     */
    fun incrementNextNumber(nextNumber: NextNumbers, game: Int): NextNumbers {
        // Mirrors decrementNextNumber with plus(1), including the same null handling and range
        // check.
        when (game) {
            0 -> nextNumber.c0 = nextNumber.c0?.plus(1)
            1 -> nextNumber.c1 = nextNumber.c1?.plus(1)
            2 -> nextNumber.c2 = nextNumber.c2?.plus(1)
            3 -> nextNumber.c3 = nextNumber.c3?.plus(1)
            4 -> nextNumber.c4 = nextNumber.c4?.plus(1)
            5 -> nextNumber.c5 = nextNumber.c5?.plus(1)
            6 -> nextNumber.c6 = nextNumber.c6?.plus(1)
            7 -> nextNumber.c7 = nextNumber.c7?.plus(1)
            8 -> nextNumber.c8 = nextNumber.c8?.plus(1)
            9 -> nextNumber.c9 = nextNumber.c9?.plus(1)
            10 -> nextNumber.c10 = nextNumber.c10?.plus(1)
            11 -> nextNumber.c11 = nextNumber.c11?.plus(1)
            12 -> nextNumber.c12 = nextNumber.c12?.plus(1)
            13 -> nextNumber.c13 = nextNumber.c13?.plus(1)
            14 -> nextNumber.c14 = nextNumber.c14?.plus(1)
            15 -> nextNumber.c15 = nextNumber.c15?.plus(1)
            16 -> nextNumber.c16 = nextNumber.c16?.plus(1)
            17 -> nextNumber.c17 = nextNumber.c17?.plus(1)
            18 -> nextNumber.c18 = nextNumber.c18?.plus(1)
            19 -> nextNumber.c19 = nextNumber.c19?.plus(1)
            20 -> nextNumber.c20 = nextNumber.c20?.plus(1)
            21 -> nextNumber.c21 = nextNumber.c21?.plus(1)
            22 -> nextNumber.c22 = nextNumber.c22?.plus(1)
            23 -> nextNumber.c23 = nextNumber.c23?.plus(1)
            24 -> nextNumber.c24 = nextNumber.c24?.plus(1)
            25 -> nextNumber.c25 = nextNumber.c25?.plus(1)
            26 -> nextNumber.c26 = nextNumber.c26?.plus(1)
            27 -> nextNumber.c27 = nextNumber.c27?.plus(1)
            28 -> nextNumber.c28 = nextNumber.c28?.plus(1)
            29 -> nextNumber.c29 = nextNumber.c29?.plus(1)
            30 -> nextNumber.c30 = nextNumber.c30?.plus(1)
            31 -> nextNumber.c31 = nextNumber.c31?.plus(1)
            32 -> nextNumber.c32 = nextNumber.c32?.plus(1)
            33 -> nextNumber.c33 = nextNumber.c33?.plus(1)
            34 -> nextNumber.c34 = nextNumber.c34?.plus(1)
            35 -> nextNumber.c35 = nextNumber.c35?.plus(1)
            36 -> nextNumber.c36 = nextNumber.c36?.plus(1)
            else -> {
                throw Exception("Incorrect number")
            }
        }
        return nextNumber

    }

    /**
     * Throws if currentNumber has no id. Returns null when the DAO finds no row after that id.
     */
    suspend fun getLastNumberAfterCurrent(currentNumber: LastNumberEntity): LastNumberEntity? {
        var lastNumberEntity: LastNumberEntity? = null
        withContext(Dispatchers.IO) {
            lastNumberEntity =
                databaseDao.findLastNumberAfter(currentNumber.id!!)
        }
        return lastNumberEntity

    }

    /**
     * Same as getLastNumberAfterCurrent, but looks before the id; addNewNumber calls the same DAO
     * query with Int.MAX_VALUE to get the newest row.
     */
    suspend fun getLastNumberBeforeCurrent(currentNumber: LastNumberEntity): LastNumberEntity? {
        var lastNumberEntity: LastNumberEntity? = null
        withContext(Dispatchers.IO) {
            lastNumberEntity =
                databaseDao.findLastNumberBefore(currentNumber.id!!)
        }
        return lastNumberEntity

    }

}
