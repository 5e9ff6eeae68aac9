package pl.lanrator.di

import org.koin.dsl.module
import pl.lanrator.domain.synchronization.tasks.AssortmentsSyncTask
import pl.lanrator.domain.synchronization.tasks.ComplaintsSyncTask
import pl.lanrator.domain.synchronization.tasks.ConcessionsSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactPhSyncTask
import pl.lanrator.domain.synchronization.tasks.ContactsSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsRefreshSyncTask
import pl.lanrator.domain.synchronization.tasks.DealsSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryEtaSyncTask
import pl.lanrator.domain.synchronization.tasks.DeliveryScheduleSyncTask
import pl.lanrator.domain.synchronization.tasks.DocumentsLasSyncTask
import pl.lanrator.domain.synchronization.tasks.DownloadsSyncTask
import pl.lanrator.domain.synchronization.tasks.EstimatorFreshSyncTask
import pl.lanrator.domain.synchronization.tasks.HallSelectorSyncTask
import pl.lanrator.domain.synchronization.tasks.TallerioSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticMinimumExtendedSyncTask
import pl.lanrator.domain.synchronization.tasks.LogisticalMinimumSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferCategorySyncTask
import pl.lanrator.domain.synchronization.tasks.OfferDeliveryContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferHallContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.OrderHistorySyncTask
import pl.lanrator.domain.synchronization.tasks.SalesFreshSyncTask
import pl.lanrator.domain.synchronization.tasks.ShoppingListSyncTask

/**
 * Each get() is resolved by the parameter's type, so every DAO, API and service used below must be
 * bound in some loaded module. A missing binding fails when the task is first created, not when
 * modules load.
 */
private val syncModule = module {
    // Registered with plain factory rather than syncTask, so it is not added to whatever set
    // syncTask builds and only runs where another class asks for it. Koin creates a new instance
    // on every get().
    factory { OfferDeliveryContractorSyncTask(offerApi = get(), offerDao = get()) }
    
    syncTask { ConcessionsSyncTask(api = get(), concessionsDao = get(), userPreferences = get()) }

    syncTask { AssortmentsSyncTask(api = get(), assortmentsDao = get()) }

    syncTask { LogisticalMinimumSyncTask(api = get(), logisticalMinimumDao = get()) }

    syncTask { DeliveryScheduleSyncTask(api = get(), deliveryScheduleDao = get()) }

    syncTask { ContactsSyncTask(api = get(), contactsDao = get(), userPreferences = get()) }

    syncTask { ContactPhSyncTask(api = get(), contactsDao = get(), userPreferences = get()) }

    syncTask { DownloadsSyncTask(api = get(), downloadsDao = get()) }

    syncTask { OrderHistorySyncTask(userPreferences = get(), api = get(), orderHistoryDao = get(), deltaDao = get()) }

    syncTask { DealsSyncTask(api = get(), dealsDao = get()) }

    syncTask { DocumentsLasSyncTask(api = get(), documentsDao = get(), contractorDao = get(), userPreferences = get()) }

    // Also a plain factory, not a syncTask, so it is only obtained by injection elsewhere.
    // Changing it to syncTask would also register it the way the other sync tasks are registered.
    factory { OfferHallContractorSyncTask(offerApi = get(), offerDao = get(), userPreferences = get()) }

    syncTask { TallerioSyncTask(api = get(), tallerioDao = get(), userPreferences = get()) }

    syncTask { LogisticMinimumExtendedSyncTask(api = get(), logisticalMinimumExtendedDao = get()) }

    // The parameters named dao, api and the like are still matched by type. Two tasks can share a
    // parameter name and receive different DAOs.
    syncTask { HallSelectorSyncTask(api = get(), dao = get(), userPreferences = get(), hallRepository = get()) }
    syncTask { DeliveryEtaSyncTask(api = get(), dao = get()) }
    syncTask { EstimatorFreshSyncTask(api = get(), dao = get()) }
    
    syncTask { ShoppingListSyncTask(api = get(), shoppingListDao = get(), basketsService = get(), sessionService = get()) }
    
    syncTask { SalesFreshSyncTask(api = get(), dao = get()) }
    
    syncTask { DayHitsRefreshSyncTask(api = get(), dao = get(), userPreferences = get(), dbService = get()) }

    syncTask { OfferCategorySyncTask(salesRepApi = get(), offerApi = get(), userPreferences = get(), offerCategoryDao = get(), offerDao = get()) }

    syncTask { ComplaintsSyncTask(api = get(), dao = get()) }
}
