package org.koin.ksp.generated

import androidx.lifecycle.LifecycleEventObserver
import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.data.offer.OfferRepositoryImpl
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.BasketItemWeightedDao
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.HallDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.RegulationsDao
import pl.lanrator.domain.database.dao.ScannerHistoryDao
import pl.lanrator.domain.database.dao.ShoppingListDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.location.ILocationManager
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserInteractions
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.domain.validation.EanCodeValidator
import pl.lanrator.domain.validation.PriceCodeValidator
import pl.lanrator.domain.validation.SelfServiceCodeValidator
import pl.lanrator.domain.validation.WeightedProductCodeValidator
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.scanner.ScannerViewModel
import pl.lanrator.ui.screens.scanner.history.ScannerHistoryViewModel
import pl.lanrator.ui.screens.scanner.sheets.scannerProblem.ScannerProblemViewModel
import pl.lanrator.ui.screens.settings.SettingsScreenViewModel
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsViewModel
import pl.lanrator.ui.screens.shoppingLists.list.CreateListViewModel
import pl.lanrator.ui.screens.shoppingLists.list.ShoppingListViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.CurrentContractorHallsViewModel

@ExternalDefinition("pl.lanrator.ui.screens.scanner.history")
public fun Module.definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModel(): KoinDefinition<*> {
  // factory builds a new instance on every resolution; nothing is cached, so two callers never
  // share state through this definition.
  val definition = factory<ScannerHistoryViewModel> { parameters ->
      definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(this, parameters) }

  // The binds list adds secondary types to this definition; a get<HurtModel>() or
  // get<KoinComponent>() can resolve to it, so several definitions bound to the same type compete
  // for that lookup.
  return definition.binds(arrayOf(HurtModel::class, KoinComponent::class)) }

/**
 * Source: pl.lanrator.ui.screens.scanner.history
 */
private fun definePlFendedex360UiScreensScannerHistoryScannerHistoryViewModelLambda94(scope: Scope,
    parameters: ParametersHolder): ScannerHistoryViewModel {
  // Each get throws if no definition for the type is visible from this scope; resolution happens
  // in this order, so the first missing type is the one reported.
  val scannerHistoryDao = scope.get<ScannerHistoryDao>()
  val userService = scope.get<UserService>()
  val baskets = scope.get<Baskets>()
  val offerService = scope.get<OfferService>()
  val offerOnDemandService = scope.get<OfferOnDemandService>()
  return ScannerHistoryViewModel(scannerHistoryDao, userService, baskets, offerService,
      offerOnDemandService)}

@ExternalDefinition("pl.lanrator.ui.screens.scanner")
public fun Module.definePlFendedex360UiScreensScannerScannerViewModel(): KoinDefinition<*> {
  val definition = factory<ScannerViewModel> { parameters ->
      definePlFendedex360UiScreensScannerScannerViewModelLambda95(this, parameters) }

  // Binding LifecycleEventObserver lets this same factory answer a lookup for
  // LifecycleEventObserver, so each such lookup builds a new ScannerViewModel rather than finding
  // an existing one.
  return definition.binds(arrayOf(HurtModel::class, KoinComponent::class, LifecycleEventObserver::class)) }

/**
 * Source: pl.lanrator.ui.screens.scanner
 */
private fun definePlFendedex360UiScreensScannerScannerViewModelLambda95(scope: Scope,
    parameters: ParametersHolder): ScannerViewModel {
  val baskets: Baskets = scope.get<Baskets>()
  val analiticsService: AnaliticsService = scope.get<AnaliticsService>()
  val userInteractions = scope.get<UserInteractions>()
  val eanCodeValidator = scope.get<EanCodeValidator>()
  val selfServiceCodeValidator = scope.get<SelfServiceCodeValidator>()
  val priceCodeValidator = scope.get<PriceCodeValidator>()
  val weightedProductCodeValidator = scope.get<WeightedProductCodeValidator>()
  // The concrete OfferRepositoryImpl is requested, not an interface, so resolution fails unless a
  // definition is registered for that exact type or bound to it.
  val offerRepositoryImpl = scope.get<OfferRepositoryImpl>()
  val offerOnDemandService = scope.get<OfferOnDemandService>()
  val basketItemWeightedDao = scope.get<BasketItemWeightedDao>()
  val userService = scope.get<UserService>()
  // Arguments are positional and must stay in the constructor's order; several share no type, so a
  // reorder fails to compile, but any two of the same type would swap silently.
  return ScannerViewModel(baskets, analiticsService, userInteractions, eanCodeValidator,
      selfServiceCodeValidator, priceCodeValidator, weightedProductCodeValidator,
      offerRepositoryImpl, offerOnDemandService, basketItemWeightedDao, userService)}

@ExternalDefinition("pl.lanrator.ui.screens.scanner.sheets.scannerProblem")
public
    fun Module.definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModel():
    KoinDefinition<*> {
  val definition = factory<ScannerProblemViewModel> { parameters ->
      definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModelLambda93(this, parameters) }

  // Binding only HurtModel means a lookup by KoinComponent never reaches this definition, unlike
  // the scanner history and scanner definitions.
  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.scanner.sheets.scannerProblem
 */
private fun definePlFendedex360UiScreensScannerSheetsScannerProblemScannerProblemViewModelLambda93(_scope: Scope,
    parameters: ParametersHolder): ScannerProblemViewModel {
  // Nothing is taken from the scope, so this factory never fails on a missing dependency.
  return ScannerProblemViewModel()}

@ExternalDefinition("pl.lanrator.ui.screens.settings")
public fun Module.definePlFendedex360UiScreensSettingsSettingsScreenViewModel(): KoinDefinition<*> {
  val definition = factory<SettingsScreenViewModel> { parameters ->
      definePlFendedex360UiScreensSettingsSettingsScreenViewModelLambda5(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.settings
 */
private fun definePlFendedex360UiScreensSettingsSettingsScreenViewModelLambda5(scope: Scope,
    parameters: ParametersHolder): SettingsScreenViewModel {
  val regulationsDao = scope.get<RegulationsDao>()
  val apiHurt = scope.get<ApiHurt>()
  val connectivityService = scope.get<ConnectivityService>()
  // All three dependencies are resolved before construction, so a failure in any get leaves no
  // partly built view model.
  return SettingsScreenViewModel(regulationsDao, apiHurt, connectivityService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists.list")
public fun Module.definePlFendedex360UiScreensShoppingListsListCreateListViewModel(): KoinDefinition<*> {
  val definition = factory<CreateListViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsListCreateListViewModelLambda31(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists.list
 */
private fun definePlFendedex360UiScreensShoppingListsListCreateListViewModelLambda31(scope: Scope,
    parameters: ParametersHolder): CreateListViewModel {
  val offerDao = scope.get<OfferDao>()
  val shoppingListDao = scope.get<ShoppingListDao>()
  val apiHurt = scope.get<ApiHurt>()
  val connectivityService = scope.get<ConnectivityService>()
  val baskets = scope.get<Baskets>()
  val userService = scope.get<UserService>()
  val offerService = scope.get<OfferService>()
  return CreateListViewModel(offerDao, shoppingListDao, apiHurt, connectivityService, baskets,
      userService, offerService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists.list")
public fun Module.definePlFendedex360UiScreensShoppingListsListShoppingListViewModel():
    KoinDefinition<*> {
  val definition = factory<ShoppingListViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsListShoppingListViewModelLambda30(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists.list
 */
private fun definePlFendedex360UiScreensShoppingListsListShoppingListViewModelLambda30(scope: Scope,
    parameters: ParametersHolder): ShoppingListViewModel {
  // The ShoppingListDao instance is passed as the first argument, which the constructor takes
  // under the name used here.
  val shoppingItemsDao = scope.get<ShoppingListDao>()
  val apiHurt = scope.get<ApiHurt>()
  val baskets = scope.get<Baskets>()
  // DbService is requested alongside ShoppingListDao, so both must be registered for this builder
  // to succeed.
  val dbService = scope.get<DbService>()
  val offerService = scope.get<OfferService>()
  val userService = scope.get<UserService>()
  return ShoppingListViewModel(shoppingItemsDao, apiHurt, baskets, dbService, offerService,
      userService)}

@ExternalDefinition("pl.lanrator.ui.screens.shoppingLists")
public fun Module.definePlFendedex360UiScreensShoppingListsShoppingListsViewModel(): KoinDefinition<*>
    {
  val definition = factory<ShoppingListsViewModel> { parameters ->
      definePlFendedex360UiScreensShoppingListsShoppingListsViewModelLambda29(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.shoppingLists
 */
private fun definePlFendedex360UiScreensShoppingListsShoppingListsViewModelLambda29(scope: Scope,
    parameters: ParametersHolder): ShoppingListsViewModel {
  val shoppingItemsDao = scope.get<ShoppingListDao>()
  val syncService = scope.get<SyncService>()
  val userService = scope.get<UserService>()
  val favoriteDao = scope.get<FavoriteDao>()
  // ApiHurt is resolved under the local name api; this only affects readability, not which
  // instance is returned.
  val api = scope.get<ApiHurt>()
  // Dependencies come from the scope the factory runs in; a lookup from a child scope can see
  // definitions its parent does not.
  return ShoppingListsViewModel(shoppingItemsDao, syncService, userService, favoriteDao, api)}

@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.hallDetails.components")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModel():
    KoinDefinition<*> {
  val definition = factory<CurrentContractorHallsViewModel> { parameters ->
      definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(this, parameters) }

  return definition.bind(HurtModel::class) }

/**
 * Source: pl.lanrator.ui.screens.velviLio.details.hallDetails.components
 */
private
    fun definePlFendedex360UiScreensVelviLioDetailsHallDetailsComponentsCurrentContractorHallsViewModelLambda63(scope:
    Scope, parameters: ParametersHolder): CurrentContractorHallsViewModel {
  val hallDao = scope.get<HallDao>()
  val syncService = scope.get<SyncService>()
  val userService = scope.get<UserService>()
  val connectivityService = scope.get<ConnectivityService>()
  // ILocationManager is requested by interface, so whichever definition is bound to that type
  // supplies it.
  val locationManager = scope.get<ILocationManager>()
  return CurrentContractorHallsViewModel(hallDao, syncService, userService, connectivityService,
      locationManager)}
