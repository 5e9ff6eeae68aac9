/*
 * Builds the Koin module that supplies the app's navigation menus: one bottom bar and two
 * side-menu sections, shopping and office. Each config is registered as a single, so Koin builds
 * its item list once, on first request, and hands the same instance to every consumer. Every entry
 * pairs a string and drawable resource with a lambda that receives a HurtNavigator only when it is
 * invoked, so the configs themselves hold no navigator. Those lambdas delegate to the private
 * helpers at the bottom of the file. Most helpers push a newly constructed screen, while the home
 * entry replaces the stack through replaceAll.
 */
package pl.lanrator.di

import androidx.compose.ui.graphics.Color
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import org.koin.dsl.module
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.navigation.BottomBarItem
import pl.lanrator.data.navigation.BottomBarToken
import pl.lanrator.data.navigation.SideMenuItem
import pl.lanrator.domain.analitics.events.scanner.ScannerLaunchedSource
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.clientBudget.ClientBudgetScreen
import pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen
import pl.lanrator.ui.screens.contact.ContactScreen
import pl.lanrator.ui.screens.coupons.CouponsListScreen
import pl.lanrator.ui.screens.dashboard.DashboardScreen
import pl.lanrator.ui.screens.deals.list.DealsListScreen
import pl.lanrator.ui.screens.debug.DebugScreen
import pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListScreen
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleScreen
import pl.lanrator.ui.screens.documents.list.DocumentsListScreen
import pl.lanrator.ui.screens.downloads.list.DownloadsListScreen
import pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshScreen
import pl.lanrator.ui.screens.tallerio.TallerioScreen
import pl.lanrator.ui.screens.news.list.NewsListScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen
import pl.lanrator.ui.screens.payments.list.PaymentsListScreen
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen
import pl.lanrator.ui.screens.promotions.list.PromotionsListScreen
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen
import pl.lanrator.ui.screens.salesFresh.SalesFreshScreen
import pl.lanrator.ui.screens.scanner.ScannerScreen
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsScreen
import pl.lanrator.ui.screens.velviLio.VelviLioScreen
import pl.lanrator.ui.theme.Gray80 as gray80

/**
 * Declared as an extension on KoinApplication, but the body never uses the receiver; it only
 * returns a Module, which still has to be loaded into Koin before these definitions can be
 * resolved.
 */
fun KoinApplication.uiModule(): Module = module {
    // The bottom bar has five entries, each keyed by a BottomBarToken and wired through action.
    // Only HOME sets iconTint (gray80) and iconTintSelected (Color.Unspecified); the other four
    // keep BottomBarItem's defaults for both.
    single<BottomBarConfig> {
        BottomBarConfig(
            items = listOf(
                BottomBarItem(
                    labelRes = R.string.desktop,
                    iconRes = R.drawable.icon_desktop_lanrator,
                    iconTint = gray80,
                    iconTintSelected = Color.Unspecified,
                    token = BottomBarToken.HOME,
                    action = { navigator -> replaceWithHome(navigator) },
                ),
                BottomBarItem(
                    labelRes = R.string.promotions,
                    iconRes = R.drawable.icon_discount,
                    token = BottomBarToken.PROMOTIONS,
                    action = { navigator -> openPromotions(navigator) },
                ),
                BottomBarItem(
                    labelRes = R.string.scan,
                    iconRes = R.drawable.icon_scanner,
                    token = BottomBarToken.SCANNER,
                    action = { navigator -> openScanner(navigator) },
                ),
                BottomBarItem(
                    labelRes = R.string.offer,
                    iconRes = R.drawable.icon_offer,
                    token = BottomBarToken.OFFER,
                    action = { navigator -> openOfferIfNotShown(navigator) },
                ),
                BottomBarItem(
                    labelRes = R.string.more,
                    iconRes = R.drawable.icon_dots,
                    token = BottomBarToken.MORE,
                    action = { navigator -> openVelviLio(navigator) },
                ),
            )
        )
    }
    // The shopping section differs from the office section in its first entry, update data. That
    // entry passes its third argument positionally as null and sets action rather than navigation.
    // The promotions-with-bonus entry is the one shopping item marked highlighted.
    single<SideMenuShoppingConfig> {
        SideMenuShoppingConfig(
            items = listOf(
                SideMenuItem(
                    labelRes = R.string.side_menu_update_data,
                    iconRes = R.drawable.icon_refresh,
                    null,
                    action = {},
                ),
                SideMenuItem(
                    labelRes = R.string.offer,
                    iconRes = R.drawable.icon_offer,
                    navigation = { navigator ->
                        openOffer(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_promotions,
                    iconRes = R.drawable.icon_discount,
                    navigation = { navigator ->
                        openAllPromotions(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_coupons,
                    iconRes = R.drawable.icon_outline_coupon,
                    navigation = { navigator ->
                        openCouponsList(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_news,
                    iconRes = R.drawable.icon_promotions_newsletter,
                    navigation = { navigator ->
                        openTallerio(navigator)
                    },
                    badgeCount = 5,
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_promotion_with_bonus,
                    iconRes = R.drawable.icon_outline_promotions_with_bonus,
                    highlighted = true,
                    navigation = { navigator ->
                        openPromotionsWithBonus(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_shopping_lists,
                    iconRes = R.drawable.icon_bulletlist,
                    navigation = { navigator ->
                        openShoppingLists(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_deals,
                    iconRes = R.drawable.icon_promotions_deals,
                    navigation = { navigator ->
                        openDealsList(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_form_fresh,
                    iconRes = R.drawable.icon_outline_fresh,
                    navigation = { navigator ->
                        openEstimatorFresh(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_trade_actions,
                    iconRes = R.drawable.icon_outline_trade_action,
                    navigation = { _ -> },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_develop,
                    iconRes = R.drawable.icon_outline_growth,
                    navigation = { _ -> },
                ),
            )
        )
    }
    // In the office section, labels and helpers do not line up one to one. side_menu_know_more
    // opens NewsListScreen, and side_menu_turnover_fresh_products opens SalesFreshScreen, so trace
    // a screen by its helper rather than by its label. Orders for approval is the only office
    // entry that sets both highlighted and badgeCount.
    single<SideMenuOfficeConfig> {
        SideMenuOfficeConfig(
            items = listOf(
                SideMenuItem(
                    labelRes = R.string.side_menu_shoppping_history,
                    iconRes = R.drawable.icon_search_history,
                    navigation = { navigator ->
                        openOrderHistory(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_orders_for_approval,
                    iconRes = R.drawable.icon_outline_verify,
                    highlighted = true,
                    badgeCount = 5,
                    navigation = { navigator ->
                        openOrderApproval(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_delivery,
                    iconRes = R.drawable.icon_delivery_bus_no_background,
                    navigation = { navigator ->
                        openDeliveryEtaList(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_documents,
                    iconRes = R.drawable.icon_outline_documents,
                    navigation = { navigator ->
                        openDocuments(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_payments,
                    iconRes = R.drawable.icon_wallet,
                    navigation = { navigator ->
                        openPayments(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_delivery_schedule,
                    iconRes = R.drawable.icon_outline_delivery_time,
                    navigation = { navigator ->
                        openDeliverySchedule(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_client_budget,
                    iconRes = R.drawable.icon_budget_coins,
                    navigation = { navigator ->
                        openClientBudget(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_complaints,
                    iconRes = R.drawable.icon_complaint,
                    navigation = { navigator ->
                        openComplaints(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_know_more,
                    iconRes = R.drawable.icon_outline_know_more,
                    navigation = { navigator ->
                        openNews(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_discounts_turnover_targets,
                    iconRes = R.drawable.icon_discounts_turnover_targets,
                    navigation = { _ -> },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_turnover_fresh_products,
                    iconRes = R.drawable.icon_turnover_fresh_products,
                    navigation = { navigator ->
                        openSalesFreshScreen(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_documents_to_download,
                    iconRes = R.drawable.icon_download_document,
                    navigation = { navigator ->
                        openDownloadsList(navigator)
                    },
                ),
                SideMenuItem(
                    labelRes = R.string.side_menu_contacts,
                    iconRes = R.drawable.icon_phone,
                    navigation = { navigator ->
                        openContacts(navigator)
                    },
                ),
            )
        )
    }
}

/**
 * This is the only helper that calls replaceAll instead of push. It also reads
 * Cfg.Flags.debugScreenAsHome inside the helper on each tap, rather than once when the single is
 * created. For example, with the flag true, HOME puts a DebugScreen in place of the stack; with it
 * false, HOME puts a DashboardScreen there.
 */
private fun replaceWithHome(navigator: HurtNavigator) {
    navigator.replaceAll(if (Cfg.Flags.debugScreenAsHome) DebugScreen() else DashboardScreen())
}

/**
 * Bottom-bar promotions open PromotionsListScreen, whereas the side menu's side_menu_promotions
 * entry goes through openAllPromotions. The two routes therefore reach different screens.
 */
private fun openPromotions(navigator: HurtNavigator) {
    navigator.push(PromotionsListScreen())
}

/**
 * Passes ScannerLaunchedSource.BOTTOM_BAR, a value from the analytics scanner events package, so
 * the scanner screen is constructed knowing it was launched from the bar.
 */
private fun openScanner(navigator: HurtNavigator) {
    navigator.push(ScannerScreen(ScannerLaunchedSource.BOTTOM_BAR))
}

/**
 * Guards against stacking Offer directly on Offer from the bar. It looks only at the top of the
 * stack, so an OfferScreen buried under other screens does not stop a new push.
 */
private fun openOfferIfNotShown(navigator: HurtNavigator) {
    // Worked cases: on an empty stack, lastItemOrNull is null and null !is OfferScreen is true, so
    // Offer is pushed. If the top is an OfferScreen opened from the side menu with the default
    // pushFromBottomBar, the check fails and this tap does nothing.
    if (navigator.lastItemOrNull !is OfferScreen) {
        navigator.push(OfferScreen(pushFromBottomBar = true))
    }
}

/**
 * The MORE item opens the store selector rather than a menu. Repeated taps push another
 * VelviLioScreen each time, because there is no top-of-stack check here.
 */
private fun openVelviLio(navigator: HurtNavigator) {
    navigator.push(VelviLioScreen())
}

/**
 * Unlike openOfferIfNotShown, this always pushes and leaves pushFromBottomBar at its default, so the
 * same screen can open in two modes depending on where it was entered from.
 */
private fun openOffer(navigator: HurtNavigator) {
    navigator.push(OfferScreen())
}

/**
 * This helper and every helper below it build a new screen with no arguments and push it without
 * checking the current top. Tapping the same side-menu entry twice therefore stacks two copies.
 * Each helper here is referenced by exactly one menu entry.
 */
private fun openAllPromotions(navigator: HurtNavigator) {
    navigator.push(AllPromotionsScreen())
}

private fun openCouponsList(navigator: HurtNavigator){
    navigator.push(CouponsListScreen())
}

/**
 * Wired to the side_menu_news label in the shopping section. The news list itself is reached
 * through openNews from the office section.
 */
private fun openTallerio(navigator: HurtNavigator) {
    navigator.push(TallerioScreen())
}

/**
 * Target of the highlighted entry in the shopping section.
 */
private fun openPromotionsWithBonus(navigator: HurtNavigator) {
    navigator.push(PromotionWithBonusScreen())
}

private fun openShoppingLists(navigator: HurtNavigator) {
    navigator.push(ShoppingListsScreen())
}

private fun openDealsList(navigator: HurtNavigator) {
    navigator.push(DealsListScreen())
}

/**
 * Opened by side_menu_form_fresh. The other fresh-related screen, SalesFreshScreen, lives in the
 * office section instead.
 */
private fun openEstimatorFresh(navigator: HurtNavigator) {
    navigator.push(EstimatorFreshScreen())
}

/**
 * Opened only from side_menu_know_more in the office section, not from the side_menu_news entry.
 */
private fun openNews(navigator: HurtNavigator) {
    navigator.push(NewsListScreen())
}

/**
 * Order history and order approval share the orderHistory.list package but are separate screens
 * behind separate entries. Approval is the highlighted, badged one.
 */
private fun openOrderHistory(navigator: HurtNavigator) {
    navigator.push(OrderHistoryListScreen())
}

private fun openOrderApproval(navigator: HurtNavigator) {
    navigator.push(OrderApprovalListScreen())
}

/**
 * side_menu_delivery opens the ETA list. The delivery schedule has its own entry and helper,
 * openDeliverySchedule.
 */
private fun openDeliveryEtaList(navigator: HurtNavigator) {
    navigator.push(DeliveryEtaListScreen())
}

/**
 * Opened by side_menu_documents. The documents-to-download entry goes to DownloadsListScreen
 * through openDownloadsList instead.
 */
private fun openDocuments(navigator: HurtNavigator) {
    navigator.push(DocumentsListScreen())
}

private fun openPayments(navigator: HurtNavigator) {
    navigator.push(PaymentsListScreen())
}

private fun openDeliverySchedule(navigator: HurtNavigator) {
    navigator.push(DeliveryScheduleScreen())
}

/**
 * Opened by side_menu_client_budget in the office section.
 */
private fun openClientBudget(navigator: HurtNavigator) {
    navigator.push(ClientBudgetScreen())
}

private fun openComplaints(navigator: HurtNavigator) {
    navigator.push(ComplaintsListScreen())
}

/**
 * Target of side_menu_turnover_fresh_products. The helper name follows the screen, not the label.
 */
private fun openSalesFreshScreen(navigator: HurtNavigator){
    navigator.push(SalesFreshScreen())
}

private fun openDownloadsList(navigator: HurtNavigator){
    navigator.push(DownloadsListScreen())
}

/**
 * Last office entry: side_menu_contacts pushes ContactScreen.
 */
private fun openContacts(navigator: HurtNavigator){
    navigator.push(ContactScreen())
}
