/*
 * Holds cached finance figures as state flows and refreshes them through a sync run.
 * fetchCreditLimits reads the overdue-invoice count and the credit limits from FinanceDao, then
 * raises loading and starts the invoice and credit-limit sync tasks. When both tasks finish, it
 * reads the same values again. Observers therefore see cached data at once and synced data
 * afterwards, with loading true only while the sync runs.
 */
package pl.lanrator.ui.screens.payments.box.components

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.finance.CreditLimits
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.CreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.InvoicesSyncTask
import pl.lanrator.ui.base.HurtModel

@Factory
class PaymentsBoxViewModel(
    val financeDao: FinanceDao,
    private val syncService: SyncService
) : HurtModel, KoinComponent {
    /**
     * Null until fetchCreditLimits first reads from FinanceDao, so collectors must handle the
     * empty state.
     */
    val creditLimit = MutableStateFlow<CreditLimits?>(null)
    val invoicesAfterDeadlineToPaidCount = MutableStateFlow<Int?>(null)
    val loading = MutableStateFlow(false)

    fun fetchCreditLimits() {
        screenModelScope.launch {
            // Show cached values first, then refresh after syncing
            invoicesAfterDeadlineToPaidCount.value = financeDao.getInvoicesAfterDeadlineCount()
            creditLimit.value = financeDao.get()
            loading.value = true
            // await suspends this coroutine until the sync run finishes, so the reads below pick
            // up what the sync tasks wrote rather than the cached values.
            syncService.start(
                screenModelScope,
                SyncService.TaskSpec(InvoicesSyncTask::class, null, null),
                SyncService.TaskSpec(CreditLimitsSyncTask::class, null, null)
            ).await()
            loading.value = false
            invoicesAfterDeadlineToPaidCount.value = financeDao.getInvoicesAfterDeadlineCount()
            creditLimit.value = financeDao.get()
        }
    }
}
