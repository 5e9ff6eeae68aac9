/*
 * Exposes the stored extended logistic minimums to the screen as a sorted read-only StateFlow and
 * lets the screen start a background sync. The init block keeps mirroring the DAO flow, so data
 * written by a sync reaches the UI through that collection rather than through fetchData.
 */
package pl.lanrator.ui.screens.logisticMinimum

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.LogisticMinimumExtendedSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class LogisticMinimumViewModel(
    private val syncService: SyncService,
    private val logisticDao: LogisticMinimumExtendedDao
) : HurtModel {

    /**
     * Starts empty, so observers see an empty list until the DAO's first emission.
     */
    private val _logisticMinimums = MutableStateFlow<List<LogisticMinimumExtended>>(listOf())
    val logisticMinimums: StateFlow<List<LogisticMinimumExtended>> = _logisticMinimums.asStateFlow()

    init {
        screenModelScope.launch {
            logisticDao.getAllAsFlow().collect {
                // sorted() uses the elements' natural ordering, so each emission replaces the
                // whole list with a newly sorted copy.
                _logisticMinimums.value = it.sorted() ?: emptyList()
            }
        }
    }

    /**
     * Runs on the IO dispatcher and gives the sync service this model's scope plus a spec naming
     * only the task class.
     */
    fun fetchData() {
        screenModelScope.launch(Dispatchers.IO) {
           syncService.start(
               this@LogisticMinimumViewModel.screenModelScope,
               SyncService.TaskSpec(LogisticMinimumExtendedSyncTask::class, null, null)
           )
        }
    }

    override fun onDispose() {
        super.onDispose()
    }

}
