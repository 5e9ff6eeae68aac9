package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.database.dao.AssortmentDao
import pl.lanrator.domain.database.dao.DeliveryDayScheduleDao
import pl.lanrator.domain.database.dao.DeliveryEtaDao
import pl.lanrator.domain.database.dao.DeliveryStatisticsDao
import pl.lanrator.domain.database.dao.DocumentsDao
import pl.lanrator.domain.database.dao.LogisticalMinimumDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsViewModel
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListViewModel
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledViewModel
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsViewModel
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsViewModel
import pl.lanrator.ui.screens.documents.details.DocumentDetailsViewModel
import pl.lanrator.ui.screens.documents.details.components.pdf.DocumentPdfViewModel

/**
 * The ExternalDefinition value is the package of the view model, which lets a module declared for
 * that package pick up this definition.
 */
@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.details")
public fun Module.definePlFendedex360UiScreensDeliveryEtaDetailsDeliveryEtaDetailsViewModel(): KoinDefinition<*> {
	// factory builds a new view model on every resolution, so no state is shared between screens;
	// bind adds HurtModel as an extra lookup type alongside the concrete class.
	return factory(definition = ::deliveryEtaDetailsViewModelFactory).bind(HurtModel::class)
}

/**
 * parametersHolder is never read, so parameters passed at injection time are ignored and every
 * dependency comes from the scope. Each get throws if its type has no definition, so all four must
 * be registered before this view model is requested.
 */
private fun deliveryEtaDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryEtaDetailsViewModel {
	// Arguments are positional, so their order has to match the constructor; swapping two DAOs of
	// different types would fail to compile, but two of the same type would not.
	return DeliveryEtaDetailsViewModel(
		scope.get<AssortmentDao>(),
		scope.get<DeliveryEtaDao>(),
		scope.get<SyncService>(),
		scope.get<OfferDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.eta.list")
public fun Module.definePlFendedex360UiScreensDeliveryEtaListDeliveryEtaListViewModel(): KoinDefinition<*> {
	// binds registers the definition under both HurtModel and KoinComponent, so a lookup by either
	// type also builds a DeliveryEtaListViewModel; the concrete class stays resolvable as well.
	return factory(definition = ::deliveryEtaListViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

private fun deliveryEtaListViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryEtaListViewModel {
	return DeliveryEtaListViewModel(
		scope.get<DeliveryEtaDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.details.components")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleDetailsComponentsDeliveryScreenViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryScreenViewModelFactory).bind(HurtModel::class)
}

private fun deliveryScreenViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryScreenViewModel {
	// Both DAOs come from the scope, so they follow whatever lifetime their own definitions give
	// them.
	return DeliveryScreenViewModel(
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<AssortmentDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.list.components")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleListComponentsLogisticalMinimumFullfilledViewModel(): KoinDefinition<*> {
	return factory(definition = ::logisticalMinimumFullfilledViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

private fun logisticalMinimumFullfilledViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): LogisticalMinimumFullfilledViewModel {
	return LogisticalMinimumFullfilledViewModel(
		scope.get<OfferDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.schedule.list")
public fun Module.definePlFendedex360UiScreensDeliveryScheduleListDeliveryScheduleViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryScheduleViewModelFactory).bind(HurtModel::class)
}

private fun deliveryScheduleViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryScheduleViewModel {
	// DeliveryDayScheduleDao is resolved twice, for the second and third constructor arguments;
	// whether both calls return the same instance depends on how that DAO is registered, not on
	// this file.
	return DeliveryScheduleViewModel(
		scope.get<LogisticalMinimumDao>(),
		scope.get<AssortmentDao>(),
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<DeliveryDayScheduleDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.statistic.box")
public fun Module.definePlFendedex360UiScreensDeliveryStatisticBoxDeliveryStatisticsViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryStatisticsViewModelFactory).bind(HurtModel::class)
}

private fun deliveryStatisticsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryStatisticsViewModel {
	return DeliveryStatisticsViewModel(
		scope.get<DeliveryStatisticsDao>(),
		scope.get<SyncService>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.delivery.statistic.details")
public fun Module.definePlFendedex360UiScreensDeliveryStatisticDetailsDeliveryStatisticsDetailsViewModel(): KoinDefinition<*> {
	return factory(definition = ::deliveryStatisticsDetailsViewModelFactory).bind(HurtModel::class)
}

private fun deliveryStatisticsDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DeliveryStatisticsDetailsViewModel {
	return DeliveryStatisticsDetailsViewModel(
		scope.get<DeliveryStatisticsDao>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.documents.details.components.pdf")
public fun Module.definePlFendedex360UiScreensDocumentsDetailsComponentsPdfDocumentPdfViewModel(): KoinDefinition<*> {
	return factory(definition = ::documentPdfViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

private fun documentPdfViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DocumentPdfViewModel {
	// Only ApiHurt is injected, so building this view model needs the REST client registered, not
	// any DAO.
	return DocumentPdfViewModel(
		scope.get<ApiHurt>(),
	)
}
@ExternalDefinition("pl.lanrator.ui.screens.documents.details")
public fun Module.definePlFendedex360UiScreensDocumentsDetailsDocumentDetailsViewModel(): KoinDefinition<*> {
	// Like the other binds calls, resolving KoinComponent alone is ambiguous among every
	// definition bound to it here.
	return factory(definition = ::documentDetailsViewModelFactory).binds(arrayOf(HurtModel::class, KoinComponent::class))
}

private fun documentDetailsViewModelFactory(scope: Scope, parametersHolder: ParametersHolder): DocumentDetailsViewModel {
	return DocumentDetailsViewModel(
		scope.get<DocumentsDao>(),
	)
}
