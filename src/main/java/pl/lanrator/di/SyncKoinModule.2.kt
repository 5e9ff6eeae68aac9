package pl.lanrator.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import pl.lanrator.domain.synchronization.tasks.AlertsSyncTask
import pl.lanrator.domain.synchronization.tasks.AnaliticsCleanUpTask
import pl.lanrator.domain.synchronization.tasks.AnaliticsInteractionLoginTask
import pl.lanrator.domain.synchronization.tasks.BasketOnlineRunWithRecalculate
import pl.lanrator.domain.synchronization.tasks.DailyOccasionSyncTask
import pl.lanrator.domain.synchronization.tasks.DashboardTradingActionsSyncTask
import pl.lanrator.domain.synchronization.tasks.DayHitsSyncTask
import pl.lanrator.domain.synchronization.tasks.EventWrapperSyncTask
import pl.lanrator.domain.synchronization.tasks.LastOrderSyncTask
import pl.lanrator.domain.synchronization.tasks.OfferRecomendationsDeliverySyncTask
import pl.lanrator.domain.synchronization.tasks.ProductsBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.PromotionHasProductInStockSyncTask
import pl.lanrator.domain.synchronization.tasks.SalesRepOrderHistorySyncTask
import pl.lanrator.domain.synchronization.tasks.SalesStatisticsBoxSyncTask
import pl.lanrator.domain.synchronization.tasks.UserGetRankTypeSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.OfferSalesRepSyncTask
import pl.lanrator.domain.synchronization.tasks.salesRepresentative.SalesRepVisitsSyncTask

/**
 * Each get() is resolved by Koin from the current scope when the task is built. The call fails at
 * that point if no definition matches the parameter's type.
 */
private fun Scope.createDayHitsSyncTask(): DayHitsSyncTask = DayHitsSyncTask(
	halinaApi = get(),
	dayHitsDao = get(),
	userService = get(),
)

private fun Scope.createDailyOccasionSyncTask(): DailyOccasionSyncTask = DailyOccasionSyncTask(
	apiPromotion = get(),
	dailyOccasionsDao = get(),
	userService = get(),
)

/**
 * BasketOnlineRunWithRecalculate receives only baskets. It does not depend on userService or any
 * API client, unlike most tasks here.
 */
private fun Scope.createBasketOnlineRunWithRecalculate(): BasketOnlineRunWithRecalculate = BasketOnlineRunWithRecalculate(
	baskets = get()
)

private fun Scope.createProductsBoxSyncTask(): ProductsBoxSyncTask = ProductsBoxSyncTask(
	hurt = get(),
	boxProductsDao = get(),
	userService = get(),
)

private fun Scope.createAlertsSyncTask(): AlertsSyncTask = AlertsSyncTask(
		halinaApi = get(),
		alertDao = get(),
		userService = get(),
)

/**
 * This is the only factory that asks for both apiSync and apiSalesRep. Removing either definition
 * from the graph breaks only this task.
 */
private fun Scope.createLastOrderSyncTask(): LastOrderSyncTask = LastOrderSyncTask(
		apiSync = get(),
		apiSalesRep = get(),
		lastOrderDao = get(),
		userService = get(),
)

/**
 * The clean-up task receives only analiticsDao. It works on local data without an API client or
 * userService.
 */
private fun Scope.createAnaliticsCleanUpTask(): AnaliticsCleanUpTask = AnaliticsCleanUpTask(
	analiticsDao = get()
)

private fun Scope.createAnaliticsInteractionLoginTask(): AnaliticsInteractionLoginTask = AnaliticsInteractionLoginTask(
	analiticsService = get()
)

private fun Scope.createDashboardTradingActionsSyncTask(): DashboardTradingActionsSyncTask = DashboardTradingActionsSyncTask(
		apiKnowMoreCms = get(),
		userService = get(),
		tradingActionsDao = get(),
)

private fun Scope.createUserGetRankTypeSyncTask(): UserGetRankTypeSyncTask = UserGetRankTypeSyncTask(
	apiSync = get(),
	userRankTypeDao = get()
)

private fun Scope.createEventWrapperSyncTask(): EventWrapperSyncTask = EventWrapperSyncTask(
	userService = get(),
	analiticsService = get(),
	userSessionDao = get()
)

private fun Scope.createPromotionHasProductInStockSyncTask(): PromotionHasProductInStockSyncTask = PromotionHasProductInStockSyncTask(
	allPromotionsDao = get()
)

/**
 * Like EventWrapperSyncTask, this task reads userSessionDao. Both tasks depend on that definition
 * being present in the same scope.
 */
private fun Scope.createSalesRepVisitsSyncTask(): SalesRepVisitsSyncTask = SalesRepVisitsSyncTask(
	apiSalesRep = get(),
	userSessionDao = get(),
	visitsDao = get(),
	userService = get()
)

/**
 * deltaDao is injected alongside orderHistoryDao. Adding it to this constructor made the delta
 * definition a hard requirement for building this task.
 */
private fun Scope.createSalesRepOrderHistorySyncTask(): SalesRepOrderHistorySyncTask = SalesRepOrderHistorySyncTask(
	userService = get(),
	apiSalesRep = get(),
	orderHistoryDao = get(),
	deltaDao = get()
)

private fun Scope.createSalesStatisticsBoxSyncTask(): SalesStatisticsBoxSyncTask = SalesStatisticsBoxSyncTask(
	salesRepApi = get(),
	userService = get(),
	salesStatisticsDao = get(),
)

/**
 * Offer data for sales reps goes through offerService and tableSwapDao rather than directly
 * through an API client. Koin must be able to build both before this task can be created.
 */
private fun Scope.createOfferSalesRepSyncTask(): OfferSalesRepSyncTask = OfferSalesRepSyncTask(
	tableSwapDao = get(),
	offerService = get(),
	userService = get(),
)

private fun Scope.createOfferRecomendationsDeliverySyncTask(): OfferRecomendationsDeliverySyncTask = OfferRecomendationsDeliverySyncTask(
	hurt = get(),
	salesRepApi = get(),
	userService = get(),
	offerDao = get()
)

/**
 * The provide functions take a Scope and a ParametersHolder, which is the shape of a Koin
 * definition lambda, so they can be passed to a definition by reference. The params argument is
 * never read, so values supplied at injection time do not reach the task.
 */
fun provideAllPromotionsSyncTask(scope:Scope,params: ParametersHolder) = scope.createAllPromotionsSyncTask()

fun provideDailyOccasionSyncTask(scope: Scope,params: ParametersHolder) = scope.createDailyOccasionSyncTask()

fun provideContactPhSyncTask(scope: Scope,params: ParametersHolder) = scope.createContactPhSyncTask()

fun provideOfferSalesRepSyncTask(scope: Scope,params: ParametersHolder) = scope.createOfferSalesRepSyncTask()

fun providePromotionHasProductInStockSyncTask(scope: Scope, param: ParametersHolder) = scope.createPromotionHasProductInStockSyncTask()

fun provideCouponListSyncTask(scope: Scope,params: ParametersHolder) = scope.createCouponListSyncTask()

fun provideAllPromotionsHallSyncTask(scope: Scope,params: ParametersHolder) = scope.createAllPromotionsHallSyncTask()

fun provideDocumentsSyncTask(scope: Scope,params: ParametersHolder) = scope.createDocumentsSyncTask()

fun provideProductsBoxSyncTask(scope: Scope,params: ParametersHolder) = scope.createProductsBoxSyncTask()

fun provideSalesFreshSyncTask(scope: Scope,params: ParametersHolder) = scope.createSalesFreshSyncTask()

/**
 * The sync scope service is created through the same provider shape as the tasks. Its holder
 * argument is likewise ignored.
 */
fun provideSyncScopeService(scope: Scope, holder: ParametersHolder) = scope.createSyncScopeService()

fun provideRegulationsSyncTask(scope: Scope, params: ParametersHolder) = scope.createRegulationsSyncTask()

fun provideDashboardTradingActionsSyncTask(scope: Scope,params: ParametersHolder) = scope.createDashboardTradingActionsSyncTask()

fun provideLogisticalMinimumSyncTask(scope: Scope, params: ParametersHolder) = scope.createLogisticalMinimumSyncTask()
