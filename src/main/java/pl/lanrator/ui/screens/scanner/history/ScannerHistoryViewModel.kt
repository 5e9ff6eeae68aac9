/*
 * Keeps the scanner-history list for the current user and basket type, and reloads it whenever the
 * offer service reports a changed offer. Call init first: it prunes old history, does the first
 * load and subscribes to offer events. refresh can also be called on its own. Entries that have no
 * joined offer are left out.
 */
package pl.lanrator.ui.screens.scanner.history

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.database.query.ScannerHistoryAndOffer
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.offer.OfferSyncState

@Factory
class ScannerHistoryViewModel(
    private val scannerHistoryDao: ScannerHistoryDao,
    private val userService: UserService,
    private val baskets: Baskets,
    private val offerService: OfferService,
    private val offerOnDemandService: OfferOnDemandService
) : HurtModel, KoinComponent {

    val items = MutableStateFlow<List<ScannerHistoryAndOffer>>(emptyList())
    val offerSyncState: StateFlow<OfferSyncState> = offerOnDemandService.syncState

    fun init() {
        // Pruning runs in its own coroutine, so the first refresh may query before or after the
        // old rows are gone.
        screenModelScope.launch { scannerHistoryDao.deleteOldHistory() }

        refresh()

        screenModelScope.launch {
            // collectLatest cancels the handling of an earlier event when a new one arrives, but
            // refresh only launches work, so loads can still overlap.
            offerService.events.collectLatest { event ->
                when (event) {
                    is OfferService.OfferServiceEvents.OfferChanged -> refresh()
                }
            }
        }
    }

    fun refresh() {
        screenModelScope.launch {
            val user = userService.session()

            // The list is emptied before the new result is assigned, so a collector may briefly
            // see an empty list.
            items.value = emptyList()
            // History rows whose offer is null are dropped, so the list holds only entries with an
            // existing offer.
            items.value = scannerHistoryDao
                .getAll(user?.ownerId ?: "", baskets.type.value.id)
                .filter { it.offer != null }
        }
    }
}
