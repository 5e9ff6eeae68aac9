/*
 * Holds the payer contractor for a details screen. getPayer loads it through ContractorDao in the
 * screen model's coroutine scope and publishes it on a read-only state flow that starts as null.
 */
package pl.lanrator.ui.screens.userData.payerDetails

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.ui.base.HurtModel

@Factory
class UserPayerDetailsViewModel(
    private var contractorDao: ContractorDao,
) : HurtModel {

    private val _currentContractor = MutableStateFlow<Contractor?>(null)
    val currentContractor = _currentContractor.asStateFlow()

    /**
     * Returns at once, and currentContractor keeps its old value until getById finishes.
     */
    fun getPayer(contractorId: String) {
        screenModelScope.launch {
            // Whatever getById returns, null included, replaces the previous contractor.
            _currentContractor.value = contractorDao.getById(contractorId)
        }
    }
}
