/*
 * Fetches contractors from the sales-rep or the general sync endpoint, depending on the user's
 * role, and replaces the stored contractors with them. It then makes sure the session has a
 * selected contractor that is among the fetched ones. On the first sync of the day, a sales rep's
 * selection moves to the contractor of today's first visit. Without a selection, it picks a
 * preferred contractor or the first one fetched. Finally, it stores the payment terms and the
 * contractor count.
 */
package pl.lanrator.domain.synchronization.tasks

import org.koin.core.component.KoinComponent
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.di.FailurePolicy
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.DatedSalesRepContractorsDao
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.rest.ApiSync
import pl.lanrator.domain.synchronization.engine.SyncState
import pl.lanrator.domain.synchronization.engine.SyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.SalesRepVisitsSyncTask
import pl.lanrator.domain.user.UserService

class ContractorsSyncTask(
    private val apiSync: ApiSync,
    private val apiSalesRep: ApiSalesRep,
    private val contractorsDao: ContractorDao,
    private val datedSalesRepContractorsDao: DatedSalesRepContractorsDao,
    private val userService: UserService
) : SyncTask(
    storyNameRes = R.string.fetching_contractor,
    priority = after(SalesRepVisitsSyncTask::class.java, SyncTask.prepare()),
    failurePolicy = FailurePolicy.Required
), KoinComponent {

    /**
     * Exceptions thrown below, including NoContractorsException and ObsoleteContractorException,
     * come back as a failed Result instead of propagating.
     */
    override suspend fun doWork(state: SyncState) = runCatching {
        val contractors = if (userService.isSalesRepresentative().value) {
            apiSalesRep.getSalesRepContractors().orEmpty()
        } else apiSync.getContractors().contractors
        // Throwing on an empty list also ensures the later contractors.first() calls always have
        // an element.
        if (contractors.isEmpty()) throw NoContractorsException()

        // Each term is copied with its owner's id, so the terms stay linked to their contractor
        // after flattening.
        val terms = contractors.flatMap { contractor ->
            contractor.termsOfPayment.map { it.copy(termsOfPaymentsId = contractor.id) }
        }
        contractorsDao.replaceAll(contractors)

        if (state.isFirstSyncForUserInDay && userService.isSalesRepresentative().value) {
            val contractor = datedSalesRepContractorsDao.getTodayVisits().firstOrNull()
            // The visit's contractor is applied only if it also appears in the fetched list.
            contractors.firstOrNull { it.id == contractor?.contractorId }?.let {
                userService.updateContractorId(it.id, it.businessUnit)
            }
        }

        val contractorId = userService.session()?.contractorId
        if (!contractorId.isNullOrEmpty()) {
            // The selected contractor must still be among the fetched ones
            val contractorIds = contractors.map { it.id }
            if (userService.session()?.contractorId !in contractorIds) {
                // The exception carries the first fetched contractor.
                throw ObsoleteContractorException(contractors.first())
            }
        } else {
            // For example, the flag "A,B" splits into ["A","B"], and the first fetched contractor
            // whose id is A or B wins.
            val perferredContractors = Cfg.Flags.preferredContractors.split(",")
            (contractors.firstOrNull { it.id in perferredContractors } ?: contractors.first()).let {
                userService.updateContractorId(it.id, it.businessUnit)
            }
        }

        // The session is read again because the branches above may have changed the selected
        // contractor.
        val finalContractorId = userService.session()?.contractorId.orEmpty()
        contractorsDao.insertTermsOfPaymentsForContractor(finalContractorId, terms)
        userService.updateContractorCount(contractors.size)
    }
}
