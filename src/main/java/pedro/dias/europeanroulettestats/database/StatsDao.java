/*
 * Declares the queries and writes on the three statistics tables. AppDatabase_Impl.getStatsDao
 * supplies StatsDaoImpl as the implementation. The LiveData methods return observers that Room's
 * invalidation tracker can refresh after writes. The other methods return results or make changes
 * directly.
 */
package pedro.dias.europeanroulettestats.database;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface StatsDao {
    void insertLastNumber(LastNumberEntity lastNumber);

    List<Integer> getAllNumbers();

    void clearLastNumbers();

    int countGames();

    /**
     * The name argument is a general row's caseName, so it must match the stored label or constant
     * name.
     */
    LiveData<Integer> observePercent(String name);

    void clearNextNumbers();

    LiveData<List<GeneralEntity>> observeGeneral();

    int getCaseCount(String name);

    GeneralEntity findGeneralByName(String name);

    void clearGeneral();

    void insertNextNumber(NextNumbers nextNumbers);

    LiveData<List<GeneralEntity>> observeGeneralByNames(List<String> names);

    LiveData<List<LastNumberEntity>> observeLastNumbers();

    void updateLastNumber(LastNumberEntity lastNumber);

    LiveData<NextNumbers> observeNextNumbers();

    void removeLastNumber(LastNumberEntity lastNumber);

    NextNumbers findNextNumber(int number);

    LastNumberEntity findLastNumberBefore(int id);

    LastNumberEntity findLastNumberAfter(int id);

    void updateGeneral(GeneralEntity general);
}
