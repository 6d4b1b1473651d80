/*
 * Builds the chart data for the main statistics screen from a StatsDao. DAO streams feed
 * caseCounts, gameNumLabel and topCaseEntries through the mapper objects, and numbersSource
 * mirrors the last-number stream. generateDataEntries takes the current caseCounts snapshot and
 * fills the pie and bar LiveData on the main thread. It then queries the game count and the newest
 * next-number row on Dispatchers.Default to fill the two radar series, with loading marking the
 * run. Coroutines run in a Main-dispatched scope whose job is cancelled in onCleared, and
 * resetting signals that resetAllDatabase has emptied the tables.
 */
package pedro.dias.europeanroulettestats.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.RadarEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedro.dias.europeanroulettestats.database.GeneralEntity
import pedro.dias.europeanroulettestats.database.LastNumberEntity
import pedro.dias.europeanroulettestats.database.NextNumbers
import pedro.dias.europeanroulettestats.database.StatsDao
import pedro.dias.europeanroulettestats.repository.Repository
import pedro.dias.europeanroulettestats.roulette.BetType
import pedro.dias.europeanroulettestats.roulette.RouletteNumber
import pedro.dias.europeanroulettestats.util.PreferenceLiveData
import pedro.dias.europeanroulettestats.util.RouletteNumberGroups
import pedro.dias.europeanroulettestats.util.PreferenceLiveDataKt
import timber.log.Timber

/**
 * The only data source is databaseDao; every query, clear and Repository call goes through it.
 */
class FragmentMainViewModel(databaseDao: StatsDao, application: Application) :
    AndroidViewModel(application) {
    private val database: StatsDao = databaseDao

    private val numbers: MediatorLiveData<List<LastNumberEntity>> = MediatorLiveData()

    //mapeamento do eixo x (0-36) para o valor de ocorrencias deste caso (número de ordem no cassino)
    private val frequencyData: MutableLiveData<ArrayList<RadarEntry>> = MutableLiveData()
    /**
     * Holds two radar series in this order: the raw per-number counts, then the scaled next-number
     * values, both laid out in wheelOrder.
     */
    private val frequencyGroups: MutableLiveData<Array<ArrayList<RadarEntry>>> = MutableLiveData()

    //campos separados pra cada porcentagem apresentada na pagina principal
    private val oddEvenPercentages: MutableLiveData<ArrayList<PieEntry>> = MutableLiveData()
    private val colorPercentages: MutableLiveData<ArrayList<PieEntry>> = MutableLiveData()
    private val halfPercentages: MutableLiveData<ArrayList<PieEntry>> = MutableLiveData()
    /**
     * Bar entries sit at x 0, 1 and 2 for the three dozens, and y is the percent of games.
     */
    private val dozenData: MutableLiveData<ArrayList<BarEntry>> = MutableLiveData()
    private val columnData: MutableLiveData<ArrayList<BarEntry>> = MutableLiveData()

    //Espelha os ultimos numeros da database
    private val numbersSource = MediatorLiveData<List<LastNumberEntity>>()

    //Mapeamento do nome do caso -> numero de vezes que ocorreu
    private val caseCounts: LiveData<Map<String, Int>> = Transformations.map(getCases(), CasePercentMapper)

    /**
     * A null game count is shown as "0".
     */
    private val gameNumLabel: LiveData<String> = Transformations.map(getGameNumCount(), CountToStringMapper)

    //nomes dos 5 casos que ocorreram mais vezes
    private val topCaseEntries: LiveData<List<Map.Entry<Int, Int>>> =
        Transformations.map(getNextNumbers(), TopFiveEntriesMapper)

    private val job = Job()
    /**
     * Dispatchers.Main lets launched blocks assign LiveData values directly. Cancelling job in
     * onCleared stops any pending generateDataEntries run.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)
    /**
     * resetAllDatabase sets this to true when it finishes, and clearResetting sets it back to
     * false, so an observer can treat each true value as a single event.
     */
    private val resetting = MutableLiveData<Boolean>()
    /**
     * Both preference flags read the same "sharedPreferences" file and default to false when their
     * key is absent.
     */
    private val removeAdsAvailable: PreferenceLiveData<Boolean> = PreferenceLiveDataKt.booleanLiveData(application.getSharedPreferences(
        "sharedPreferences",
        Context.MODE_PRIVATE
    ), "removeAdsAvailable", false)

    private val purchase: PreferenceLiveData<Boolean> = PreferenceLiveDataKt.booleanLiveData(application.getSharedPreferences(
        "sharedPreferences",
        Context.MODE_PRIVATE
    ), "removeAdsPurchased", false)

    /**
     * Set to true at the start of generateDataEntries, and set to false again on each of its three
     * return paths.
     */
    private val loading = MutableLiveData<Boolean>()

    init {
        Timber.d("MyActivityViewModel created")

        // Gives resetting a defined false value before any observer reads it; resetting is
        // declared above init, so it already exists here.
        clearResetting()

        // Null emissions are dropped, so numbersSource keeps the last non-null list.
        numbersSource.addSource(getNumbers()) {
            if (it != null) {
                numbersSource.value = it
            }
        }
    }

    fun getNumbers(): LiveData<List<LastNumberEntity>> {
        return database.observeLastNumbers()
    }

    /**
     * entity must be non-null, because the !! throws otherwise. The removal runs on
     * Dispatchers.Default through a new Repository created for each call.
     */
    suspend fun removeLastNumber(entity: LastNumberEntity?) {
        withContext(Dispatchers.Default) {
            val repository = Repository(database)
            repository.removeNumber(entity!!)
        }
    }

    //Apaga todo o conteudo da database.
    fun resetAll() {
        scope.launch {
            resetAllDatabase()
        }
    }

    /**
     * The three tables are cleared on Dispatchers.Default, and only then is resetting set on the
     * caller's context. That step uses setValue, so the caller must be on the main thread, as
     * resetAll's scope is.
     */
    suspend fun resetAllDatabase() {
        withContext(Dispatchers.Default) {
            database.clearNextNumbers()
            database.clearLastNumbers()
            database.clearGeneral()
        }

        resetting.value = true
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun clearResetting() {
        resetting.value = false
    }

    /**
     * Same pattern as removeLastNumber: entity must be non-null, and the edit runs on
     * Dispatchers.Default.
     */
    suspend fun editLastNumber(entity: LastNumberEntity?, number: Int) {
        withContext(Dispatchers.Default) {
            val repository = Repository(database)
            repository.editNumber(entity!!, number)
        }
    }

    fun getResetting(): LiveData<Boolean> {
        return resetting
    }

    /**
     * listaStrings needs at least seven labels. Index 0 is the zero slice, 1 and 2 are odd and
     * even, 3 and 4 are red and black, and 5 and 6 are the two halves.
     */
    fun generateDataEntries(listaStrings: MutableList<String>) {
        loading.value = true
        scope.launch {
            // The !! throws if no one observes caseCounts yet. An empty map ends the run before
            // any chart LiveData is changed.
            val counts = caseCounts.value!!
            if (counts.isEmpty()) {
                loading.value = false
                return@launch
            }

            //dados (eixo x 0-36 eixo y ocorrencia)
            val frequencyDataList = ArrayList<RadarEntry>()
            // In each pie the zero slice sits between the two outer slices. Example: with GAME_NUM
            // 40, ODD 18, zero 2 and EVEN 20, percentOf gives 45, 5 and 50.
            val oddEvenEntries = arrayListOf(
                PieEntry(
                    percentOf(counts, BetType.ODD.label),
                    listaStrings[1]
                ),
                PieEntry(
                    percentOf(counts, RouletteNumber.ZERO.name),
                    listaStrings[0]
                ),
                PieEntry(
                    percentOf(counts, BetType.EVEN.label),
                    listaStrings[2]
                )
            )
            oddEvenPercentages.value = oddEvenEntries

            val colorEntries = arrayListOf(
                PieEntry(
                    percentOf(counts, BetType.RED.label),
                    listaStrings[3]
                ),
                PieEntry(
                    percentOf(counts, RouletteNumber.ZERO.name),
                    listaStrings[0]
                ),
                PieEntry(
                    percentOf(counts, BetType.BLACK.label),
                    listaStrings[4]
                )
            )
            colorPercentages.value = colorEntries

            val halfEntries = arrayListOf(
                PieEntry(
                    percentOf(counts, BetType.ONETOEIGHTHEEN.label),
                    listaStrings[5]
                ),
                PieEntry(
                    percentOf(counts, RouletteNumber.ZERO.name),
                    listaStrings[0]
                ),
                PieEntry(
                    percentOf(counts, BetType.NINETHEENTOTHIRTYSIX.label),
                    listaStrings[6]
                )
            )
            halfPercentages.value = halfEntries

            //Grafico de 12 em 12
            val dozenBarData = arrayListOf(
                BarEntry(
                    0f,
                    percentOf(counts, BetType.FIRST_12.label)
                ),
                BarEntry(
                    1f,
                    percentOf(counts, BetType.SECOND_12.label)
                ),
                BarEntry(
                    2f,
                    percentOf(counts, BetType.THIRD_12.label)
                )
            )
            dozenData.value = dozenBarData

            //Grafico de Colunas de numeros (1-3)
            val columnBarData = arrayListOf(
                BarEntry(
                    0f,
                    percentOf(counts, BetType.FIRST_COLUMN.label)
                ),
                BarEntry(
                    1f,
                    percentOf(counts, BetType.SECOND_COLUMN.label)
                ),
                BarEntry(
                    2f,
                    percentOf(counts, BetType.THIRD_COLUMN.label)
                )
            )
            columnData.value = columnBarData

            // The game total is read again from the database on a background dispatcher rather
            // than taken from counts.
            val asyncJob = async(Dispatchers.Default) {
                database.getCaseCount(BetType.GAME_NUM.label)
            }
            val gamesCount = asyncJob.await()

            // With no games, frequencyDataList stays empty, so the radar gets no points.
            if (gamesCount != 0) {
                // Each point is the raw occurrence count of that number's case, in wheel order, or
                // 0 when the case is missing. RouletteNumber.fromNumber must resolve every wheel
                // number, or the !! throws.
                for (number in RouletteNumberGroups.INSTANCE.wheelOrder) {
                    //procura primeiro se este numero existe na lista de ocorrencias
                    frequencyDataList.add(
                        if (caseCounts.value!!.containsKey(RouletteNumber.fromNumber(number)!!.name)) {
                            RadarEntry(
                                caseCounts.value!!.getValue(
                                    RouletteNumber.fromNumber(number)!!.name
                                ).toFloat()
                            )
                        } else {
                            RadarEntry(0f)
                        }
                    )
                }
            }
            frequencyData.value = frequencyDataList

            val groupList = ArrayList<RadarEntry>()
            //Obtem lista de grupos
            if (gamesCount == 0) {
                //atualiza com dados... nenhum.
                frequencyGroups.value = arrayOf(frequencyDataList, groupList)
                loading.value = false
                //RETURN
                return@launch
            }
            // The !! calls throw if no last number exists or its number is null.
            val asyncGroups = async(Dispatchers.Default) {
                // The next-number row of the newest entry (the one before every possible id) is read.
                database.findNextNumber(database.findLastNumberBefore(Int.MAX_VALUE)!!.number!!)
            }

            val nextNum: NextNumbers = asyncGroups.await()

            // Keys 0 to 36 map to columns c0 to c36, so entry[i] is the stored value for number i.
            val entry = mapOf(
                0 to nextNum.c0,
                1 to nextNum.c1,
                2 to nextNum.c2,
                3 to nextNum.c3,
                4 to nextNum.c4,
                5 to nextNum.c5,
                6 to nextNum.c6,
                7 to nextNum.c7,
                8 to nextNum.c8,
                9 to nextNum.c9,
                10 to nextNum.c10,
                11 to nextNum.c11,
                12 to nextNum.c12,
                13 to nextNum.c13,
                14 to nextNum.c14,
                15 to nextNum.c15,
                16 to nextNum.c16,
                17 to nextNum.c17,
                18 to nextNum.c18,
                19 to nextNum.c19,
                20 to nextNum.c20,
                21 to nextNum.c21,
                22 to nextNum.c22,
                23 to nextNum.c23,
                24 to nextNum.c24,
                25 to nextNum.c25,
                26 to nextNum.c26,
                27 to nextNum.c27,
                28 to nextNum.c28,
                29 to nextNum.c29,
                30 to nextNum.c30,
                31 to nextNum.c31,
                32 to nextNum.c32,
                33 to nextNum.c33,
                34 to nextNum.c34,
                35 to nextNum.c35,
                36 to nextNum.c36
            )

            var totalGroup = 0
            for (i in entry.values) {
                // Every column must be non-null, or the !! throws.
                totalGroup += i!!
            }

            // When all columns are 0, totalGroup becomes 1 so the divisions below never divide by
            // zero.
            totalGroup = if (totalGroup == 0) 1 else totalGroup
            for (i in RouletteNumberGroups.INSTANCE.wheelOrder) {
                // gamesCount / totalGroup is Int division. Example: entry[i] 25, totalGroup 80 and
                // gamesCount 200 give 0.25 * 80 * 2 = 40, since 200 / 80 truncates to 2.
                val times = entry[i]!! / 100f * totalGroup * (gamesCount / totalGroup)

                groupList.add(RadarEntry(times))
            }

            // Same pair order as the early exit: raw counts first, scaled group values second.
            frequencyGroups.value = arrayOf(frequencyDataList, groupList)
            loading.value = false
        }
    }

    fun getRemoveAdsAvailable(): PreferenceLiveData<Boolean> {
        return removeAdsAvailable
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getCases(): LiveData<List<GeneralEntity>> {
        return database.observeGeneral()
    }

    fun getCaseCounts(): LiveData<Map<String, Int>> {
        return caseCounts
    }

    fun getDatabase(): StatsDao {
        return database
    }

    fun getHalfPercentages(): LiveData<ArrayList<PieEntry>> {
        return halfPercentages
    }

    fun getDozenData(): LiveData<ArrayList<BarEntry>> {
        return dozenData
    }

    fun getNumbersSource(): MediatorLiveData<List<LastNumberEntity>> {
        return numbersSource
    }

    fun getFrequencyData(): LiveData<ArrayList<RadarEntry>> {
        return frequencyData
    }

    fun getFrequencyGroups(): LiveData<Array<ArrayList<RadarEntry>>> {
        return frequencyGroups
    }

    fun getColumnData(): LiveData<ArrayList<BarEntry>> {
        return columnData
    }

    fun getColorPercentages(): LiveData<ArrayList<PieEntry>> {
        return colorPercentages
    }

    /**
     * Observes only the rows whose names equal a RouletteNumber constant name.
     */
    fun getCasesByAllTypes(): LiveData<List<GeneralEntity>> {
        return database.observeGeneralByNames(RouletteNumber.values().map { it.name })
    }

    fun getNextNumbers(): LiveData<NextNumbers> {
        return database.observeNextNumbers()
    }

    fun getTopCaseEntries(): LiveData<List<Map.Entry<Int, Int>>> {
        return topCaseEntries
    }

    /**
     * The value read for the GAME_NUM label serves as the total game count that percentOf divides
     * by.
     */
    fun getGameNumCount(): LiveData<Int> {
        return database.observePercent(BetType.GAME_NUM.label)
    }

    fun getGameNumLabel(): LiveData<String> {
        return gameNumLabel
    }

    //Porcentagens de ímpar-par
    fun getOddEvenPercentages(): LiveData<ArrayList<PieEntry>> {
        return oddEvenPercentages
    }

    /**
     * Values in counts are treated as raw counts, and each percent is count * 100 divided by the
     * GAME_NUM entry. A missing case gives 0f, and a missing GAME_NUM entry throws through !!.
     */
    private fun percentOf(counts: Map<String, Int>, value: String): Float {
        return counts[value]?.let { (it * 100).toFloat() / counts[BetType.GAME_NUM.label]!! } ?: 0f
    }
}
