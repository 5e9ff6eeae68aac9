/*
 * Loads complaint box data for the screen and exposes it as a read-only StateFlow of
 * ComplaintBoxState. Each fetch runs in the screen model scope. It first fills the state from the
 * local DAO, then waits for a complaint box sync task to finish, then reads the DAO again. The
 * screen shows stored data at once and the synced data afterward.
 */
package pl.lanrator.ui.screens.complaints.box

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ComplaintBoxSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class ComplaintBoxViewModel(
    private val dao: ComplaintsDao,
    private val syncService: SyncService,
) : HurtModel {

    /**
     * Only this class writes the state. Observers read state, which starts as the empty default
     * until the first DAO read lands.
     */
    private val _state = MutableStateFlow(ComplaintBoxState())
    val state: StateFlow<ComplaintBoxState> = _state.asStateFlow()

    fun init() {
        fetchData()
    }

    fun fetchData() {
        screenModelScope.launch {
            // Show locally stored data first, then reload it once the sync has finished
            _state.update {
                it.copy(
                    complaintBoxList = dao.getAllComplaintBox(),
                    complaintsInProgressCount = dao.getComplaintBoxInProgressCount()
                )
            }
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(ComplaintBoxSyncTask::class, null, null)
            ).await()
            _state.update {
                it.copy(
                    complaintBoxList = dao.getAllComplaintBox(),
                    complaintsInProgressCount = dao.getComplaintBoxInProgressCount()
                )
            }
        }
    }
}
