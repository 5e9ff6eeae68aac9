package org.koin.ksp.generated

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.database.dao.BasketApiDao
import pl.lanrator.domain.database.dao.BasketCreditLimitsDao
import pl.lanrator.domain.database.dao.BasketDao
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderDeliveryProductDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.rest.ApiBasket
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHits
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiLogin
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.ConcessionService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.application.ApplicationService
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.time.ServerTimeService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.components.sync.SyncNotificationViewModel
import pl.lanrator.ui.screens.alerts.list.AlertListViewModel
import pl.lanrator.ui.screens.basket.BasketScreenViewModel
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.screens.clientBudget.ClientBudgetViewModel
import pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsViewModel
import pl.lanrator.ui.screens.clock.ClockScreenViewModel
import pl.lanrator.ui.screens.complaints.box.ComplaintBoxViewModel

// Koin factory definitions that register view models in the root scope, each built
// from its dependencies looked up in the scope and also bound to HurtModel.
@ExternalDefinition("pl.lanrator.ui.components.sync")
fun Module.definePlFendedex360UiComponentsSyncSyncNotificationViewModel(): KoinDefinition<*> {
  // Because this is a factory, every resolution builds a new view model; nothing is cached or
  // shared between screens. The bind adds HurtModel as a secondary type, so a lookup of HurtModel
  // matches every definition in this file and needs a qualifier or a getAll to stay unambiguous.
  return factory { _ ->
    SyncNotificationViewModel(get<ApiLogin>())
  } bind HurtModel::class
}

/**
 * The string names the package the definition belongs to and matches the package of the class it
 * registers; it must be changed together with that class's package.
 */
@ExternalDefinition("pl.lanrator.ui.screens.alerts.list")
fun Module.definePlFendedex360UiScreensAlertsListAlertListViewModel(): KoinDefinition<*> {
  // Arguments are passed by position, so their order must match the constructor's parameter order
  // exactly. Two parameters of the same type would compile with the arguments swapped.
  return factory { _ ->
    AlertListViewModel(
        get<AlertDao>(),
        get<ApiHalina>(),
        get<SocketService>(),
        get<SyncService>(),
        get<Baskets>(),
        get<ApiHurt>(),
        get<ApplicationService>(),
        get<ApiSalesRep>(),
        get<UserService>(),
        get<ApiHits>(),
        get<OfferDao>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.basket")
fun Module.definePlFendedex360UiScreensBasketBasketScreenViewModel(): KoinDefinition<*> {
  // Each get is resolved when the factory runs, not when the module is loaded, so a missing
  // definition for any of these nineteen types fails only when this view model is first requested.
  return factory { _ ->
    BasketScreenViewModel(
        get<Baskets>(),
        get<BasketDao>(),
        get<BasketCreditLimitsDao>(),
        get<SavedOrderDao>(),
        get<ConnectivityService>(),
        get<ApiHurt>(),
        get<ApiBasket>(),
        get<ApiHits>(),
        get<ApiSalesRep>(),
        get<OfferDao>(),
        get<SocketService>(),
        get<UserService>(),
        get<OfferOnDemandService>(),
        get<ConcessionService>(),
        get<BasketApiDao>(),
        get<AnaliticsService>(),
        get<OfferService>(),
        get<ClientBudgetDao>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.basket.summary")
fun Module.definePlFendedex360UiScreensBasketSummarySummaryViewModel(): KoinDefinition<*> {
  // Several of these types are also requested by the basket view model; whether both get the same
  // instance depends on how those types are defined, not on this factory.
  return factory { _ ->
    SummaryViewModel(
        get<Baskets>(),
        get<ApiBasket>(),
        get<ApiHits>(),
        get<ApiSalesRep>(),
        get<OfferDao>(),
        get<BasketCreditLimitsDao>(),
        get<SocketService>(),
        get<OrderDeliveryProductDao>(),
        get<ConnectivityService>(),
        get<UserService>(),
        get<BasketApiDao>(),
        get<ConcessionService>(),
        get<AnaliticsService>(),
        get<OfferService>(),
        get<DayHitsDao>(),
    )
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clientBudget")
fun Module.definePlFendedex360UiScreensClientBudgetClientBudgetViewModel(): KoinDefinition<*> {
  // The lambda parameter holds the definition parameters and is ignored, so values passed at
  // injection time never reach the constructor.
  return factory { _ ->
    ClientBudgetViewModel(get<UserService>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clientBudget.products")
fun Module.definePlFendedex360UiScreensClientBudgetProductsClientBudgetListOfProductsViewModel(): KoinDefinition<*> {
  return factory { _ ->
    ClientBudgetListOfProductsViewModel(get<ApiHurt>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.clock")
fun Module.definePlFendedex360UiScreensClockClockScreenViewModel(): KoinDefinition<*> {
  return factory { _ ->
    ClockScreenViewModel(get<ServerTimeService>())
  } bind HurtModel::class
}

@ExternalDefinition("pl.lanrator.ui.screens.complaints.box")
fun Module.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModel(): KoinDefinition<*> {
  // The constructor argument's type is inferred from ComplaintBoxViewModel's parameter, so
  // changing that parameter's type silently changes which definition is resolved; a type with no
  // definition fails only when the factory runs.
  return factory { _ ->
    ComplaintBoxViewModel(get())
  } bind HurtModel::class
}
