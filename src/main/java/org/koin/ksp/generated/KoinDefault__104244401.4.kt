package org.koin.ksp.generated

import di.definitions.KoinDefinitionRouterA
import di.definitions.KoinDefinitionRouterB
import di.definitions.KoinDefinitionRouterC
import kotlin.reflect.KClass
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import android.content.Context
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.ComplaintsDao
import pl.lanrator.domain.database.dao.ConcessionsDao
import pl.lanrator.domain.database.dao.ContactsDao
import pl.lanrator.domain.database.dao.ContractorDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.ApiHurtFiles
import pl.lanrator.domain.services.ContractorService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.DownloadService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.complaints.box.ComplaintBoxViewModel
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsViewModel
import pl.lanrator.ui.screens.complaints.list.ComplaintsListViewModel
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel
import pl.lanrator.ui.screens.concession.ConcessionViewModel
import pl.lanrator.ui.screens.contact.ContactViewModel
import pl.lanrator.ui.screens.contractor.ContractorViewModel
import pl.lanrator.ui.screens.coupons.CouponsListViewModel
import pl.lanrator.ui.screens.coupons.components.bottomSheet.CouponListBottomSheetViewModel
import registration.FactoryRegistration

/**
 * Instance Factory for ComplaintBoxViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsBoxComplaintBoxViewModelLambda13(holder: ParametersHolder) : ComplaintBoxViewModel {
    // Each get resolves at creation time; a missing ComplaintsDao or SyncService definition fails
    // here, when the view model is requested, not at module load.
    return ComplaintBoxViewModel(
        complaintsDao = get<ComplaintsDao>(),
        synchronizationService = get<SyncService>(),
    )
}

/**
 * Factory for ComplaintDetailsViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.details")
fun Module.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModel() : KoinDefinition<*> {
    // The router and its integer select the instance lambda for this definition; the pair must
    // keep pointing at the ComplaintDetailsViewModel lambda, since the BeanDefinition's class is
    // not checked against what that lambda returns.
    val definition = KoinDefinitionRouterA(0)
    // Registering on the root scope qualifier makes the definition resolvable from any scope that
    // falls back to root.
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    // Factory kind creates a new instance on every get, so no view model instance is shared
    // between screens.
    val kind = Kind.Factory
    // The secondary types list starts empty; extra lookup types are added afterwards by bind or
    // binds on the returned definition.
    val list = emptyList<KClass<*>>()
    // The module is passed so the created factory is registered in this module when it is built.
    val factory: FactoryInstanceFactory<*> = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, ComplaintDetailsViewModel::class, null, definition, kind, list),
        this
    )
    // The second binding lets the same definition be looked up as HurtModel or as KoinComponent;
    // each lookup resolves through this factory, so the generated type stays reachable under both.
    return KoinDefinition(this, factory).binds(arrayOf(
        HurtModel::class,
        KoinComponent::class
    ))
}

/**
 * Instance Factory for ComplaintDetailsViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsDetailsComplaintDetailsViewModelLambda14(holder: ParametersHolder) : ComplaintDetailsViewModel {
    // Dependencies are resolved in argument order, so the first unresolvable one determines the
    // reported error.
    return ComplaintDetailsViewModel(
        api = get<ApiHurt>(),
        downloadService = get<DownloadService>(),
        offerDao = get<OfferDao>(),
        connectivityService = get<ConnectivityService>(),
    )
}

/**
 * Factory for ComplaintsListViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.list")
fun Module.definePlFendedex360UiScreensComplaintsListComplaintsListViewModel() : KoinDefinition<*> {
    // Router A with index 4 must resolve to the ComplaintsListViewModel lambda; a mismatched index
    // would build a different type under this class key.
    val definition = KoinDefinitionRouterA(4)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, ComplaintsListViewModel::class, null, definition, kind, list),
        this
    )
    // The cast narrows the wildcard definition so that bind accepts HurtModel; it only holds while
    // ComplaintsListViewModel is a HurtModel, and a change to its supertypes turns this into a
    // runtime failure instead of a compile error.
    @Suppress("UNCHECKED_CAST")
    return (KoinDefinition(this, factory) as KoinDefinition<out HurtModel>).bind(HurtModel::class)
}

/**
 * Instance Factory for ComplaintsListViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsListComplaintsListViewModelLambda15(holder: ParametersHolder) : ComplaintsListViewModel {
    return ComplaintsListViewModel(
        complaintsDao = get<ComplaintsDao>(),
        synchronizationService = get<SyncService>(),
        api = get<ApiHurt>(),
        filterService = get<FilterService>(),
        downloadService = get<DownloadService>(),
    )
}

/**
 * Factory for NewComplaintViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.complaints.newComplaint")
fun Module.definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModel() : KoinDefinition<*> {
    // Router C with index 26 routes to the NewComplaintViewModel lambda; indices are shared across
    // routers, so the router and the number together identify the target.
    val definition = KoinDefinitionRouterC(26)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory: FactoryInstanceFactory<*> = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, NewComplaintViewModel::class, null, definition, kind, list),
        this
    )
    return KoinDefinition(this, factory).binds(arrayOf(
        HurtModel::class,
        KoinComponent::class
    ))
}

/**
 * Instance Factory for NewComplaintViewModel
 */
private fun Scope.definePlFendedex360UiScreensComplaintsNewComplaintNewComplaintViewModelLambda16(holder: ParametersHolder) : NewComplaintViewModel {
    // Context is resolved from the container like any other dependency, so an Android Context
    // definition must be present, which is usually supplied by the application start-up.
    return NewComplaintViewModel(
        api = get<ApiHurt>(),
        apiHurtFiles = get<ApiHurtFiles>(),
        userService = get<UserService>(),
        contactsDao = get<ContactsDao>(),
        context = get<Context>(),
    )
}

/**
 * Factory for ConcessionViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.concession")
fun Module.definePlFendedex360UiScreensConcessionConcessionViewModel() : KoinDefinition<*> {
    // Router B with index 28 selects the ConcessionViewModel lambda.
    val definition = KoinDefinitionRouterB(28)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory: FactoryInstanceFactory<*> = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, ConcessionViewModel::class, null, definition, kind, list),
        this
    )
    return KoinDefinition(this, factory).binds(arrayOf(
        HurtModel::class,
        KoinComponent::class
    ))
}

/**
 * Instance Factory for ConcessionViewModel
 */
private fun Scope.definePlFendedex360UiScreensConcessionConcessionViewModelLambda22(holder: ParametersHolder) : ConcessionViewModel {
    return ConcessionViewModel(
        concessionsDao = get<ConcessionsDao>(),
        synchronizationService = get<SyncService>(),
    )
}

/**
 * Factory for ContactViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.contact")
fun Module.definePlFendedex360UiScreensContactContactViewModel() : KoinDefinition<*> {
    // Router A with index 3 selects the ContactViewModel lambda.
    val definition = KoinDefinitionRouterA(3)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, ContactViewModel::class, null, definition, kind, list),
        this
    )
    // The unchecked cast is sound only while ContactViewModel extends HurtModel; bind is checked
    // against the cast type, not the registered class.
    @Suppress("UNCHECKED_CAST")
    return (KoinDefinition(this, factory) as KoinDefinition<out HurtModel>).bind(HurtModel::class)
}

/**
 * Instance Factory for ContactViewModel
 */
private fun Scope.definePlFendedex360UiScreensContactContactViewModelLambda17(holder: ParametersHolder) : ContactViewModel {
    return ContactViewModel(
        contactsRepository = get<ContactsDao>(),
        synchronizationService = get<SyncService>(),
        userService = get<UserService>(),
    )
}

/**
 * Factory for ContractorViewModel
 * Binds: HurtModel, KoinComponent
 */
@ExternalDefinition("pl.lanrator.ui.screens.contractor")
fun Module.definePlFendedex360UiScreensContractorContractorViewModel() : KoinDefinition<*> {
    // Router A with index 23 selects the ContractorViewModel lambda.
    val definition = KoinDefinitionRouterA(23)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory: FactoryInstanceFactory<*> = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, ContractorViewModel::class, null, definition, kind, list),
        this
    )
    return KoinDefinition(this, factory).binds(arrayOf(
        HurtModel::class,
        KoinComponent::class
    ))
}

/**
 * Instance Factory for ContractorViewModel
 */
private fun Scope.definePlFendedex360UiScreensContractorContractorViewModelLambda20(holder: ParametersHolder) : ContractorViewModel {
    return ContractorViewModel(
        contractorDao = get<ContractorDao>(),
        userService = get<UserService>(),
        synchronizationService = get<SyncService>(),
        contractorService = get<ContractorService>(),
    )
}

/**
 * Factory for CouponListBottomSheetViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.coupons.components.bottomSheet")
fun Module.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModel() : KoinDefinition<*> {
    // Router C with index 16 selects the CouponListBottomSheetViewModel lambda.
    val definition = KoinDefinitionRouterC(16)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, CouponListBottomSheetViewModel::class, null, definition, kind, list),
        this
    )
    // The cast narrows the wildcard so bind compiles; it relies on CouponListBottomSheetViewModel
    // extending HurtModel, which the compiler no longer verifies here.
    @Suppress("UNCHECKED_CAST")
    return (KoinDefinition(this, factory) as KoinDefinition<out HurtModel>).bind(HurtModel::class)
}

/**
 * Instance Factory for CouponListBottomSheetViewModel
 */
private fun Scope.definePlFendedex360UiScreensCouponsComponentsBottomSheetCouponListBottomSheetViewModelLambda43(holder: ParametersHolder) : CouponListBottomSheetViewModel {
    // Nine dependencies are resolved on every creation because the kind is Factory; none of them
    // are cached by this lambda.
    return CouponListBottomSheetViewModel(
        basketsRepository = get<Baskets>(),
        api = get<ApiHurt>(),
        synchronizationService = get<SyncService>(),
        couponRepository = get<ICouponRepository>(),
        couponService = get<CouponService>(),
        userService = get<UserService>(),
        couponListDao = get<CouponListDao>(),
        offerDao = get<OfferDao>(),
        connectivityService = get<ConnectivityService>(),
    )
}

/**
 * Factory for CouponsListViewModel
 * Binds: HurtModel
 */
@ExternalDefinition("pl.lanrator.ui.screens.coupons")
fun Module.definePlFendedex360UiScreensCouponsCouponsListViewModel() : KoinDefinition<*> {
    // Router B with index 12 selects the CouponsListViewModel lambda.
    val definition = KoinDefinitionRouterB(12)
    val rootScopeQualifier: StringQualifier = ScopeRegistry.rootScopeQualifier
    val kind = Kind.Factory
    val list = emptyList<KClass<*>>()
    val factory = FactoryRegistration.createFactory(
        BeanDefinition(rootScopeQualifier, CouponsListViewModel::class, null, definition, kind, list),
        this
    )
    // Unchecked for the same reason: CouponsListViewModel must remain a HurtModel or lookups
    // through HurtModel fail when resolved.
    @Suppress("UNCHECKED_CAST")
    return (KoinDefinition(this, factory) as KoinDefinition<out HurtModel>).bind(HurtModel::class)
}

/**
 * Instance Factory for CouponsListViewModel
 */
private fun Scope.definePlFendedex360UiScreensCouponsCouponsListViewModelLambda44(holder: ParametersHolder) : CouponsListViewModel {
    // The holder parameter is unused, so any parameters passed at injection are ignored by this
    // constructor call.
    return CouponsListViewModel(
        basketsRepository = get<Baskets>(),
        synchronizationService = get<SyncService>(),
        couponRepository = get<ICouponRepository>(),
        couponService = get<CouponService>(),
        couponListDao = get<CouponListDao>(),
        userService = get<UserService>(),
        analiticsService = get<AnaliticsService>(),
    )
}
