package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.ClientBudgetDao
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.OfferCategoryDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.OrderHistoryDao
import pl.lanrator.domain.database.dao.SavedOrderDao
import pl.lanrator.domain.database.dao.SearchHistoryDao
import pl.lanrator.domain.database.dao.StockLevelDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.orderProducts.OrderProductsService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiSalesRep
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.OrderHistoryService
import pl.lanrator.domain.services.ShoppingListsService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedViewModel
import pl.lanrator.ui.screens.offer.OfferScreenViewModel
import pl.lanrator.ui.screens.offer.OfferScreenViewModelInitParams
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModel
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreenViewModelInitParams
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsViewModel
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListViewModel
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel

/**
 * Reads three positional parameters by index and type: 0 a List, 1 a Boolean, 2 a List. Callers
 * must pass them in exactly this order. The two List reads check only the raw List class, so
 * element types are not verified at lookup.
 */
private fun occasionsProductsSelectedViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OccasionsProductsSelectedViewModel =
        OccasionsProductsSelectedViewModel(`_parametersHolder`.elementAt(0, List::class),
        `_parametersHolder`.elementAt(1, Boolean::class),
        `_parametersHolder`.elementAt(2, List::class), _scope.get<DailyOccasionsDao>(), _scope.get<OfferDao>())

/**
 * Lambda form with a Scope receiver, so each get<>() resolves against the scope Koin runs the
 * factory in. Only parameter 0 is read; a caller must pass an
 * OfferDetailsScreenViewModelInitParams there or elementAt fails when the factory runs.
 */
private val offerDetailsScreenViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OfferDetailsScreenViewModel) = { `_parametersHolder` ->
  val params: OfferDetailsScreenViewModelInitParams = `_parametersHolder`.elementAt(0, OfferDetailsScreenViewModelInitParams::class)
  OfferDetailsScreenViewModel(get<OfferDao>(), get<OfferCategoryDao>(), get<ApiHurt>(), get<ApiSalesRep>(), get<FilterService>(), get<OfferOnDemandService>(), get<UserService>(), get<StockLevelDao>(),
        get<AnaliticsService>(), get<OfferService>(), get<OrderHistoryDao>(), get<Baskets>(), params)
}

/**
 * factory gives a new instance on every request. bind also registers the instance under HurtModel,
 * so lookups by that type can resolve this view model too.
 */
@ExternalDefinition("pl.lanrator.ui.screens.offer.details")
fun Module.definePlFendedex360UiScreensOfferDetailsOfferDetailsScreenViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = offerDetailsScreenViewModelFactory) bind HurtModel::class

/**
 * Plain function form taking the scope explicitly. It is passed as a reference below, which Koin
 * accepts as the same Scope-receiver definition type.
 */
private fun offerScreenViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OfferScreenViewModel {
  // The init params must be the first parameter given to the lookup. Every other argument is
  // resolved from the scope, so a missing definition for any of them fails at creation time, not
  // at module load.
  val params: OfferScreenViewModelInitParams = `_parametersHolder`.elementAt(0, OfferScreenViewModelInitParams::class)
  return OfferScreenViewModel(_scope.get<Baskets>(),
        _scope.get<SearchHistoryDao>(), _scope.get<UserService>(), _scope.get<FilterService>(), _scope.get<OfferService>(), _scope.get<ApiHurt>(), _scope.get<OfferOnDemandService>(), _scope.get<AnaliticsService>(),
        _scope.get<ConnectivityService>(), _scope.get<OrderHistoryDao>(), _scope.get<ClientBudgetDao>(), params)
}

@ExternalDefinition("pl.lanrator.ui.screens.offer")
fun Module.definePlFendedex360UiScreensOfferOfferScreenViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = ::offerScreenViewModelFactory) bind HurtModel::class

/**
 * Ignores any passed parameters; every constructor argument comes from the scope.
 */
private val orderHistoryDetailsViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderHistoryDetailsViewModel) = { _ ->
OrderHistoryDetailsViewModel(get<Baskets>(), get<UserService>(), get<OfferDao>(), get<OrderHistoryDao>(), get<HallDao>(), get<UserInteractions>(), get<ApiHurt>(),
        get<ApiSalesRep>(), get<OrderHistoryService>(), get<OrderProductsService>(), get<ConnectivityService>(), get<AnaliticsService>(), get<ShoppingListsService>())
}

/**
 * binds registers the definition under both HurtModel and KoinComponent, so lookups by either type
 * can reach this view model.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.details.history")
fun Module.definePlFendedex360UiScreensOrderHistoryDetailsHistoryOrderHistoryDetailsViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderHistoryDetailsViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)

/**
 * The parameters holder is unused here, so extra parameters from the caller are ignored.
 */
private fun orderSavedDetailsViewModelFactory(_scope: Scope, `_parametersHolder`: ParametersHolder): OrderSavedDetailsViewModel =
        OrderSavedDetailsViewModel(_scope.get<SavedOrderDao>(), _scope.get<OfferDao>(), _scope.get<OrderProductsService>())

@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.details.saved")
fun Module.definePlFendedex360UiScreensOrderHistoryDetailsSavedOrderSavedDetailsViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = ::orderSavedDetailsViewModelFactory) bind HurtModel::class

/**
 * No injected parameters; all six dependencies come from the scope.
 */
private val orderApprovalListViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderApprovalListViewModel) = { _ ->
OrderApprovalListViewModel(get<SyncService>(), get<UserService>(), get<OrderHistoryService>(), get<UserPermissionsDao>(), get<ApiHurt>(), get<OrderHistoryDao>())
}

/**
 * Also bound to KoinComponent as well as HurtModel, like the history list and details definitions.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.list.approval")
fun Module.definePlFendedex360UiScreensOrderHistoryListApprovalOrderApprovalListViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderApprovalListViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)

/**
 * No injected parameters; dependencies come only from the scope.
 */
private val orderHistoryListViewModelFactory: (Scope.(parametersHolder:ParametersHolder) -> OrderHistoryListViewModel) = { _ ->
OrderHistoryListViewModel(get<SyncService>(), get<OrderHistoryService>(), get<HallDao>(), get<ApiHurt>(), get<OrderHistoryDao>())
}

/**
 * New instance per request, reachable by HurtModel and KoinComponent as well as its own type.
 */
@ExternalDefinition("pl.lanrator.ui.screens.orderHistory.list.history")
fun Module.definePlFendedex360UiScreensOrderHistoryListHistoryOrderHistoryListViewModel(): KoinDefinition<*> =
  factory(qualifier = null, definition = orderHistoryListViewModelFactory) binds arrayOf(HurtModel::class, KoinComponent::class)
