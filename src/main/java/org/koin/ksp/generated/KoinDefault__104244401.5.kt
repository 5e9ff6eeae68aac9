package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.database.dao.DownloadsDao
import pl.lanrator.domain.database.dao.EstimatorFreshDao
import pl.lanrator.domain.database.dao.FavoriteDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.documents.DocumentComplaintTypesViewModel
import pl.lanrator.ui.screens.documents.list.DocumentListViewModel
import pl.lanrator.ui.screens.downloads.list.DownloadsListViewModel
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshViewModel
import pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailsViewModel
import pl.lanrator.ui.screens.favorite.FavoriteViewModel
import pl.lanrator.ui.screens.filters.FiltersScreenViewModel
import pl.lanrator.ui.screens.home.HomeScreenViewModel
import pl.lanrator.ui.screens.inbox.details.InboxMessageViewModel
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel

// Koin definitions for view models: each registers an unqualified factory in the root scope
// and binds it to the view model's supertypes.

@ExternalDefinition("pl.lanrator.ui.screens.documents")
public fun Module.definePlFendedex360UiScreensDocumentsDocumentComplaintTypesViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Dependencies are resolved by type with get() when the factory runs, not when the module
      // loads, so a missing ApiHurt or UserService binding fails only when this view model is
      // first requested.
      DocumentComplaintTypesViewModel(get<ApiHurt>(), get<UserService>())
    } bind (HurtModel::class)

/**
 * The ExternalDefinition string is the package of the view model; a module scanning that package
 * picks up this definition, so moving the class without updating the package breaks discovery.
 */
@ExternalDefinition("pl.lanrator.ui.screens.documents.list")
public fun Module.definePlFendedex360UiScreensDocumentsListDocumentListViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Only DocumentListViewModel, InboxMessageViewModel and InboxListScreenViewModel also bind
      // KoinComponent, so a lookup by that type can match any of the three and needs a qualifier
      // or a concrete type to pick one.
      DocumentListViewModel(get<DocumentsDao>())
    } binds (arrayOf(HurtModel::class, KoinComponent::class))

@ExternalDefinition("pl.lanrator.ui.screens.downloads.list")
public fun Module.definePlFendedex360UiScreensDownloadsListDownloadsListViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Each request creates a new DownloadsListViewModel, while DownloadsDao and SyncService come
      // from whatever lifetime their own definitions declare.
      DownloadsListViewModel(get<DownloadsDao>(), get<SyncService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.estimatorFresh.details")
public fun Module.definePlFendedex360UiScreensEstimatorFreshDetailsEstimatorFreshDetailsViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      EstimatorFreshDetailsViewModel(get<ApiHurt>(), get<OfferDao>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.estimatorFresh")
public fun Module.definePlFendedex360UiScreensEstimatorFreshEstimatorFreshViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      EstimatorFreshViewModel(get<EstimatorFreshDao>(), get<ConnectivityService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.favorite")
public fun Module.definePlFendedex360UiScreensFavoriteFavoriteViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // FavoriteViewModel pulls six dependencies; each get() runs in argument order on every
      // creation, and the first unresolved one aborts the whole instance.
      FavoriteViewModel(get<UserService>(), get<FavoriteService>(), get<FavoriteDao>(),
      get<OfferOnDemandService>(), get<Baskets>(), get<OfferService>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.filters")
public fun Module.definePlFendedex360UiScreensFiltersFiltersScreenViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // FiltersScreenViewModel takes no constructor arguments, so this factory resolves nothing
      // and cannot fail on a missing binding.
      FiltersScreenViewModel()
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.home")
public fun Module.definePlFendedex360UiScreensHomeHomeScreenViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      // Binding to HurtModel means a request for HurtModel alone matches every definition here, so
      // callers should ask for the concrete view model type.
      HomeScreenViewModel(get<UserService>(), get<ApiHurt>())
    } bind (HurtModel::class)

@ExternalDefinition("pl.lanrator.ui.screens.inbox.details")
public fun Module.definePlFendedex360UiScreensInboxDetailsInboxMessageViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      InboxMessageViewModel(get<ApiHalina>(), get<UserService>())
    } binds (arrayOf(HurtModel::class, KoinComponent::class))

@ExternalDefinition("pl.lanrator.ui.screens.inbox.list")
public fun Module.definePlFendedex360UiScreensInboxListInboxListScreenViewModel(): KoinDefinition<*> =
    factory(qualifier = null) {
      InboxListScreenViewModel(get<ApiHalina>(), get<UserService>())
    } binds (arrayOf(HurtModel::class, KoinComponent::class))
