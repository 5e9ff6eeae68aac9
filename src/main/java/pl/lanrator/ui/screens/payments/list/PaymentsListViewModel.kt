/*
 * Backs the payments list screen: on creation it loads filtered invoices and finance flags from
 * the finance DAO, runs invoice and credit-limit synchronization, then reloads both. It exposes
 * its state, a loading flag, the filtered invoices and the selection as flows. Each new invoice
 * list resets the selection to all its items, and the screen can replace the selection through
 * onSelectionChanged.
 */
package pl.lanrator.ui.screens.payments.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.concession.Invoice
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.CreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.InvoicesSyncTask
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class PaymentsListViewModel(
    private val financeDao: FinanceDao,
    private val userPermissionsDao: UserPermissionsDao,
    val syncService: SyncService,
    private val userService: UserService,
) : HurtModel {

    private val _state = MutableStateFlow(PaymentsListViewModelState())
    val state: StateFlow<PaymentsListViewModelState> = _state.asStateFlow()

    val loading = MutableStateFlow(false)

    val filters = PaymentsFilters(screenModelScope)
    val invoicesList: StateFlow<List<Invoice>> = filters.items.asStateFlow()
    val selected = MutableStateFlow<Set<Invoice>>(emptySet())

    init {
        screenModelScope.launch {
            filters.refresh()
            // Fill the flags from the stored record before syncing so cached values show at once;
            // if no record exists, blockade and the history flag become null.
            _state.update { state ->
                state.copy(
                    hasAnyDocumentInHistory = financeDao.get()?.hasAnyDocumentInHistory,
                    blockade = financeDao.get()?.blockade,
                    isUserPermitted = !userService.isSalesRepresentative().value,
                )
            }

            // loading stays true only while both sync tasks run, because await suspends until the
            // job returned by start completes.
            loading.value = true
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(InvoicesSyncTask::class, null, null),
                SyncService.TaskSpec(CreditLimitsSyncTask::class, null, null),
            ).await()
            loading.value = false

            // Reload after syncing so newly fetched invoices and finance data appear;
            // isUserPermitted is not recomputed here.
            filters.refresh()
            _state.update { state ->
                state.copy(
                    hasAnyDocumentInHistory = financeDao.get()?.hasAnyDocumentInHistory,
                    blockade = financeDao.get()?.blockade,
                )
            }
        }

        screenModelScope.launch {
            invoicesList.collect {
                // Each emission selects every invoice in the new list, discarding any earlier
                // manual selection.
                selected.value = it.toSet()
            }
        }
    }

    fun onSelectionChanged(it: Set<Invoice>) {
        selected.value = it
    }

}
