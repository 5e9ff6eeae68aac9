/*
 * Loads one contractor by id and exposes it as observable state for a details screen.
 * getDepartment reads from ContractorDao inside the screen model's scope and publishes the result
 * through a read-only StateFlow.
 */
package pl.lanrator.ui.screens.userData.responsibleDepartmentDetails

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.ui.base.HurtModel

/**
 * Koin builds a new instance for each injection, so state is not shared between screens.
 */
@Factory
class ResponsibleDepartmentDetailViewModel(
    private var contractorDao: ContractorDao
) : HurtModel {
    /**
     * Null until the first load completes.
     */
    private val _currentContractor = MutableStateFlow<Contractor?>(null)
    val currentContractor: StateFlow<Contractor?> = _currentContractor.asStateFlow()

    /**
     * Each call launches a separate load and earlier ones are not cancelled, so the last to finish
     * sets the value.
     */
    fun getDepartment(contractorId: String) {
        screenModelScope.launch {
            _currentContractor.value = contractorDao.getById(contractorId)
        }
    }
}
