package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.BannerDao
import pl.lanrator.domain.database.dao.BoxProductsDao
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.CouponDashboardDao
import pl.lanrator.domain.database.dao.DashboardTallerioDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.SalesStatisticsDao
import pl.lanrator.domain.database.dao.TradingActionsDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.dashboard.banner.BannerViewModel
import pl.lanrator.ui.screens.dashboard.box.components.DashboardProductLayoutViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardConcessionBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponListViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTallerioBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardSaleStatisticsBoxViewModel
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardTradingActionsViewModel

/**
 * The annotation string is the package the definition belongs to, which lets generated code in
 * other modules locate and include this definition.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.banner")
fun Module.definePlFendedex360UiScreensDashboardBannerBannerViewModel(): KoinDefinition<*> {
    // scope is simply the receiving Module, and factory registers the definition on it.
    val scope = this
    // factory builds a new BannerViewModel on every get, so no state is shared between callers;
    // holding one instance would need single or viewModel instead.
    return scope.factory<BannerViewModel>(qualifier = null) {
            // The get calls resolve by type in constructor-argument order, so reordering them
            // breaks the build unless each type matches its parameter. Each type must be
            // registered in the same Koin graph, or creation fails at resolution time, not at
            // startup.
            BannerViewModel(
             get<BannerDao>(),
                 get<ApiHalina>(),
                 get<SyncService>(),
                 get<Baskets>(),
                 get<AnaliticsService>(),
                 get<ConnectivityService>()
            )
        }.bind(HurtModel::class)
}

/**
 * The constructor takes OfferDao, AnaliticsService and Baskets in that order. A new constructor
 * parameter needs a matching get here, or this file must be regenerated.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.box.components")
fun Module.definePlFendedex360UiScreensDashboardBoxComponentsDashboardProductLayoutViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardProductLayoutViewModel>(qualifier = null) {
            DashboardProductLayoutViewModel(
             get<OfferDao>(),
                 get<AnaliticsService>(),
                 get<Baskets>()
            )
        }.bind(HurtModel::class)
}

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardConcessionBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    // Two extra types are bound here, so asking Koin for HurtModel or KoinComponent can also
    // resolve this factory. If several factories claim the same secondary type, a plain get of
    // that type may not resolve to the one expected, so callers should ask for the concrete class.
    return scope.factory<DashboardConcessionBoxViewModel>(qualifier = null) {
            DashboardConcessionBoxViewModel(
             get<ConcessionsDao>(),
                 get<SyncService>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * This factory has the widest dependency set in the file, eight injected types. A new instance is
 * created on every resolution, so each call builds all eight lookups again.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardCouponListViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardCouponListViewModel>(qualifier = null) {
            DashboardCouponListViewModel(
             get<AnaliticsService>(),
                 get<CouponDashboardDao>(),
                 get<ApiHurt>(),
                 get<SyncService>(),
                 get<Baskets>(),
                 get<ICouponRepository>(),
                 get<CouponService>(),
                 get<OfferDao>()
            )
        }.bind(HurtModel::class)
}

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTallerioBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardTallerioBoxViewModel>(qualifier = null) {
            DashboardTallerioBoxViewModel(
             get<DashboardTallerioDao>(),
                 get<ApiHurt>(),
                 get<Baskets>(),
                 get<UserService>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardProductBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardProductBoxViewModel>(qualifier = null) {
            DashboardProductBoxViewModel(
             get<SyncService>(),
                 get<BoxProductsDao>(),
                 get<Baskets>()
            )
        }.binds(arrayOf(HurtModel::class, KoinComponent::class))
}

/**
 * Like the trading actions definition, this is bound only to HurtModel and not to KoinComponent,
 * so a lookup of KoinComponent never returns this class.
 */
@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardSaleStatisticsBoxViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardSaleStatisticsBoxViewModel>(qualifier = null) {
            DashboardSaleStatisticsBoxViewModel(
             get<SalesStatisticsDao>(),
                 get<SyncService>()
            )
        }.bind(HurtModel::class)
}

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.dashboardBoxes")
fun Module.definePlFendedex360UiScreensDashboardDashboardBoxesDashboardTradingActionsViewModel():
        KoinDefinition<*> {
    val scope = this
    return scope.factory<DashboardTradingActionsViewModel>(qualifier = null) {
            DashboardTradingActionsViewModel(
             get<TradingActionsDao>(),
                 get<SyncService>(),
                 get<Baskets>()
            )
        }.bind(HurtModel::class)
}
