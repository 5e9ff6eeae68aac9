package pl.lanrator.annotations

import android.net.Uri
import pl.lanrator.data.offer.TYPE_DELIVERY
import pl.lanrator.data.offer.TYPE_HALL
import pl.lanrator.data.offer.TYPE_PICKUP
import pl.lanrator.domain.analitics.events.scanner.ScannerLaunchedSource
import pl.lanrator.ui.screens.basket.confirmation.deeplinkBasketConfirmationHallScreen
import pl.lanrator.ui.screens.basket.summary.deeplinkSummaryScreen
import pl.lanrator.ui.screens.clientBudget.products.deeplinkClientBudgetListOfProductsScreen
import pl.lanrator.ui.screens.complaints.details.deeplinkComplaintDetailsScreen
import pl.lanrator.ui.screens.complaints.list.deeplinkComplaintsListScreen
import pl.lanrator.ui.screens.complaints.newComplaint.deeplinkNewComplaintScreen
import pl.lanrator.ui.screens.debug.deeplinkDebugDatabaseViewerScreen
import pl.lanrator.ui.screens.delivery.schedule.details.deeplinkDeliveryScreen
import pl.lanrator.ui.screens.delivery.schedule.list.deeplinkDeliveryScheduleScreen
import pl.lanrator.ui.screens.delivery.statistic.details.deeplinkDeliveryStatisticsDetailsScreen
import pl.lanrator.ui.screens.documents.deeplinkPdfWebViewScreen
import pl.lanrator.ui.screens.inbox.details.deeplinkInboxMessageScreen
import pl.lanrator.ui.screens.mock.deeplinkMockScreen
import pl.lanrator.ui.screens.news.list.deeplinkNewsListScreen
import pl.lanrator.ui.screens.occasions.list.deeplinkOccasionsCommuniquesScreen
import pl.lanrator.ui.screens.occasions.products.deeplinkOccasionsProductsScreen
import pl.lanrator.ui.screens.occasions.productsSelected.deeplinkOccasionsProductsSelectedScreen
import pl.lanrator.ui.screens.offer.deeplinkOfferScreen
import pl.lanrator.ui.screens.orderHistory.details.history.deeplinkOrderApprovalDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.history.deeplinkOrderHistoryDetailsScreen
import pl.lanrator.ui.screens.orderHistory.details.saved.deeplinkOrderSavedDetailsScreen
import pl.lanrator.ui.screens.pageNotFound.deeplinkPageNotFoundScreen
import pl.lanrator.ui.screens.payments.details.deeplinkPaymentsDetailsScreen
import pl.lanrator.ui.screens.promotions.kuc.deeplinkPromotionKucScreen
import pl.lanrator.ui.screens.promotions.modal.deeplinkPromotionsModalScreen
import pl.lanrator.ui.screens.promotions.packet.deeplinkPromotionPacketScreen
import pl.lanrator.ui.screens.promotions.price.deeplinkPromotionPriceScreen
import pl.lanrator.ui.screens.settings.file.deeplinkFileWebViewScreen
import pl.lanrator.ui.screens.shoppingLists.list.deeplinkCreateListScreen
import pl.lanrator.ui.screens.shoppingLists.list.deeplinkShoppingListScreen
import pl.lanrator.ui.screens.tallerio.leaflet.deeplinkLeafletScreen
import pl.lanrator.ui.screens.userData.currentContractor.deeplinkCurrentContractorScreen
import pl.lanrator.ui.screens.userData.payerDetails.deeplinkUserPayerDetails
import pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.deeplinkResponsibleDepartmentDetailsScreen
import pl.lanrator.ui.screens.velviLio.deeplinkVelviLioScreen
import pl.lanrator.ui.screens.velviLio.details.storeDetails.deeplinkStoreDetailsScreen

/**
 * Every page of the app with its deep link (`lanrator://onehurt?page=...`). [deepLink] is the query
 * that opens the page, matched as a pattern by the deep-link service; the page is built by
 * [deepLinkDefinition] when the page declares one, else by [deepLinkAction] from the whole link.
 * Pages only meant for testers carry another [pageVisibility] (the debug deep-link list).
 */
enum class PageStore(
    override val pageClass: Class<*>,
    val deepLink: String,
    val deepLinkDefinition: DeepLinkingDefinition<*, Uri>? = null,
    val deepLinkAction: (String) -> Any = { pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen(message = it) },
    val pageVisibility: PageVisibility = PageVisibility.Everyone,
    val deepLinkSample: List<String>? = null,
    val salesChannelsPageActive: List<String> = listOf(TYPE_DELIVERY, TYPE_HALL, TYPE_PICKUP),
    val pageCardColor: PageCardColor = PageCardColor(),
) : PageDefinition {
    DashboardScreen(pl.lanrator.ui.screens.dashboard.DashboardScreen::class.java, "page=dashboard", deepLinkAction = { pl.lanrator.ui.screens.dashboard.DashboardScreen() }),
    OfferScreen(pl.lanrator.ui.screens.offer.OfferScreen::class.java, "page=offer", deepLinkDefinition = deeplinkOfferScreen.build()),
    TallerioDetails(pl.lanrator.ui.screens.offer.OfferScreen::class.java, "page=tallerioDetails", deepLinkDefinition = deeplinkOfferScreen.build()),
    OfferDetailsScreen(pl.lanrator.ui.screens.offer.details.OfferDetailsScreen::class.java, "page=offerDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.offer.details.OfferDetailsScreen(it.query("productId") ?: "") }),
    BasketScreen(pl.lanrator.ui.screens.basket.BasketScreen::class.java, "page=basketScreen", deepLinkAction = { pl.lanrator.ui.screens.basket.BasketScreen() }),
    SummaryScreen(pl.lanrator.ui.screens.basket.summary.SummaryScreen::class.java, "page=summaryScreen", deepLinkDefinition = deeplinkSummaryScreen.build()),
    BasketConfirmationScreen(pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen::class.java, "page=basketConfirmationScreen", deepLinkAction = { pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationScreen() }),
    BasketConfirmationHallScreen(pl.lanrator.ui.screens.basket.confirmation.BasketConfirmationHallScreen::class.java, "page=basketConfirmationHallScreen", deepLinkDefinition = deeplinkBasketConfirmationHallScreen.build()),
    ScannerScreen(pl.lanrator.ui.screens.scanner.ScannerScreen::class.java, "page=scannerScreen", deepLinkAction = { pl.lanrator.ui.screens.scanner.ScannerScreen(ScannerLaunchedSource.OTHER) }),
    PromotionsListScreen(pl.lanrator.ui.screens.promotions.list.PromotionsListScreen::class.java, "page=promotionsListScreen", deepLinkAction = { pl.lanrator.ui.screens.promotions.list.PromotionsListScreen() }),
    AllPromotionsScreen(pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen::class.java, "page=allPromotionsScreen", deepLinkAction = { pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsScreen() }),
    PromotionWithBonusScreen(pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen::class.java, "page=promotionWithBonusScreen", deepLinkAction = { pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen() }),
    PromotionWithBonusDetailsScreen(pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen::class.java, "page=promotionWithBonusDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.promotions.withBonus.details.PromotionWithBonusDetailsScreen(it.query("promotionId")) }),
    PromotionPacketScreen(pl.lanrator.ui.screens.promotions.packet.PromotionPacketScreen::class.java, "page=promotionPacketScreen", deepLinkDefinition = deeplinkPromotionPacketScreen.build()),
    PromotionPacketListScreen(pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketListScreen::class.java, "page=promotionPacketListScreen", deepLinkAction = { pl.lanrator.ui.screens.promotions.packet.testlist.PromotionPacketListScreen() }, pageVisibility = PageVisibility.Beta),
    PromotionPriceScreen(pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen::class.java, "page=promotionPriceScreen", deepLinkDefinition = deeplinkPromotionPriceScreen.build()),
    PromotionKucScreen(pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen::class.java, "page=promotionKucScreen", deepLinkDefinition = deeplinkPromotionKucScreen.build()),
    PromotionsModalScreen(pl.lanrator.ui.screens.promotions.modal.PromotionsModalScreen::class.java, "page=promotionsModalScreen", deepLinkDefinition = deeplinkPromotionsModalScreen.build()),
    CouponsListScreen(pl.lanrator.ui.screens.coupons.CouponsListScreen::class.java, "page=couponsListScreen", deepLinkAction = { pl.lanrator.ui.screens.coupons.CouponsListScreen() }),
    OccasionsCommuniquesScreen(pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen::class.java, "page=occasionsCommuniquesScreen", deepLinkDefinition = deeplinkOccasionsCommuniquesScreen.build()),
    OccasionsProductsScreen(pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreen::class.java, "page=occasionsProductsScreen", deepLinkDefinition = deeplinkOccasionsProductsScreen.build()),
    OccasionsProductsSelectedScreen(pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedScreen::class.java, "page=occasionsProductsSelectedScreen", deepLinkDefinition = deeplinkOccasionsProductsSelectedScreen.build()),
    DealsListScreen(pl.lanrator.ui.screens.deals.list.DealsListScreen::class.java, "page=dealsListScreen", deepLinkAction = { pl.lanrator.ui.screens.deals.list.DealsListScreen() }),
    DealsDetailsScreen(pl.lanrator.ui.screens.deals.details.DealsDetailsScreen::class.java, "page=dealsDetails", deepLinkAction = { pl.lanrator.ui.screens.deals.details.DealsDetailsScreen(it.query("id") ?: "") }),
    DealsFreshMeatDetailsScreen(pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen::class.java, "page=dealsFreshDetails", deepLinkAction = { pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen(it.query("id") ?: "") }),
    DealsFreshFruitDetailsScreen(pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen::class.java, "page=dealsDetailsOiW", deepLinkAction = { pl.lanrator.ui.screens.deals.details.freshFruit.DealsFreshFruitDetailsScreen(it.query("id") ?: "") }),
    FavoriteScreen(pl.lanrator.ui.screens.favorite.FavoriteScreen::class.java, "page=favoriteScreen", deepLinkAction = { pl.lanrator.ui.screens.favorite.FavoriteScreen() }),
    ShoppingListsScreen(pl.lanrator.ui.screens.shoppingLists.ShoppingListsScreen::class.java, "page=shoppingListsScreen", deepLinkAction = { pl.lanrator.ui.screens.shoppingLists.ShoppingListsScreen() }),
    ShoppingListScreen(pl.lanrator.ui.screens.shoppingLists.list.ShoppingListScreen::class.java, "page=shoppingListScreen", deepLinkDefinition = deeplinkShoppingListScreen.build()),
    CreateListScreen(pl.lanrator.ui.screens.shoppingLists.list.CreateListScreen::class.java, "page=createListScreen", deepLinkDefinition = deeplinkCreateListScreen.build()),
    OrderHistoryListScreen(pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen::class.java, "page=orderHistoryListScreen", deepLinkAction = { pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen() }),
    OrderHistoryDetailsScreen(pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsScreen::class.java, "page=orderHistoryDetailsScreen", deepLinkDefinition = deeplinkOrderHistoryDetailsScreen.build()),
    OrderSavedDetailsScreen(pl.lanrator.ui.screens.orderHistory.details.saved.OrderSavedDetailsScreen::class.java, "page=orderSavedDetailsScreen", deepLinkDefinition = deeplinkOrderSavedDetailsScreen.build()),
    OrderApprovalListScreen(pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen::class.java, "page=orderApprovalListScreen", deepLinkAction = { pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen() }),
    OrderApprovalDetailsScreen(pl.lanrator.ui.screens.orderHistory.details.history.OrderApprovalDetailsScreen::class.java, "page=orderApprovalDetailsScreen", deepLinkDefinition = deeplinkOrderApprovalDetailsScreen.build()),
    ComplaintsListScreen(pl.lanrator.ui.screens.complaints.list.ComplaintsListScreen::class.java, "page=complaintsListScreen", deepLinkDefinition = deeplinkComplaintsListScreen.build()),
    NewComplaintScreen(pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen::class.java, "page=newComplaintScreen", deepLinkDefinition = deeplinkNewComplaintScreen.build()),
    ComplaintDetailsScreen(pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen::class.java, "page=complaintDetailsScreen", deepLinkDefinition = deeplinkComplaintDetailsScreen.build()),
    PaymentsListScreen(pl.lanrator.ui.screens.payments.list.PaymentsListScreen::class.java, "page=paymentsListScreen", deepLinkAction = { pl.lanrator.ui.screens.payments.list.PaymentsListScreen() }),
    PaymentsDetailsScreen(pl.lanrator.ui.screens.payments.details.PaymentsDetailsScreen::class.java, "page=paymentsDetailsScreen", deepLinkDefinition = deeplinkPaymentsDetailsScreen.build()),
    PaymentsBoxScreen(pl.lanrator.ui.screens.payments.box.PaymentsBoxScreen::class.java, "page=paymentsBoxScreen", deepLinkAction = { pl.lanrator.ui.screens.payments.box.PaymentsBoxScreen() }),
    PaymentPlatformScreen(pl.lanrator.ui.screens.payments.platform.PaymentPlatformScreen::class.java, "page=paymentPlatformScreen", deepLinkAction = { pl.lanrator.ui.screens.payments.platform.PaymentPlatformScreen() }),
    DocumentsListScreen(pl.lanrator.ui.screens.documents.list.DocumentsListScreen::class.java, "page=documentsListScreen", deepLinkAction = { pl.lanrator.ui.screens.documents.list.DocumentsListScreen() }),
    DocumentDetailsScreen(pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen::class.java, "page=documentDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.documents.details.DocumentDetailsScreen(it.query("id") ?: "") }),
    PdfWebViewScreen(pl.lanrator.ui.screens.documents.PdfWebViewScreen::class.java, "page=pdfWebViewScreen", deepLinkDefinition = deeplinkPdfWebViewScreen.build()),
    DownloadsListScreen(pl.lanrator.ui.screens.downloads.list.DownloadsListScreen::class.java, "page=downloadsListScreen", deepLinkAction = { pl.lanrator.ui.screens.downloads.list.DownloadsListScreen() }),
    DeliveryEtaListScreen(pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListScreen::class.java, "page=deliveryEtaListScreen", deepLinkAction = { pl.lanrator.ui.screens.delivery.eta.list.DeliveryEtaListScreen() }),
    DeliveryEtaDetailsScreen(pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen::class.java, "page=deliveryEtaDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen(it.query("id") ?: "") }),
    DeliveryScheduleScreen(pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleScreen::class.java, "page=deliveryScheduleScreen", deepLinkDefinition = deeplinkDeliveryScheduleScreen.build()),
    DeliveryScreen(pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreen::class.java, "page=deliveryScreen", deepLinkDefinition = deeplinkDeliveryScreen.build()),
    DeliveryStatisticsDetailsScreen(pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsScreen::class.java, "page=deliveryStatisticsDetailsScreen", deepLinkDefinition = deeplinkDeliveryStatisticsDetailsScreen.build()),
    LogisticMinimumScreen(pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumScreen::class.java, "page=logisticMinimumScreen", deepLinkAction = { pl.lanrator.ui.screens.logisticMinimum.LogisticMinimumScreen() }),
    ClientBudgetScreen(pl.lanrator.ui.screens.clientBudget.ClientBudgetScreen::class.java, "page=clientBudgetScreen", deepLinkAction = { pl.lanrator.ui.screens.clientBudget.ClientBudgetScreen() }),
    ClientBudgetListOfProductsScreen(pl.lanrator.ui.screens.clientBudget.products.ClientBudgetListOfProductsScreen::class.java, "page=clientBudgetListOfProductsScreen", deepLinkDefinition = deeplinkClientBudgetListOfProductsScreen.build()),
    TallerioScreen(pl.lanrator.ui.screens.tallerio.TallerioScreen::class.java, "page=tallerioScreen", deepLinkAction = { pl.lanrator.ui.screens.tallerio.TallerioScreen() }),
    LeafletScreen(pl.lanrator.ui.screens.tallerio.leaflet.LeafletScreen::class.java, "page=leafletScreen", deepLinkDefinition = deeplinkLeafletScreen.build()),
    EstimatorFreshScreen(pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshScreen::class.java, "page=estimatorFreshScreen", deepLinkAction = { pl.lanrator.ui.screens.estimatorFresh.EstimatorFreshScreen() }),
    EstimatorFreshDetailScreen(pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen::class.java, "page=estimatorFreshDetailScreen", deepLinkAction = { pl.lanrator.ui.screens.estimatorFresh.details.EstimatorFreshDetailScreen(it.query("id") ?: "") }),
    SalesFreshScreen(pl.lanrator.ui.screens.salesFresh.SalesFreshScreen::class.java, "page=salesFreshScreen", deepLinkAction = { pl.lanrator.ui.screens.salesFresh.SalesFreshScreen() }),
    TradingActionsScreen(pl.lanrator.ui.screens.tradingActions.list.TradingActionsScreen::class.java, "page=tradingActionsScreen", deepLinkAction = { pl.lanrator.ui.screens.tradingActions.list.TradingActionsScreen() }),
    TradingActionDetailsScreen(pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsScreen::class.java, "page=tradingActionDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.tradingActions.details.TradingActionDetailsScreen(it.query("slug")) }),
    AlertListScreen(pl.lanrator.ui.screens.alerts.list.AlertListScreen::class.java, "page=alertListScreen", deepLinkAction = { pl.lanrator.ui.screens.alerts.list.AlertListScreen() }),
    InboxListScreen(pl.lanrator.ui.screens.inbox.list.InboxListScreen::class.java, "page=inboxListScreen", deepLinkAction = { pl.lanrator.ui.screens.inbox.list.InboxListScreen() }),
    InboxMessageScreen(pl.lanrator.ui.screens.inbox.details.InboxMessageScreen::class.java, "page=inboxMessageScreen", deepLinkDefinition = deeplinkInboxMessageScreen.build()),
    NewsListScreen(pl.lanrator.ui.screens.news.list.NewsListScreen::class.java, "page=newsListScreen", deepLinkDefinition = deeplinkNewsListScreen.build()),
    ContactScreen(pl.lanrator.ui.screens.contact.ContactScreen::class.java, "page=contactScreen", deepLinkAction = { pl.lanrator.ui.screens.contact.ContactScreen() }),
    SettingsScreen(pl.lanrator.ui.screens.settings.SettingsScreen::class.java, "page=settingsScreen", deepLinkAction = { pl.lanrator.ui.screens.settings.SettingsScreen() }),
    NotificationSettingsScreen(pl.lanrator.ui.screens.settings.notification.NotificationSettingsScreen::class.java, "page=notificationSettingsScreen", deepLinkAction = { pl.lanrator.ui.screens.settings.notification.NotificationSettingsScreen() }),
    FileWebViewScreen(pl.lanrator.ui.screens.settings.file.FileWebViewScreen::class.java, "page=fileWebViewScreen", deepLinkDefinition = deeplinkFileWebViewScreen.build()),
    UserDataScreen(pl.lanrator.ui.screens.userData.UserDataScreen::class.java, "page=userDataScreen", deepLinkAction = { pl.lanrator.ui.screens.userData.UserDataScreen() }),
    CurrentContractorScreen(pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorScreen::class.java, "page=currentContractorScreen", deepLinkDefinition = deeplinkCurrentContractorScreen.build()),
    UserPayerDetails(pl.lanrator.ui.screens.userData.payerDetails.UserPayerDetails::class.java, "page=userPayerDetails", deepLinkDefinition = deeplinkUserPayerDetails.build()),
    ResponsibleDepartmentDetailsScreen(pl.lanrator.ui.screens.userData.responsibleDepartmentDetails.ResponsibleDepartmentDetailsScreen::class.java, "page=responsibleDepartmentDetailsScreen", deepLinkDefinition = deeplinkResponsibleDepartmentDetailsScreen.build()),
    AdditionalPaymentTermsScreen(pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsScreen::class.java, "page=additionalPaymentTermsScreen", deepLinkAction = { pl.lanrator.ui.screens.userData.additionalPaymentTerms.AdditionalPaymentTermsScreen() }),
    PrivacyPolicyScreen(pl.lanrator.ui.screens.userData.privacyPolicy.PrivacyPolicyScreen::class.java, "page=privacyPolicyScreen", deepLinkAction = { pl.lanrator.ui.screens.userData.privacyPolicy.PrivacyPolicyScreen() }),
    SalesChannelScreen(pl.lanrator.ui.screens.salesChannel.SalesChannelScreen::class.java, "page=salesChannelScreen", deepLinkAction = { pl.lanrator.ui.screens.salesChannel.SalesChannelScreen() }),
    ContractorScreen(pl.lanrator.ui.screens.contractor.ContractorScreen::class.java, "page=contractorScreen", deepLinkAction = { pl.lanrator.ui.screens.contractor.ContractorScreen() }),
    VelviLioScreen(pl.lanrator.ui.screens.velviLio.VelviLioScreen::class.java, "page=velviLioScreen", deepLinkDefinition = deeplinkVelviLioScreen.build()),
    StoreDetailsScreen(pl.lanrator.ui.screens.velviLio.details.storeDetails.StoreDetailsScreen::class.java, "page=storeDetailsScreen", deepLinkDefinition = deeplinkStoreDetailsScreen.build()),
    HallDetailsScreen(pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsScreen::class.java, "page=hallDetailsScreen", deepLinkAction = { pl.lanrator.ui.screens.velviLio.details.hallDetails.HallDetailsScreen() }),
    WelcomeScreenFirstLogin(pl.lanrator.ui.screens.welcome.WelcomeScreenFirstLogin::class.java, "page=welcomeScreenFirstLogin", deepLinkAction = { pl.lanrator.ui.screens.welcome.WelcomeScreenFirstLogin() }),
    FiltersScreen(pl.lanrator.ui.screens.filters.FiltersScreen::class.java, "page=filtersScreen", deepLinkAction = { pl.lanrator.ui.screens.filters.FiltersScreen() }),
    HomeScreen(pl.lanrator.ui.screens.home.HomeScreen::class.java, "page=homeScreen", deepLinkAction = { pl.lanrator.ui.screens.home.HomeScreen() }, pageVisibility = PageVisibility.Beta),
    DebugScreen(pl.lanrator.ui.screens.debug.DebugScreen::class.java, "page=debugScreen", deepLinkAction = { pl.lanrator.ui.screens.debug.DebugScreen() }, pageVisibility = PageVisibility.Beta),
    DebugDatabaseViewerScreen(pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreen::class.java, "page=debugDatabaseViewerScreen", deepLinkDefinition = deeplinkDebugDatabaseViewerScreen.build(), pageVisibility = PageVisibility.Beta),
    ClockScreen(pl.lanrator.ui.screens.clock.ClockScreen::class.java, "page=clockScreen", deepLinkAction = { pl.lanrator.ui.screens.clock.ClockScreen() }, pageVisibility = PageVisibility.Beta),
    BottomSheetScreen(pl.lanrator.ui.screens.bottomSheet.BottomSheetScreen::class.java, "page=bottomSheetScreen", deepLinkAction = { pl.lanrator.ui.screens.bottomSheet.BottomSheetScreen() }, pageVisibility = PageVisibility.Beta),
    MockScreen(pl.lanrator.ui.screens.mock.MockScreen::class.java, "page=mockScreen", deepLinkDefinition = deeplinkMockScreen.build(), pageVisibility = PageVisibility.Flag),
    MockTabsScreen(pl.lanrator.ui.screens.mock.MockTabsScreen::class.java, "page=mockTabsScreen", deepLinkAction = { pl.lanrator.ui.screens.mock.MockTabsScreen() }, pageVisibility = PageVisibility.Flag),
    MockScrollbarScreen(pl.lanrator.ui.screens.mock.MockScrollbarScreen::class.java, "page=mockScrollbarScreen", deepLinkAction = { pl.lanrator.ui.screens.mock.MockScrollbarScreen() }, pageVisibility = PageVisibility.Flag),
    MockShadowsScreen(pl.lanrator.ui.screens.mock.MockShadowsScreen::class.java, "page=mockShadowsScreen", deepLinkAction = { pl.lanrator.ui.screens.mock.MockShadowsScreen() }, pageVisibility = PageVisibility.Flag),
    MockTooltipScreen(pl.lanrator.ui.screens.mock.MockTooltipScreen::class.java, "page=mockTooltipScreen", deepLinkAction = { pl.lanrator.ui.screens.mock.MockTooltipScreen() }, pageVisibility = PageVisibility.Flag),
    MockExposedMenuScreen(pl.lanrator.ui.screens.mock.MockExposedMenuScreen::class.java, "page=mockExposedMenuScreen", deepLinkAction = { pl.lanrator.ui.screens.mock.MockExposedMenuScreen() }, pageVisibility = PageVisibility.Flag),
    PageNotFoundScreen(pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen::class.java, "page=pageNotFoundScreen", deepLinkDefinition = deeplinkPageNotFoundScreen.build());

    val pageName: String get() = name

    val pageNameForAnalytics: String get() = name
}

private fun String.query(name: String): String? = Uri.parse(this).getQueryParameter(name)
