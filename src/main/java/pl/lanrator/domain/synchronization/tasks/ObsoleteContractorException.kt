/*
 * Data-class exception with no message, carrying a Contractor in nextAvailableContractor.
 */
package pl.lanrator.domain.synchronization.tasks

import pl.lanrator.data.contractor.Contractor

data class ObsoleteContractorException(
    val nextAvailableContractor: Contractor
) : Exception()
