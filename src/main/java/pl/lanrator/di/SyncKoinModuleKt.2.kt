package pl.lanrator.di

import kotlinx.coroutines.GlobalScope
import org.koin.dsl.module
import pl.lanrator.domain.database.dao.TableSwapDao
import pl.lanrator.domain.rest.ApiSyncOffer
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.synchronization.SyncScopeService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.SyncServiceImpl
import pl.lanrator.domain.synchronization.tasks.BasketCleanupTask
import pl.lanrator.domain.synchronization.tasks.ContractorsSyncTask
import pl.lanrator.domain.synchronization.tasks.CreditLimitsSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSingleSyncTask
import pl.lanrator.domain.synchronization.tasks.DebugCleanupTask
import pl.lanrator.domain.synchronization.tasks.DeliveryStatisticsTask
import pl.lanrator.domain.synchronization.tasks.DocumentsSyncTask
import pl.lanrator.domain.synchronization.tasks.InvoicesSyncTask
import pl.lanrator.domain.synchronization.tasks.NewsSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferBaseSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferOnDemandSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsHallSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferSyncTask
import pl.lanrator.domain.synchronization.tasks.RequiredInternetAccessSyncTask
import pl.lanrator.domain.synchronization.tasks.UserPermissionsSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.DetectSalesRepStatusChangeCleanupSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepBaseSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepDeliveryContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepDeliveryPriceRankSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepHallContractorSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepHallPriceRankSyncTask
import pl.lanrator.domain.user.UserService

/**
 * Builds the Koin module for synchronization. With useMock set, SyncService becomes
 * SyncService.Mock and needs no user service, so a mock build does not resolve UserService for it.
 */
fun syncModule(useMock: Boolean) = module {

    // The real implementation runs against the definition's own Koin scope
    single<SyncService> {
        if (useMock) {
            SyncService.Mock()
        } else {
            // The appScope is GlobalScope, so work launched there is not cancelled when the
            // definition's scope closes; only syncScope follows the Koin scope lifetime.
            SyncServiceImpl(
                syncScope   = this,
                appScope    = GlobalScope,
                userService = get(),
            )
        }
    }

    // SyncScopeService is a single, so every consumer in this module shares one instance.
    single<SyncScopeService> {
        SyncScopeService()
    }

    // Tasks registered with factory are built fresh on every get, so they keep no state between
    // runs. They are not registered through syncTask, so only tasks that ask for them by type can
    // reach them.
    factory<OfferRecomendationsHallSyncTask> {
        OfferRecomendationsHallSyncTask(
            apiHurt = get(),
            apiSalesRep = get(),
            offerDao = get(),
            userService = get()
        )
    }

    factory<DayHitsSingleSyncTask> {
        DayHitsSingleSyncTask(
            apiHalina = get(),
            userService = get(),
            hitsDao = get(),
            offerDao = get()
        )
    }

    factory<OfferSalesRepDeliveryContractorSyncTask> {
        OfferSalesRepDeliveryContractorSyncTask(
            apiSalesRep = get(),
            offerDao = get()
        )
    }

    factory<OfferSalesRepHallContractorSyncTask> {
        OfferSalesRepHallContractorSyncTask(
            apiSalesRep = get(),
            offerDao = get(),
            userService = get(),
        )
    }

    factory<OfferSalesRepDeliveryPriceRankSyncTask> {
        OfferSalesRepDeliveryPriceRankSyncTask(
            apiSalesRep = get(),
            offerDao = get(),
        )
    }

    factory<OfferSalesRepHallPriceRankSyncTask> {
        OfferSalesRepHallPriceRankSyncTask(
            apiSalesRep = get(),
            offerDao = get(),
            userService = get(),
        )
    }

    factory<OfferSalesRepBaseSyncTask> {
        OfferSalesRepBaseSyncTask(
            apiSalesRep = get(),
            offerDao = get(),
            userService = get()
        )
    }

    // The syncTask registrations appear in this order. If syncTask keeps registration order,
    // RequiredInternetAccessSyncTask is first so the connectivity check comes before any network
    // task, and moving it would change that.
    syncTask {
        RequiredInternetAccessSyncTask(
            connectivityService = get()
        )
    }

    // This comes before the contractor and offer syncs so that, if the order holds, cleanup after
    // a sales rep status change runs before fresh data is written.
    syncTask {
        DetectSalesRepStatusChangeCleanupSyncTask(
            userService = get(),
            dbService = get()
        )
    }

    syncTask {
        ContractorsSyncTask(
            apiSync = get(),
            apiSalesRep = get(),
            contractorDao = get(),
            datedSalesRepContractorDao = get(),
            userService = get()
        )
    }

    factory<OfferBaseSyncTask> {
        OfferBaseSyncTask(
            syncOfferApi = get(),
            offerDao = get()
        )
    }

    syncTask {
        UserPermissionsSyncTask(
            apiSync = get(),
            userPermissionsDao = get()
        )
    }

    // These dependencies are resolved by explicit type rather than by name, so the constructor
    // arguments must stay in this order: TableSwapDao, OfferService, UserService.
    syncTask {
        OfferSyncTask(
            get<TableSwapDao>(),
            get<OfferService>(),
            get<UserService>()
        )
    }

    syncTask {
        OfferOnDemandSyncTask(get<ApiSyncOffer>(), get<UserService>())
    }

    syncTask {
        BasketCleanupTask(
            basketDao = get(),
            basketSelectedDao = get(),
            basketRequestDao = get(),
            userService = get()
        )
    }

    // DebugCleanupTask gets a single dependency resolved by type inference. Changing its
    // constructor parameter type changes which definition is resolved.
    syncTask {
        DebugCleanupTask(get())
    }

    syncTask {
        NewsSyncTask(
            api = get(),
            newsDao = get(),
            userService = get()
        )
    }

    syncTask {
        DeliveryStatisticsTask(
            apiSync = get(),
            deliveryStatisticsDao = get()
        )
    }

    syncTask {
        InvoicesSyncTask(
            apiSync = get(),
            financeDao = get()
        )
    }

    syncTask {
        CreditLimitsSyncTask(
            apiSync = get(),
            financeDao = get(),
            userService = get()
        )
    }

    syncTask {
        DocumentsSyncTask(
            apiSync = get(),
            documentsDao = get(),
            userService = get()
        )
    }
}
