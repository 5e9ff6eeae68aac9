/*
 * Adapts many composable content functions to Kotlin's Function2 over a Composer and an Integer,
 * the shape Compose uses for composable lambdas. Each instance stores a receiver, an int, and an
 * id that picks the target. On invoke() the chosen case casts the receiver, unpacks the two call
 * arguments, and calls target(receiver, changed, composer, p2), returning its result. The stored
 * int is the same on every call, while p2 comes fresh from each caller.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.complaints.ComplaintImage;
import pl.lanrator.data.contractor.TermsOfPayments;
import pl.lanrator.ui.components.app.ChangeHallDialogKt;
import pl.lanrator.ui.components.highlighting.preview.HighlightorScreen;
import pl.lanrator.ui.components.navigation.HeaderContentKt;
import pl.lanrator.ui.components.navigation.TitleHeaderIcon;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.alerts.list.AlertListScreen;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.clock.ClockScreen;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen;
import pl.lanrator.ui.screens.complaints.details.components.ComplaintDetailsDownloadPhotoKt;
import pl.lanrator.ui.screens.delivery.schedule.details.DeliveryScreen;
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleScreen;
import pl.lanrator.ui.screens.filters.FiltersScreen;
import pl.lanrator.ui.screens.home.HomeScreen;
import pl.lanrator.ui.screens.occasions.list.OccasionsCommuniquesScreen;
import pl.lanrator.ui.screens.occasions.products.OccasionsProductsScreen;
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedScreen;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.orderHistory.list.approval.OrderApprovalListScreen;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListScreen;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreen;
import pl.lanrator.ui.screens.payments.box.PaymentsBoxScreen;
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreen;
import pl.lanrator.ui.screens.promotions.list.PromotionsListScreen;
import pl.lanrator.ui.screens.settings.components.SettingsActionKt;
import pl.lanrator.ui.screens.settings.file.FileWebViewScreen;
import pl.lanrator.ui.screens.settings.model.SettingsItem;
import pl.lanrator.ui.screens.settings.notification.NotificationSettingsScreen;
import pl.lanrator.ui.screens.shoppingLists.ShoppingListsScreen;
import pl.lanrator.ui.screens.userData.additionalPaymentTerms.components.AdditionalPaymentTermsItemKt;
import pl.lanrator.ui.screens.userData.components.UserActionItemKt;
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorScreen;
import pl.lanrator.ui.screens.userData.model.StaticUserData;

// Shared composable lambda: the id selects which screen or component is composed for the receiver.
public final class ComposableScreenDispatcher implements Function2 {
    /**
     * Chooses the target once: values 0 to 28 have their own cases, and every other value reaches
     * the default branch.
     */
    public final int id;
    /**
     * Typed Object because the targets need different receivers. Most are screen objects, but case
     * 3 needs a HurtNavigator, case 14 an OrderHistoryListViewModel and case 26 a ComplaintImage.
     * A mismatch shows up only as ClassCastException when invoke() runs.
     */
    public final Object receiver;
    /**
     * Passed to every target as the second argument, ahead of the Composer. It never changes after
     * construction, unlike p2, which each invoke() supplies.
     */
    public final int changed;

    /**
     * The parameter order is receiver, changed, id, while the fields are declared id first, so
     * callers must follow the constructor order, not the field list.
     */
    public ComposableScreenDispatcher(Object receiver, int changed, int id) {
        this.id = id;
        this.receiver = receiver;
        this.changed = changed;
    }

    /**
     * p1 must be a Composer and p2 a non-null Integer. In every case p2 is unboxed to int, so a
     * null p2 throws NullPointerException, and a p1 of another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Example: an instance built with (homeScreen, 1, 13) and invoked with (composer, 0) runs
        // HomeScreen.a(homeScreen, 1, composer, 0) and returns its result.
        switch (this.id) {
            case 0:
                // Each case repeats the same two-step unpacking of p1 and p2 under its own local
                // names, so a new case needs the same pair before its call.
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                return OccasionsCommuniquesScreen.a((OccasionsCommuniquesScreen) this.receiver, changed, composer, intValue);
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = (Integer) p2;
                return SettingsActionKt.a((SettingsItem.Action) this.receiver, changed, composer2, intValue2);
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = (Integer) p2;
                return AdditionalPaymentTermsItemKt.a((TermsOfPayments) this.receiver, changed, composer3, intValue3);
            case 3:
                Composer composer4 = (Composer) p1;
                int intValue4 = (Integer) p2;
                // The stored receiver here is a navigator rather than a screen, so an instance for
                // id 3 must be built with a HurtNavigator.
                return ChangeHallDialogKt.b((HurtNavigator) this.receiver, changed, composer4, intValue4);
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue5 = (Integer) p2;
                return ClockScreen.a((ClockScreen) this.receiver, changed, composer5, intValue5);
            case 5:
                Composer composer6 = (Composer) p1;
                int intValue6 = (Integer) p2;
                return OrderApprovalListScreen.a((OrderApprovalListScreen) this.receiver, changed, composer6, intValue6);
            case 6:
                Composer composer7 = (Composer) p1;
                int intValue7 = (Integer) p2;
                return FileWebViewScreen.a((FileWebViewScreen) this.receiver, changed, composer7, intValue7);
            case 7:
                Composer composer8 = (Composer) p1;
                int intValue8 = (Integer) p2;
                // Uses the same StaticUserData receiver type as ReceiverDispatcher id 11, but
                // calls UserActionItemKt.b with the Composer arguments instead of the no-argument
                // form there.
                return UserActionItemKt.b((StaticUserData) this.receiver, changed, composer8, intValue8);
            case 8:
                Composer composer9 = (Composer) p1;
                int intValue9 = (Integer) p2;
                return DeliveryScreen.b((DeliveryScreen) this.receiver, changed, composer9, intValue9);
            case 9:
                Composer composer10 = (Composer) p1;
                int intValue10 = (Integer) p2;
                return FiltersScreen.a((FiltersScreen) this.receiver, changed, composer10, intValue10);
            case 10:
                Composer composer11 = (Composer) p1;
                int intValue11 = (Integer) p2;
                return OccasionsProductsScreen.a((OccasionsProductsScreen) this.receiver, changed, composer11, intValue11);
            case 11:
                Composer composer12 = (Composer) p1;
                int intValue12 = (Integer) p2;
                return CurrentContractorScreen.a((CurrentContractorScreen) this.receiver, changed, composer12, intValue12);
            case 12:
                Composer composer13 = (Composer) p1;
                int intValue13 = (Integer) p2;
                return HighlightorScreen.a((HighlightorScreen) this.receiver, changed, composer13, intValue13);
            case 13:
                Composer composer14 = (Composer) p1;
                int intValue14 = (Integer) p2;
                return HomeScreen.a((HomeScreen) this.receiver, changed, composer14, intValue14);
            case 14:
                Composer composer15 = (Composer) p1;
                int intValue15 = (Integer) p2;
                return OrderHistoryListEditDialogsKt.c((OrderHistoryListViewModel) this.receiver, changed, composer15, intValue15);
            case 15:
                Composer composer16 = (Composer) p1;
                int intValue16 = (Integer) p2;
                return OrderHistoryListScreen.a((OrderHistoryListScreen) this.receiver, changed, composer16, intValue16);
            case 16:
                Composer composer17 = (Composer) p1;
                int intValue17 = (Integer) p2;
                return NotificationSettingsScreen.a((NotificationSettingsScreen) this.receiver, changed, composer17, intValue17);
            case 17:
                Composer composer18 = (Composer) p1;
                int intValue18 = (Integer) p2;
                // HeaderContentKt is also reached from ReceiverDispatcher case 18, which calls a
                // different method with a HeaderOptions receiver. Here g expects a
                // TitleHeaderIcon.
                return HeaderContentKt.g((TitleHeaderIcon) this.receiver, changed, composer18, intValue18);
            case 18:
                Composer composer19 = (Composer) p1;
                int intValue19 = (Integer) p2;
                return AlertListScreen.a((AlertListScreen) this.receiver, changed, composer19, intValue19);
            case 19:
                Composer composer20 = (Composer) p1;
                int intValue20 = (Integer) p2;
                // Screens do not share one method name: this case calls c, BasketScreen uses f and
                // OfferScreen uses e. When adding a case, copy the exact name the target has
                // rather than following the pattern of the others.
                return ComplaintDetailsScreen.c((ComplaintDetailsScreen) this.receiver, changed, composer20, intValue20);
            case 20:
                Composer composer21 = (Composer) p1;
                int intValue21 = (Integer) p2;
                return DeliveryScheduleScreen.a((DeliveryScheduleScreen) this.receiver, changed, composer21, intValue21);
            case 21:
                Composer composer22 = (Composer) p1;
                int intValue22 = (Integer) p2;
                // The three occasions screens also appear as receivers in ReceiverDispatcher
                // (cases 1, 15 and 22), so one screen object can feed both dispatchers under
                // different ids and methods.
                return OccasionsProductsSelectedScreen.a((OccasionsProductsSelectedScreen) this.receiver, changed, composer22, intValue22);
            case 22:
                Composer composer23 = (Composer) p1;
                int intValue23 = (Integer) p2;
                return PageNotFoundScreen.a((PageNotFoundScreen) this.receiver, changed, composer23, intValue23);
            case 23:
                Composer composer24 = (Composer) p1;
                int intValue24 = (Integer) p2;
                return PromotionKucScreen.c((PromotionKucScreen) this.receiver, changed, composer24, intValue24);
            case 24:
                Composer composer25 = (Composer) p1;
                int intValue25 = (Integer) p2;
                return ShoppingListsScreen.a((ShoppingListsScreen) this.receiver, changed, composer25, intValue25);
            case 25:
                Composer composer26 = (Composer) p1;
                int intValue26 = (Integer) p2;
                return BasketScreen.f((BasketScreen) this.receiver, changed, composer26, intValue26);
            case 26:
                Composer composer27 = (Composer) p1;
                int intValue27 = (Integer) p2;
                return ComplaintDetailsDownloadPhotoKt.b((ComplaintImage) this.receiver, changed, composer27, intValue27);
            case 27:
                Composer composer28 = (Composer) p1;
                int intValue28 = (Integer) p2;
                return OfferScreen.e((OfferScreen) this.receiver, changed, composer28, intValue28);
            case 28:
                Composer composer29 = (Composer) p1;
                int intValue29 = (Integer) p2;
                return PaymentsBoxScreen.a((PaymentsBoxScreen) this.receiver, changed, composer29, intValue29);
            // Receives every id outside 0 to 28, so ids of 29 and -5 both compose
            // PromotionsListScreen and require a PromotionsListScreen receiver.
            default:
                Composer composer30 = (Composer) p1;
                int intValue30 = (Integer) p2;
                return PromotionsListScreen.a((PromotionsListScreen) this.receiver, changed, composer30, intValue30);
        }
    }
}
