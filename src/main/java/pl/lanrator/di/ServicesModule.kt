/*
 * Builds the Koin module that registers the app's services, mostly as singletons, and binds
 * interfaces such as NetworkTimeSource, ServerTimeService and SharedLocks to concrete classes.
 * Each get() inside a definition is filled by type from the Koin graph when that definition is
 * resolved, so every constructor dependency must be declared in this or another loaded module.
 * HallService and DayHitsService live in UserScope, one instance per scope, and plain factory
 * definitions forward unscoped requests to the scope returned by getUserScope.
 */
package pl.lanrator.di

import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.BuildConfig
import pl.lanrator.LocationService
import pl.lanrator.domain.deeplinks.DeeplinksService
import pl.lanrator.domain.deeplinks.DeeplinksServiceImpl
import pl.lanrator.data.order.saved.BaseOrderPosition
import pl.lanrator.domain.orderProducts.OrderProductsService
import pl.lanrator.domain.orderProducts.OrderProductsServiceImpl
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.ConcessionService
import pl.lanrator.domain.services.ContractorService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.domain.services.DownloadService
import pl.lanrator.domain.services.HallService
import pl.lanrator.domain.services.MailNotificationService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.services.OverlaySyncOfferInfoService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.services.RegulationsService
import pl.lanrator.domain.services.SecurityService
import pl.lanrator.domain.services.SharedLocks
import pl.lanrator.domain.services.SharedLocksImpl
import pl.lanrator.domain.services.ShoppingListsService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.services.location.ILocationManager
import pl.lanrator.domain.time.HurtServerTimeService
import pl.lanrator.domain.time.MockLocalNetworkTimeImpl
import pl.lanrator.domain.time.NetworkTimeSource
import pl.lanrator.domain.time.ServerNetworkTimeImpl
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.domain.user.UserScope
import pl.lanrator.domain.user.getUserScope
import pl.lanrator.ui.base.ClientBudgetTooltipManager
import pl.lanrator.ui.base.HurtHandleEventsService
import pl.lanrator.ui.base.IClientBudgetTooltipManager

fun KoinApplication.servicesModule(inPreview: Boolean): Module =
    module {
        single { ApplicationService(get()) }
        // The implementation is picked once, when this single is first resolved, from the build
        // preset, which is fixed at compile time.
        single<NetworkTimeSource> {
            if (BuildConfig.PRESET.isProd()) {
                MockLocalNetworkTimeImpl()
            } else {
                ServerNetworkTimeImpl(get())
            }
        }
        // createdAtStart makes Koin build this instance when the application starts rather than on
        // first use, so its four dependencies are resolved at that point too.
        single<ServerTimeService>(createdAtStart = true) { HurtServerTimeService(get(), get(), get(), get()) }
        single<DeeplinksService> { DeeplinksServiceImpl(get(), get(), get(), get()) }
        single<SharedLocks> { SharedLocksImpl() }
        single { ShoppingListsService(get(), get()) }
        single { OrderHistoryService() }
        single { SecurityService() }
        single { OfferService(get(), get(), get(), get(), get()) }
        single { PromotionsService(get(), get()) }
        single { AllPromotionsService(get(), get(), get()) }
        single { DownloadService() }
        single { MailNotificationService(get(), get()) }
        single { ContractorService() }
        single { HurtHandleEventsService() }
        single { RegulationsService() }
        single { OverlaySyncOfferInfoService() }
        single { ConcessionService(get(), get(), get()) }
        single { OfferOnDemandService(get(), get(), get(), get(), get()) }
        single { CouponService() }
        single<ILocationManager> { LocationService(get()) }
        // Koin keys definitions by class and the type argument is erased, so this is the one
        // OrderProductsService binding whatever argument a caller writes.
        single<OrderProductsService<BaseOrderPosition>> {
            OrderProductsServiceImpl(
                get(),
                get(),
                get()
            )
        }
        // Also built at startup, so its single dependency must already be resolvable when the
        // application starts.
        single<IClientBudgetTooltipManager>(createdAtStart = true) { ClientBudgetTooltipManager(get()) }

        // Resolved from the current user's scope
        factory {
            // A factory runs on every request, so each call looks up the scope again and returns
            // the HallService held by whichever UserScope getUserScope yields at that moment.
            getUserScope().get<HallService>()
        }

        // Same forwarding for DayHitsService; it relies on the matching scoped definition below,
        // without which the lookup throws.
        factory { getUserScope().get<DayHitsService>() }

        // Scoped instances are created once per UserScope instance and released when that scope
        // closes, so a new user scope gets a fresh HallService and DayHitsService.
        scope<UserScope> {
            scoped { HallService(get(), get()) }
            scoped { DayHitsService(get()) }
        }
    }
