/*
 * Loads every contractor's payment terms from the DAO on an IO coroutine and exposes them to the
 * screen as one read-only list. The load starts in the constructor, so each Koin factory instance
 * queries the database again. Until the query finishes, observers see the empty initial list.
 */
package pl.lanrator.ui.screens.userData.additionalPaymentTerms

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.contractor.TermsOfPayments
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.ui.base.HurtModel

@Factory
class AdditionalPaymentTermsViewModel(
    private val contractorDao: ContractorDao,
): HurtModel {
  /**
   * Only this class writes the flow; it starts empty so collectors have a value before the query
   * returns.
   */
  private val _termsOfPayments = MutableStateFlow<List<TermsOfPayments>>(emptyList())
  val termsOfPayments: StateFlow<List<TermsOfPayments>> = _termsOfPayments.asStateFlow()

  init {
    loadTermsOfPayments()
  }

  // Flattens the terms of payments of all contractors into one list.
  private fun loadTermsOfPayments() {
    screenModelScope.launch(Dispatchers.IO) {
      val payments = mutableListOf<TermsOfPayments>()
      contractorDao.getContractorsWithTermsOfPayments().forEach {
        payments.addAll(it.termsOfPayments)
      }
      // Assigned once, after the whole list is built, so observers never see a partial list. Order
      // follows the DAO's contractor order, then each contractor's own terms.
      _termsOfPayments.value = payments
    }
  }
}
