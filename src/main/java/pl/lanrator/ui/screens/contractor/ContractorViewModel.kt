/*
 * Backs the contractor-picking screen. init loads the user session and keeps `contractors` in step
 * with the database, with recently used entries first. User actions start a sync, log out or
 * switch the session's contractor. Results the screen must act on are written into `state` as
 * flags, not performed here. Work runs in screenModelScope, so it is cancelled with the screen
 * model. Until init is called, contractors stays empty and currentUser stays null.
 */
package pl.lanrator.ui.screens.contractor

import cafe.adriel.voyager.core.model.screenModelScope

import com.fendedex.fenix.v2.Fenix

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent

import pl.lanrator.Cfg
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.db.UserSession
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.services.ContractorService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.ContractorsSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class ContractorViewModel(
    private var contractorDao: ContractorDao,
    private var userService: UserService,
    private val syncService: SyncService,
    private val contractorService: ContractorService,
) : HurtModel, KoinComponent {
    /**
     * Only this class writes the state; the screen sees the read-only view.
     */
    private val _state = MutableStateFlow(ContractorViewState())
    val state: StateFlow<ContractorViewState>
        get() = _state.asStateFlow()
    val contractors = MutableStateFlow<List<Contractor>>(emptyList())
    val currentUser = MutableStateFlow<UserSession?>(null)

    fun init() {
        screenModelScope.launch {
            currentUser.value = userService.session()
            // collect never returns while the DAO keeps emitting, so the list is rebuilt on each
            // database change and lastContractors is read again each time.
            contractorDao.getAll().collect { allContractors ->
                // Recently used contractors go first, the rest keep their order
                val lastUser = allContractors.filter { dbKh -> dbKh.id in Cfg.Flags.lastContractors }
                // The recent entries keep database order, not recency. For all = [A, B, C] with
                // only C recent, the result is [C, A, B].
                contractors.value = lastUser + (allContractors - lastUser)
            }
        }
    }

    fun refreshSync() {
        Cfg.Flags.syncCurrentVersion.value = "user requested sync"
        _state.update { it.copy(navigateToSync = true, ignoreLimits = true) }
    }

    fun updateKh() {
        screenModelScope.launch {
            // await keeps this coroutine suspended until the contractor sync task finishes; its
            // result is discarded.
            syncService.start(screenModelScope, SyncService.TaskSpec(ContractorsSyncTask::class, null, null)).await()
        }
    }


    fun logout() {
        screenModelScope.launch {
            userService.logout()
            Fenix.logout()
            // Navigation to login is flagged only after both logouts have completed.
            _state.update { it.copy(navigateToLogin = true) }
        }
    }

    fun changeContractor(contractor: Contractor, ignoreLimits: Boolean = false) {
        screenModelScope.launch {
            // A contractor without a business unit falls back to Cfg.bu. Navigation is flagged
            // only after this suspend call returns.
            userService.updateContractorId(contractor.id, contractor.businessUnit ?: Cfg.bu)
            _state.update { it.copy(navigateToSync = true, ignoreLimits = ignoreLimits) }
            contractorService.updateLastContractors(contractor.id, true)
        }
    }
}
