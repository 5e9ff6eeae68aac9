/*
 * Stores three captured values and an int so one Function0 class can stand in for many screen
 * callbacks: bell and alert clicks, password navigation, hall change, order history, coupons,
 * offers, calendar days, basket items, search and top bars. invoke() picks a top-level handler by
 * the int and casts the three fields back to the types that handler takes. The caller must pair
 * each variant with values of those types; a non-null value of another type fails with a
 * ClassCastException only when invoke() runs.
 */
package pl.lanrator.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;

import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;
import com.fendedex.fenix.v2.presentation.components.FenixTopBarKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;
import com.fendedex.fenix.v2.presentation.components.navigation.FenixNavigator;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixChangePasswordFlowMode;
import com.fendedex.fenix.v2.presentation.screen.password.change.FenixPasswordChangeKt;
import com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword.FenixNotificationChangePassDateScreenKt;
import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsArgs;
import com.fendedex.fenix.v2.presentation.screen.ups.FenixUpsScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.LocalDate;

import pl.lanrator.data.alerts.Alert;
import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.domain.basket.configs.InBasketCountConfig;
import pl.lanrator.domain.services.HallService;
import pl.lanrator.ui.base.IClientBudgetTooltipManager;
import pl.lanrator.ui.components.alerts.NotificationBellKt;
import pl.lanrator.ui.components.alerts.NotificationBellViewModel;
import pl.lanrator.ui.components.app.ChangeHallDialogKt;
import pl.lanrator.ui.components.basket.MiniBasketKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.offer.OfferColors;
import pl.lanrator.ui.components.offer.OfferComponents;
import pl.lanrator.ui.components.offer.OfferDefaultsKt;
import pl.lanrator.ui.components.offer.OfferUpdatedSettingsKt;
import pl.lanrator.ui.components.offer.PriceInputKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.alerts.components.AlertKt;
import pl.lanrator.ui.screens.basket.components.BasketFreebiesProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductAvailabilityProductKt;
import pl.lanrator.ui.screens.basket.components.BasketProductKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.BasketStepsKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithStateKt;
import pl.lanrator.ui.screens.basket.data.BasketItemMeta;
import pl.lanrator.ui.screens.basket.data.BasketStep;
import pl.lanrator.ui.screens.basket.filters.SearchHandler;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintViewModel;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponListViewModel;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType;
import pl.lanrator.ui.screens.inbox.list.topMenu.InboxTopBarKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListEditDialogsKt;
import pl.lanrator.ui.screens.orderHistory.list.history.OrderHistoryListViewModel;
import pl.lanrator.ui.screens.velviLio.VelviLioScreenKt;

public final class ScreenInvokeAction implements Function0 {
    // Selects which screen callback invoke() runs; the field types depend on it
    public final int variant;
    /**
     * subject, holder and target are untyped slots; which type each holds, and in which argument
     * position it is passed, depends only on the branch invoke() takes.
     */
    public final Object subject;
    public final Object target;
    public final Object holder;

    /**
     * Puts the leading MutableState in holder and keeps subject and target as given.
     */
    public ScreenInvokeAction(MutableState mutableState, Object subject, Object target, int variant) {
        this.variant = variant;
        this.holder = mutableState;
        this.subject = subject;
        this.target = target;
    }

    /**
     * Same field layout as the first constructor with the MutableState moved last; the two differ
     * only in argument order.
     */
    public ScreenInvokeAction(Object subject, Object target, MutableState mutableState, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.target = target;
        this.holder = mutableState;
    }

    /**
     * Takes subject, holder and target in that order, so holder can be any type, such as the
     * Activity of variant 1 or the CoroutineScope of variant 4.
     */
    public ScreenInvokeAction(Object subject, Object holder, Object target, int variant) {
        this.variant = variant;
        this.subject = subject;
        this.holder = holder;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0 through 22 are listed; any other value, 23 or a negative one alike, runs
        // invertSelection.
        switch (this.variant) {
            case 0:
                return NotificationBellKt.onBellAlertClick((List) this.subject, (MutableState) this.holder, (NotificationBellViewModel) this.target);
            case 1:
                // holder holds an Activity here, which only the third constructor can store, since
                // the other two take a MutableState for holder.
                return FenixPasswordChangeKt.handleBackNavigation((FenixChangePasswordFlowMode) this.subject, (Activity) this.holder, (FenixNavigator) this.target);
            case 2:
                // holder goes first here: the handler takes the holder state, then the state in
                // subject, then the HallService, so the two MutableStates must be stored in
                // matching slots.
                return ChangeHallDialogKt.confirmUserChangeHall((MutableState) this.holder, (MutableState) this.subject, (HallService) this.target);
            case 3:
                return FenixNotificationChangePassDateScreenKt.navigateToPasswordChange((FenixNavigator) this.subject, (FenixLoginCredentials) this.holder, (String) this.target);
            case 4:
                return AlertKt.onAlertClick((Alert) this.subject, (CoroutineScope) this.holder, (Function0) this.target);
            case 5:
                return OrderHistoryListEditDialogsKt.openDetailsAfterEdit((OrderHistoryListViewModel) this.subject, (HurtNavigator) this.holder, (State) this.target);
            case 6:
                return MiniBasketKt.handleBasketClick((HurtNavigator) this.subject, (NewComplaintViewModel) this.holder, (Function0) this.target);
            case 7:
                // holder leads again, followed by the view model in subject and the MutableState
                // in target.
                return DashboardCouponBoxKt.activateClickedCoupon((MutableState) this.holder, (DashboardCouponListViewModel) this.subject, (MutableState) this.target);
            case 8:
                // Arguments go subject, target, holder: the navigator sits in target and the
                // MutableState in holder.
                return DashboardProductBoxKt.onProductBoxClick((ProductBoxType) this.subject, (HurtNavigator) this.target, (MutableState) this.holder);
            case 9:
                // Each invoke() calls findRecomendationPair again and returns its result, so
                // nothing is cached between calls.
                return OfferDefaultsKt.findRecomendationPair((List) this.subject, (OfferComponents) this.holder, (Offer) this.target);
            case 10:
                return OfferUpdatedSettingsKt.resolveColors((Offer) this.subject, (OfferComponents) this.holder, (OfferColors) this.target);
            case 11:
                return PriceInputKt.onTooltipDismiss((IClientBudgetTooltipManager) this.subject, (MutableState) this.holder, (MutableState) this.target);
            case 12:
                // holder comes first, then the two dates in subject and target; as with variant 9,
                // the handler is run again on every invoke().
                return CalendarChooserKt.listOfDays((MutableState) this.holder, (LocalDate) this.subject, (LocalDate) this.target);
            case 13:
                return BasketFreebiesProductKt.launchDeleteItem((CoroutineScope) this.subject, (InBasketCountConfig) this.holder, (BasketItemMeta) this.target);
            case 14:
                return BasketProductAvailabilityProductKt.expandSheetIfOffered((BasketUnavailableCartProducts) this.subject, (CoroutineScope) this.holder, (BottomSheetState) this.target);
            case 15:
                // holder leads; the price part in subject is passed between the two MutableStates.
                return BasketProductKt.selectPricePart((MutableState) this.holder, (BasketItemMeta.BasketItemPricePart) this.subject, (MutableState) this.target);
            case 16:
                return FenixUpsScreenKt.launchGoBackJob((CoroutineScope) this.subject, (FenixUpsArgs) this.holder, (FenixNavigator) this.target);
            case 17:
                // Two counters of different kinds are expected: a MutableLongState in holder and a
                // MutableIntState in target.
                return VelviLioScreenKt.handleVersionTap((HurtNavigator) this.subject, (MutableLongState) this.holder, (MutableIntState) this.target);
            case 18:
                return FenixTopBarKt.handleBackClick((Function0) this.subject, (Function0) this.holder, (FenixNavigator) this.target);
            case 19:
                // target, the SearchHandler, is passed before holder, the MutableState.
                return BasketHeaderKt.submitSearchQuery((FocusManager) this.subject, (SearchHandler) this.target, (MutableState) this.holder);
            case 20:
                // subject and holder both hold a BasketStep, so the constructor call alone decides
                // which step is passed first.
                return BasketStepsKt.notifyStepSelected((BasketStep) this.subject, (BasketStep) this.holder, (Function1) this.target);
            case 21:
                return FenixBottomSheetKt.onDismissRequest((FenixBottomSheetState) this.subject, (CoroutineScope) this.holder, (State) this.target);
            case 22:
                // target goes before holder here too: the FocusRequester precedes the
                // MutableState.
                return BasketSearchBarWithStateKt.clearQueryAndFocus((Function1) this.subject, (FocusRequester) this.target, (MutableState) this.holder);
            default:
                // Default branch expects a List in subject, a Function1 in holder and a Function0
                // in target.
                return InboxTopBarKt.invertSelection((List) this.subject, (Function1) this.holder, (Function0) this.target);
        }
    }
}
