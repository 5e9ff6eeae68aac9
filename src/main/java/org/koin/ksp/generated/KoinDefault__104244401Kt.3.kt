package org.koin.ksp.generated

import com.google.gson.Gson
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
import pl.lanrator.domain.database.DbService
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DashboardDao
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.database.dao.DebugViewDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.Query
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.dashboard.DashboardViewModel
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueViewModel
import pl.lanrator.ui.screens.deals.details.DealsDetailsViewModel
import pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsViewModel
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsViewModel
import pl.lanrator.ui.screens.deals.list.DealsListViewModel
import pl.lanrator.ui.screens.debug.DebugDatabaseViewModel
import pl.lanrator.ui.screens.debug.DebugTabQueriesViewModel
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxViewModel

// Each definition function registers a root-scope factory for a view model and binds it to its
// interfaces; each factory function fetches the view model's dependencies from the scope.

@ExternalDefinition("pl.lanrator.ui.screens.dashboard")
public fun Module.definePlFendedex360UiScreensDashboardDashboardViewModel():
        KoinDefinition<*> {
    // Factory scope means every request builds a fresh view model with no shared state between
    // screens. Binding to HurtModel lets callers resolve it through that supertype as well as
    // through its own class.
    return factory(definition = ::createDashboardViewModel) bind HurtModel::class
}

/**
 * Dependencies are fetched without qualifiers, so each type must have exactly one unqualified
 * definition reachable from the requesting scope. A missing one throws when the view model is
 * first requested, not when the module loads. The parameter holder is unused here.
 */
private fun createDashboardViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DashboardViewModel = DashboardViewModel(scope.get<ApiHurt>(qualifier = null, parameters = null),
    scope.get<DashboardDao>(qualifier = null, parameters = null),
    scope.get<AssortmentDao>(qualifier = null, parameters = null),
    scope.get<Baskets>(qualifier = null, parameters = null),
    scope.get<ConnectivityService>(qualifier = null, parameters = null),
    scope.get<UserService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.dashboard.tutorialQueue")
public fun
        /**
         * The annotation value names the package this definition belongs to, and the same package
         * may carry several definitions, as the two debug view models show.
         */
        Module.definePlFendedex360UiScreensDashboardTutorialQueueInformationQueueViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createInformationQueueViewModel) bind HurtModel::class
}

private
        fun createInformationQueueViewModel(scope: Scope, parameterHolder: ParametersHolder):
        InformationQueueViewModel =
        InformationQueueViewModel(scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details")
public fun Module.definePlFendedex360UiScreensDealsDetailsDealsDetailsViewModel():
        KoinDefinition<*> {
    // Unlike the dashboard and debug models, the deals view models are also bound to
    // KoinComponent. A lookup by KoinComponent or HurtModel then sees several candidates, so
    // resolving by either supertype alone is ambiguous and callers should ask for the concrete
    // class.
    return factory(definition = ::createDealsDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private
        fun createDealsDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsDetailsViewModel = DealsDetailsViewModel(scope.get<DealsDao>(qualifier = null,
    parameters = null), scope.get<OfferDao>(qualifier = null, parameters = null),
    scope.get<ApiHurt>(qualifier = null, parameters = null),
    scope.get<OfferOnDemandService>(qualifier = null, parameters = null),
    scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details.freshFruit")
public fun
        Module.definePlFendedex360UiScreensDealsDetailsFreshFruitDealsFreshFruitDetailsViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDealsFreshFruitDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private fun
        createDealsFreshFruitDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsFreshFruitDetailsViewModel = DealsFreshFruitDetailsViewModel(scope.get<ApiHurt>(qualifier
        = null, parameters = null), scope.get<OfferDao>(qualifier = null, parameters = null),
        scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.details.freshMeat")
public fun
        Module.definePlFendedex360UiScreensDealsDetailsFreshMeatDealsFreshMeatDetailsViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDealsFreshMeatDetailsViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private fun
        createDealsFreshMeatDetailsViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsFreshMeatDetailsViewModel = DealsFreshMeatDetailsViewModel(scope.get<OfferDao>(qualifier
        = null, parameters = null), scope.get<ApiHurt>(qualifier = null, parameters = null),
        scope.get<AnaliticsService>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.deals.list")
public fun Module.definePlFendedex360UiScreensDealsListDealsListViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDealsListViewModel) binds
        arrayOf(HurtModel::class, KoinComponent::class)
}

private
        fun createDealsListViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DealsListViewModel = DealsListViewModel(scope.get<DealsDao>(qualifier = null, parameters =
        null))

@ExternalDefinition("pl.lanrator.ui.screens.debug")
public fun Module.definePlFendedex360UiScreensDebugDebugDatabaseViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDebugDatabaseViewModel) bind HurtModel::class
}

// The query is taken from the first injection parameter.
private
        /**
         * Reads the query from position 0 of the injection parameters, so the caller must pass a
         * Query as the first parameter when requesting this view model. If no parameter is passed,
         * or the first one is not a Query, resolution fails at request time instead of at module
         * load.
         */
        fun createDebugDatabaseViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DebugDatabaseViewModel = DebugDatabaseViewModel(parameterHolder.elementAt<Query>(0, Query::class),
    scope.get<DbService>(qualifier = null, parameters = null),
    scope.get<Gson>(qualifier = null, parameters = null))

/**
 * This shares its package annotation with the database debug model but takes no injection
 * parameters, so it can be requested without arguments.
 */
@ExternalDefinition("pl.lanrator.ui.screens.debug")
public fun Module.definePlFendedex360UiScreensDebugDebugTabQueriesViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDebugTabQueriesViewModel) bind HurtModel::class
}

private
        fun createDebugTabQueriesViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DebugTabQueriesViewModel = DebugTabQueriesViewModel(scope.get<DbService>(qualifier = null,
    parameters = null), scope.get<DebugViewDao>(qualifier = null, parameters = null),
    scope.get<Gson>(qualifier = null, parameters = null))

@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.box")
public fun Module.definePlFendedex360UiScreensDeliveryEtaBoxDeliveryEtaBoxViewModel():
        KoinDefinition<*> {
    return factory(definition = ::createDeliveryEtaBoxViewModel) bind HurtModel::class
}

private
        /**
         * All four collaborators are resolved afresh on each request. Whether they are shared
         * instances depends on how those types are defined, not on this factory.
         */
        fun createDeliveryEtaBoxViewModel(scope: Scope, parameterHolder: ParametersHolder):
        DeliveryEtaBoxViewModel = DeliveryEtaBoxViewModel(scope.get<DeliveryEtaDao>(qualifier =
        null, parameters = null), scope.get<AssortmentDao>(qualifier = null, parameters = null),
        scope.get<SyncService>(qualifier = null, parameters = null),
        scope.get<OfferDao>(qualifier = null, parameters = null))
