/*
 * Holds the state of the add-number screen: a fixed list of the numbers 0 to 36, the last chosen
 * number and two flags. generateNewNumber saves a number through Repository on a coroutine tied to
 * job, then sets generating to true. reset sets it back to false.
 */
package pedro.dias.europeanroulettestats.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pedro.dias.europeanroulettestats.database.StatsDao
import pedro.dias.europeanroulettestats.repository.Repository
import timber.log.Timber

class FragmentAddNumberViewModel(databaseDao: StatsDao, application: Application) :
        AndroidViewModel(application) {

    /**
     * -1 means no number has been chosen yet. It is set only after a save finishes, and reset
     * clears it.
     */
    var currentNumber = -1

    private var job: Job = Job()

    private val _generating = MutableLiveData<Boolean>()
    /**
     * Runs on Main. Because onCleared cancels job, any save still running stops when the view
     * model is cleared.
     */
    private val scope = CoroutineScope(Dispatchers.Main + job)


    private val _numbers = MutableLiveData<List<Int>>()

    val inProgress = MutableLiveData<Boolean>()

    private val dao = databaseDao


    val numbers: LiveData<List<Int>>
        get() = _numbers

    val generating: LiveData<Boolean>
        get() = _generating

    init {
        _numbers.value = (0..36).toList()
        currentNumber = -1
        _generating.value = false
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun reset() {
        _generating.value = false
        currentNumber = -1
    }

    fun generateNewNumber(number: Int) {
        scope.launch {
            Timber.d("number $number")
            withContext(Dispatchers.Main) {
                inProgress.value = true
            }
            Repository(dao).addNewNumber(number)
            // currentNumber is set before generating turns true, so observers of generating
            // already see the new number.
            withContext(Dispatchers.Main) {
                inProgress.value = false
                currentNumber = number
                _generating.value = true
            }
        }
    }
}
