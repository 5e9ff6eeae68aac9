package org.koin.ksp.generated

import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.ui.base.HurtModel

// Koin factory definitions for several promotion, sales channel and sales fresh view models,
// together with the private factory functions that build each of them.
private fun definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel = pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel(it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.user.UserService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>())
/**
 * This testlist variant shares its simple class name with the packet PromotionPacketViewModel; the
 * fully qualified names in the factory keep the two definitions apart.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.packet.testlist")
public fun Module.definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModel() : KoinDefinition<*> {
	// factory builds a new instance on every request; bind also registers the result under
	// HurtModel, so a lookup by HurtModel can return this definition alongside the others bound
	// the same way.
	return factory { definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Only AllPromotionsDao is resolved here; the ParametersHolder is accepted to match the factory
 * signature but is not read.
 */
private fun definePlFendedex360UiScreensPromotionsPacketTestlistPromotionPacketViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel = pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketViewModel(it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>())
@ExternalDefinition("pl.lanrator.ui.screens.promotions.price")
public fun Module.definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModelFactory(this,it) } bind(HurtModel::class)
}
private fun definePlFendedex360UiScreensPromotionsPricePromotionPriceViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel = pl.lanrator.ui.screens.promotions.price.PromotionPriceViewModel(it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.database.dao.AllPromotionsDao>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.user.UserService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>())
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.details")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Definitions that read ps need the caller to supply parameters; the ones that ignore ps can be
 * requested without any.
 */
private fun definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusComponentViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel {
	// The String parameter is read before any dependency is resolved
	val s = ps.elementAt<kotlin.String>(0, kotlin.String::class)
	// The constructor takes the String from parameter slot 0 as its last argument, so callers must
	// pass it when requesting this view model; with no parameter at index 0 the lookup fails
	// before any dependency is resolved.
	return pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusComponentViewModel(it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.user.UserService>(), s)
}
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.details")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModelFactory(this,it) } bind(HurtModel::class)
}
private fun definePlFendedex360UiScreensPromotionsWithBonusDetailsPromotionWithBonusDetailsViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel {
	// The String parameter is read before any dependency is resolved
	val s = ps.elementAt<kotlin.String>(0, kotlin.String::class)
	// AnaliticsService is resolved twice, in the first and eighth argument positions; each call
	// goes through the scope again, so the two arguments are the same object only if
	// AnaliticsService is defined as a single.
	return pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsViewModel(it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.rest.ApiHurt>(), it.get<pl.lanrator.domain.database.dao.OfferDao>(), it.get<pl.lanrator.domain.services.OfferService>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.services.OfferOnDemandService>(), it.get<pl.lanrator.domain.utility.ConnectivityService>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.rest.apiPromotion.ApiPromotion>(), it.get<pl.lanrator.domain.user.UserService>(), s)
}
@ExternalDefinition("pl.lanrator.ui.screens.promotions.withBonus.list")
public fun Module.definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * AnaliticsService is requested for both the second and fourth arguments, so keep both lookups in
 * place when reordering the constructor parameters.
 */
private fun definePlFendedex360UiScreensPromotionsWithBonusListPromotionWithBonusViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel = pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusViewModel(it.get<pl.lanrator.domain.rest.ApiHurt>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>(), it.get<pl.lanrator.domain.basket.Baskets>(), it.get<pl.lanrator.domain.analitics.AnaliticsService>())
@ExternalDefinition("pl.lanrator.ui.screens.salesChannel.components.dialogs")
public fun Module.definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelFactory(this,it) } bind(HurtModel::class)
}
private fun definePlFendedex360UiScreensSalesChannelComponentsDialogsModeNotConfiguredDialogViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel = pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialogViewModel(it.get<pl.lanrator.domain.database.dao.ContactsDao>())
@ExternalDefinition("pl.lanrator.ui.screens.salesChannel")
public fun Module.definePlFendedex360UiScreensSalesChannelSalesChannelViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesChannelSalesChannelViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * SalesChannelViewModel takes no dependencies, so this factory resolves nothing from the scope and
 * never fails on a missing definition.
 */
private fun definePlFendedex360UiScreensSalesChannelSalesChannelViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel = pl.lanrator.ui.screens.salesChannel.SalesChannelViewModel()
@ExternalDefinition("pl.lanrator.ui.screens.salesFresh")
public fun Module.definePlFendedex360UiScreensSalesFreshSalesFreshViewModel() : KoinDefinition<*> {
	return factory { definePlFendedex360UiScreensSalesFreshSalesFreshViewModelFactory(this,it) } bind(HurtModel::class)
}
/**
 * Both SalesFreshDao and SyncService must already be defined in a loaded module, or creating this
 * view model throws when it is requested.
 */
private fun definePlFendedex360UiScreensSalesFreshSalesFreshViewModelFactory(it : Scope, ps: ParametersHolder) : pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel = pl.lanrator.ui.screens.salesFresh.SalesFreshViewModel(it.get<pl.lanrator.domain.database.dao.SalesFreshDao>(), it.get<pl.lanrator.domain.synchronization.SyncService>())
