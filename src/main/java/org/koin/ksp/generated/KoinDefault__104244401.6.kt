package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.DailyOccasionsDao
import pl.lanrator.domain.database.dao.TallerioDao
import pl.lanrator.domain.database.dao.LogisticMinimumExtendedDao
import pl.lanrator.domain.database.dao.NewsDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiMine
import pl.lanrator.domain.services.MailNotificationService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.inbox.list.InboxListScreenViewModel
import pl.lanrator.ui.screens.tallerio.TallerioScreenViewModel
import pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreenViewModel
import pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumViewModel
import pl.lanrator.ui.screens.news.details.NewsDetailsViewModel
import pl.lanrator.ui.screens.news.list.NewsListViewModel
import pl.lanrator.ui.screens.occasions.box.OccasionsScreenViewModel
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesViewModel
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsViewModel
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedViewModel

// Koin factory definitions for the inbox, tallerio, logistic minimum,
// news and occasions screen view models.

@ExternalDefinition("pl.lanrator.ui.screens.inbox.list")
public fun Module.definePlFendedex360UiScreensInboxListInboxListScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		InboxListScreenViewModel(get<ApiHalina>(), get<UserService>(),
			get<MailNotificationService>(), get<AnaliticsService>())
	}

/**
 * Registered as a factory, so every lookup builds a new LeafletScreenViewModel with no shared
 * state between screens. The binds list also lets it be resolved as HurtModel or KoinComponent; a
 * lookup by either type yields this definition too.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tallerio.leaflet")
public fun Module.definePlFendedex360UiScreensTallerioLeafletLeafletScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		LeafletScreenViewModel(get<TallerioDao>(), get<OfferDao>(), get<ApiHurt>(),
			get<UserService>(), get<FilterService>(), get<Baskets>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Constructor arguments are resolved by type in this order. If the constructor changes its
 * parameter order or types, this call must change with it.
 */
@ExternalDefinition("pl.lanrator.ui.screens.tallerio")
public fun Module.definePlFendedex360UiScreensTallerioTallerioScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		TallerioScreenViewModel(get<TallerioDao>(), get<ApiHurt>(), get<Baskets>(),
			get<UserService>(), get<ConnectivityService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Bound only to HurtModel, not KoinComponent, so a lookup by KoinComponent never yields this view
 * model. Adding that bind must match how callers resolve it.
 */
@ExternalDefinition("pl.lanrator.ui.screens.logisticMinimum")
public fun Module.definePlFendedex360UiScreensLogisticMinimumLogisticMinimumViewModel(): KoinDefinition<*> =
	factory { _ ->
		LogisticMinimumViewModel(get<SyncService>(), get<LogisticMinimumExtendedDao>())
	} bind HurtModel::class

/**
 * The string in ExternalDefinition is the package of the view model it defines.
 */
@ExternalDefinition("pl.lanrator.ui.screens.news.details")
public fun Module.definePlFendedex360UiScreensNewsDetailsNewsDetailsViewModel(): KoinDefinition<*> =
	factory { _ ->
		NewsDetailsViewModel(get<NewsDao>(), get<ApiMine>(), get<UserService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

@ExternalDefinition("pl.lanrator.ui.screens.news.list")
public fun Module.definePlFendedex360UiScreensNewsListNewsListViewModel(): KoinDefinition<*> =
	factory { _ ->
		NewsListViewModel(get<NewsDao>(), get<SyncService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Uses the same two dependencies as OccasionsCommuniquesViewModel, but each factory is separate;
 * both resolve SyncService and DailyOccasionsDao on every creation.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.box")
public fun Module.definePlFendedex360UiScreensOccasionsBoxOccasionsScreenViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsScreenViewModel(get<SyncService>(), get<DailyOccasionsDao>())
	} bind HurtModel::class

@ExternalDefinition("pl.lanrator.ui.screens.occasions.list")
public fun Module.definePlFendedex360UiScreensOccasionsListOccasionsCommuniquesViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsCommuniquesViewModel(get<SyncService>(), get<DailyOccasionsDao>())
	} bind HurtModel::class

/**
 * Every get<> call resolves when the factory runs, not when the module loads. A missing
 * DailyOccasionsDao, OfferDao or OfferOnDemandService definition fails only when this view model
 * is first requested.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.products")
public fun Module.definePlFendedex360UiScreensOccasionsProductsOccasionsProductsViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsProductsViewModel(get<DailyOccasionsDao>(), get<OfferDao>(), get<OfferOnDemandService>())
	} binds arrayOf(
		HurtModel::class,
		KoinComponent::class,
	)

/**
 * Only HurtModel is bound here, unlike the products view model above, which also binds
 * KoinComponent.
 */
@ExternalDefinition("pl.lanrator.ui.screens.occasions.productsSelected")
public fun Module.definePlFendedex360UiScreensOccasionsProductsSelectedOccasionsProductsSelectedViewModel(): KoinDefinition<*> =
	factory { _ ->
		OccasionsProductsSelectedViewModel(get<OfferOnDemandService>())
	} bind HurtModel::class
