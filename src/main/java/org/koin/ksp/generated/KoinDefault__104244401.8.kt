package org.koin.ksp.generated

import org.koin.core.component.KoinComponent
import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.meta.annotations.ExternalDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.coupon.ICouponRepository
import pl.lanrator.domain.database.dao.AllPromotionsDao
import pl.lanrator.domain.database.dao.CouponListDao
import pl.lanrator.domain.database.dao.DayHitsDao
import pl.lanrator.domain.database.dao.FinanceDao
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.domain.database.dao.PromotionsDao
import pl.lanrator.domain.database.dao.UserPermissionsDao
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.domain.rest.apiPromotion.ApiPromotion
import pl.lanrator.domain.services.AllPromotionsService
import pl.lanrator.domain.services.CouponService
import pl.lanrator.domain.services.OfferOnDemandService
import pl.lanrator.domain.services.OfferService
import pl.lanrator.domain.services.PromotionsService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.ConnectivityService
import pl.lanrator.ui.base.HurtModel
import pl.lanrator.ui.screens.payments.box.components.PaymentsBoxViewModel
import pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreenViewModel
import pl.lanrator.ui.screens.payments.list.PaymentsListViewModel
import pl.lanrator.ui.screens.payments.platform.PaymentPlatformViewModel
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucViewModel
import pl.lanrator.ui.screens.promotions.modal.PromotionsModalViewModel
import pl.lanrator.ui.screens.promotions.packet.PromotionPacketViewModel

// Koin factory definitions for the payments and promotions view models.

@ExternalDefinition("pl.lanrator.ui.screens.payments.box.components")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsBoxComponentsPaymentsBoxViewModel(): KoinDefinition<*> =
  factory  { PaymentsBoxViewModel(get<FinanceDao>(),get<SyncService>()) }.binds(arrayOf<kotlin.reflect.KClass<*>>(HurtModel::class, KoinComponent::class))
/**
 * Like the box model, this one is also bound to KoinComponent as well as HurtModel, so a lookup by
 * either secondary type can return it; the models below are bound to HurtModel only.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.details")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsDetailsPaymentsDetailsScreenViewModel(): KoinDefinition<*> =
  factory  { PaymentsDetailsScreenViewModel(get<FinanceDao>()) }.binds(arrayOf<kotlin.reflect.KClass<*>>(HurtModel::class, KoinComponent::class))
/**
 * The ExternalDefinition value is the view model's package. Keep it equal to that package when the
 * class moves, since the annotation ties this definition to it.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.list")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsListPaymentsListViewModel(): KoinDefinition<*> =
  factory  { PaymentsListViewModel(get<FinanceDao>(),get<UserPermissionsDao>(),get<SyncService>(),get<UserService>()) }.bind(HurtModel::class)
/**
 * Each factory call builds a fresh instance; nothing is shared between two injections of the same
 * view model.
 */
@ExternalDefinition("pl.lanrator.ui.screens.payments.platform")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPaymentsPlatformPaymentPlatformViewModel(): KoinDefinition<*> =
  factory  { PaymentPlatformViewModel(get<ApiHurt>()) }.bind(HurtModel::class)
/**
 * The ten get calls follow the constructor's parameter order. Each is resolved by type, so every
 * listed type needs a definition in the loaded modules, or creation fails when the model is
 * requested rather than at startup.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.allPromotions")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsAllPromotionsAllPromotionsViewModel(): KoinDefinition<*> =
  factory  { AllPromotionsViewModel(get<SyncService>(),get<AllPromotionsDao>(),get<DayHitsDao>(),get<PromotionsDao>(),get<ConnectivityService>(),get<UserPermissionsDao>(),get<FilterService>(),get<PromotionsService>(),get<AllPromotionsService>(),get<OfferOnDemandService>()) }.bind(HurtModel::class)
/**
 * Baskets and UserService are resolved per creation like the rest. Whether two models see the same
 * instance depends on how those types are defined, not on this factory.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.kuc")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsKucPromotionKucViewModel(): KoinDefinition<*> =
  factory  { PromotionKucViewModel(get<ApiPromotion>(),get<AllPromotionsDao>(),get<OfferDao>(),get<Baskets>(),get<UserService>(),get<ConnectivityService>()) }.bind(HurtModel::class)
/**
 * This model takes thirteen dependencies, both ApiHurt and ApiPromotion among them. Adding or
 * reordering a constructor parameter means changing this argument list to match.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.modal")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsModalPromotionsModalViewModel(): KoinDefinition<*> =
  factory  { PromotionsModalViewModel(get<ApiHurt>(),get<ApiPromotion>(),get<OfferDao>(),get<Baskets>(),get<OfferService>(),get<OfferOnDemandService>(),get<UserService>(),get<ConnectivityService>(),get<ICouponRepository>(),get<CouponService>(),get<CouponListDao>(),get<AllPromotionsDao>(),get<AnaliticsService>()) }.bind(HurtModel::class)
/**
 * This list matches the modal model's without ApiPromotion and Baskets. Keep the two lists in step
 * when shared dependencies change.
 */
@ExternalDefinition("pl.lanrator.ui.screens.promotions.packet")
fun org.koin.core.module.Module.definePlFendedex360UiScreensPromotionsPacketPromotionPacketViewModel(): KoinDefinition<*> =
  factory  { PromotionPacketViewModel(get<ApiHurt>(),get<OfferDao>(),get<OfferService>(),get<OfferOnDemandService>(),get<ConnectivityService>(),get<UserService>(),get<ICouponRepository>(),get<CouponService>(),get<CouponListDao>(),get<AllPromotionsDao>(),get<AnaliticsService>()) }.bind(HurtModel::class)
