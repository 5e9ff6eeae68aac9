/*
 * Loads one invoice by id from FinanceDao and exposes it as a state flow that the details screen
 * can observe.
 */
package pl.lanrator.ui.screens.payments.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.concession.Invoice
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.ui.base.HurtModel

@Factory
class PaymentsDetailsScreenViewModel(
    val financeDao: FinanceDao,
    ) : HurtModel, KoinComponent {
    /**
     * Holds null until fetchInvoice's coroutine assigns the DAO result.
     */
    val invoiceItem: MutableStateFlow<Invoice?> = MutableStateFlow(null)

    fun fetchInvoice(invoiceId: Int) {
        // The load runs in screenModelScope and ends with the model; repeated calls run
        // separately, and the last to finish wins.
        screenModelScope.launch {
            invoiceItem.value = financeDao.getInvoiceById(invoiceId)
        }
    }
}
