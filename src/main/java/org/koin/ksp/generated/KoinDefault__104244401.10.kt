package org.koin.ksp.generated

import factories.registerFactoryInstance
import kotlin.collections.emptyList
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.velviLio.VelviLioViewModel
import pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsViewModel
import pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsViewModel
import pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsViewModel
import pl.lanrator.ui.screens.tradingActions.list.TradingActionsViewModel
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsViewModel
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetailsViewModel
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailViewModel

/**
 * The package string marks this definition for discovery by module generation. It must match the
 * view model's package, or the definition will not be collected into the module for that package.
 */
@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.hallDetails")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModel():
    KoinDefinition<*> {
  // The definition is a Factory in the root scope with no qualifier, so every resolution builds a
  // new HallDetailsViewModel and no instance is shared. secondaryTypes starts empty, and the bind
  // step below fills it.
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = HallDetailsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModelLambda62, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  // The definition must be registered with the module before the KoinDefinition wrapper is built,
  // because the wrapper and its bind calls act on the returned factory. Binding on an unregistered
  // factory would not affect resolution.
  val factory = def.registerFactoryInstance(this) 
  // Binding adds HurtModel and KoinComponent as extra lookup types for this factory, so a request
  // for either of those types can resolve to this view model. Because several definitions in this
  // file also bind HurtModel, a single get of HurtModel is ambiguous and needs a qualifier or
  // getAll.
  return KoinDefinition(module = this, factory = factory) binds
          arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Each constructor argument is resolved by type from the calling scope. The two gets are
 * independent, so if either type is missing from the graph, resolution fails when this view model
 * is requested, not when the module loads. The parameter holder is not read, so values passed at
 * injection time are ignored.
 */
private fun definePlFendedex360UiScreensVelviLioDetailsHallDetailsHallDetailsViewModelLambda62(
        scope: Scope, 
        parameterHolder: ParametersHolder): HallDetailsViewModel = HallDetailsViewModel(scope.get(),
        scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.velviLio.details.storeDetails")
public fun Module.definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = StoreDetailsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  // Only HurtModel is added here, not KoinComponent, so looking this view model up as
  // KoinComponent will not match this definition.
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

private fun definePlFendedex360UiScreensVelviLioDetailsStoreDetailsStoreDetailsViewModelLambda64(
        scope: Scope, 
        parameterHolder: ParametersHolder): StoreDetailsViewModel = StoreDetailsViewModel(scope.get(),
        scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.velviLio")
public fun Module.definePlFendedex360UiScreensVelviLioVelviLioViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = VelviLioViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensVelviLioVelviLioViewModelLambda65, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

/**
 * Six arguments are taken in constructor order, each by its inferred parameter type. If two
 * parameters share a type, they receive whatever that type resolves to, and the order here does
 * not make them differ.
 */
private fun definePlFendedex360UiScreensVelviLioVelviLioViewModelLambda65(
        scope: Scope, 
        parameterHolder: ParametersHolder): VelviLioViewModel = VelviLioViewModel(scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.tradingActions.details")
public fun Module.definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = TradingActionDetailsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModelLambda84, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  // This binds the same two extra types as the hall details definition. Keep the pairs consistent
  // if callers collect view models by KoinComponent.
  return KoinDefinition(module = this, factory = factory) binds
          arrayOf(HurtModel::class, KoinComponent::class)
}

private fun definePlFendedex360UiScreensTradingActionsDetailsTradingActionDetailsViewModelLambda84(
        scope: Scope, 
        parameterHolder: ParametersHolder): TradingActionDetailsViewModel =
        TradingActionDetailsViewModel(scope.get(), scope.get(), scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.tradingActions.list")
public fun Module.definePlFendedex360UiScreensTradingActionsListTradingActionsViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = TradingActionsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensTradingActionsListTradingActionsViewModelLambda85, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

private fun definePlFendedex360UiScreensTradingActionsListTradingActionsViewModelLambda85(
        scope: Scope, 
        parameterHolder: ParametersHolder): TradingActionsViewModel = TradingActionsViewModel(scope.get(),
        scope.get(),
        scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.userData.additionalPaymentTerms")
public fun Module.definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = AdditionalPaymentTermsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

/**
 * There is a single dependency, resolved by type. Parameters given at injection time are not
 * passed through.
 */
private fun definePlFendedex360UiScreensUserDataAdditionalPaymentTermsAdditionalPaymentTermsViewModelLambda89(
        scope: Scope, 
        parameterHolder: ParametersHolder): AdditionalPaymentTermsViewModel =
        AdditionalPaymentTermsViewModel(scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.userData.currentContractor")
public fun Module.definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = CurrentContractorViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) binds
          arrayOf(HurtModel::class, KoinComponent::class)
}

/**
 * Five scope lookups run in argument order. A failure in any one of them aborts construction, and
 * the remaining lookups do not run.
 */
private fun definePlFendedex360UiScreensUserDataCurrentContractorCurrentContractorViewModelLambda88(
        scope: Scope, 
        parameterHolder: ParametersHolder): CurrentContractorViewModel = CurrentContractorViewModel(scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.userData.payerDetails")
public fun Module.definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModel():
    KoinDefinition<*> {
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = UserPayerDetailsViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModelLambda87, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

private fun definePlFendedex360UiScreensUserDataPayerDetailsUserPayerDetailsViewModelLambda87(
        scope: Scope, 
        parameterHolder: ParametersHolder): UserPayerDetailsViewModel = UserPayerDetailsViewModel(scope.get())

@ExternalDefinition("pl.lanrator.ui.screens.userData.responsibleDepartmentDetails")
public fun Module.definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModel():
    KoinDefinition<*> {
  // The last definition follows the same pattern: a root-scope factory with no qualifier. Its only
  // secondary type is HurtModel, which is added by the bind call below.
  val def = BeanDefinition(
          scopeQualifier = ScopeRegistry.rootScopeQualifier,
          primaryType = ResponsibleDepartmentDetailViewModel::class, 
          qualifier = null,
          definition = ::definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModelLambda90, 
          kind = Kind.Factory, 
          secondaryTypes = emptyList())
  val factory = def.registerFactoryInstance(this) 
  return KoinDefinition(module = this, factory = factory) bind HurtModel::class
}

private fun definePlFendedex360UiScreensUserDataResponsibleDepartmentDetailsResponsibleDepartmentDetailViewModelLambda90(
        scope: Scope, 
        parameterHolder: ParametersHolder): ResponsibleDepartmentDetailViewModel =
        ResponsibleDepartmentDetailViewModel(scope.get())
