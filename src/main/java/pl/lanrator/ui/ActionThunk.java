/*
 * Packs one call and its two arguments into a no-argument Kotlin Function0, so a callback can be
 * handed around and run later. The constructor stores the two arguments and a branch number.
 * invoke() switches on that number, casts first and second to the types that branch expects, and
 * returns whatever the forwarded call returns. All fields are final, so every invoke() repeats the
 * same call on the same objects.
 */
package pl.lanrator.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.viewmodel.factory.AndroidParametersHolder;

import pl.lanrator.data.complaints.ComplaintBox;
import pl.lanrator.data.dashboard.DashboardLeaflet;
import pl.lanrator.data.delivery.Delivery;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.data.offer.Offer;
import pl.lanrator.data.search.Suggestion;
import pl.lanrator.domain.analitics.events.search.SearchSource;
import pl.lanrator.ui.activities.main.MainActivityViewModel;
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState;
import pl.lanrator.ui.components.app.ChangeHallDialogKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetCloseOptions;
import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetStateKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue;
import pl.lanrator.ui.components.calendar.CalendarChooserKt;
import pl.lanrator.ui.components.calendar.ItemDay;
import pl.lanrator.ui.components.navigation.LeobizRedirectionDialogKt;
import pl.lanrator.ui.components.navigation.LeobizRedirector;
import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;
import pl.lanrator.ui.components.navigation.RedirectToLeobizButtonKt;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.components.offer.OfferComponents;
import pl.lanrator.ui.components.offer.OfferUpdatedSettingsKt;
import pl.lanrator.ui.components.offer.checkPrice.ScheduleSectionState;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.OfferCheckPriceScheduleKt;
import pl.lanrator.ui.components.offer.counter.CounterKt;
import pl.lanrator.ui.components.offer.counter.CounterOptions;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.navigation.stack.HurtDebounceStackWrapper;
import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper;
import pl.lanrator.ui.screens.clientBudget.products.components.Product;
import pl.lanrator.ui.screens.clientBudget.products.components.ProductItemKt;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintDetailsKt;
import pl.lanrator.ui.screens.dashboard.box.components.DashboardBoxTallerioLayoutKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContentKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueViewModel;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialogKt;
import pl.lanrator.ui.screens.deals.components.details.freshFruit.DealFreshFruitDetailsHeaderKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryItemKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.DeliveryLogisticalMinimumKt;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBoxKt;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsTab;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomBarKt;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomItemTitles;
import pl.lanrator.ui.screens.inbox.details.InboxMessageScreen;
import pl.lanrator.ui.screens.inbox.details.InboxMessageViewModel;
import pl.lanrator.ui.screens.offer.OfferScreen;
import pl.lanrator.ui.screens.offer.components.search.suggestion.SearchSuggestionItemKt;
import pl.lanrator.ui.screens.settings.components.SettingsActionKt;
import pl.lanrator.ui.screens.settings.model.SettingsItem;

/**
 * The branch number is never checked against the argument types when an instance is built. A
 * mismatched pair surfaces only as a ClassCastException when invoke() runs.
 */
public final class ActionThunk implements Function0 {

    // Selects which call invoke() forwards to.
    public final int branch;
    /**
     * Passed as the first argument of the forwarded call in every branch except 5, 24 and 28,
     * where it goes second and is cast to Function1.
     */
    public final Object first;
    /**
     * Passed as the second argument except in branches 5, 24 and 28, where it leads. In branch 14
     * it is passed on without any cast.
     */
    public final Object second;

    /**
     * Fits branch 0's layout: the product goes into second and the click handler into first, the
     * reverse of the parameter order. The branch value itself is taken as given.
     */
    public ActionThunk(Object product, Function1 onProductClick, int branch) {
        this.branch = branch;
        this.second = product;
        this.first = onProductClick;
    }

    /**
     * Used for every other branch. Arguments are stored in the order given, so the caller must
     * already know which slot the chosen branch reads and what type it casts to.
     */
    public ActionThunk(Object first, Object second, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Values 0 to 28 pick an explicit case. Any other value, negatives included, falls to the
        // default search-suggestion branch instead of failing.
        switch (this.branch) {
            case 0:
                // The casts happen only here, at call time. For example, a branch of 0 built with
                // a non-Function1 in first throws ClassCastException on invoke(), not at
                // construction.
                return ProductItemKt.invokeProductClick((Function1) this.first, (Product) this.second);
            case 1:
                return SettingsActionKt.runSettingsActionCallback((SettingsItem.Action) this.first, (HurtNavigator) this.second);
            case 2:
                return AndroidParametersHolder.a((AndroidParametersHolder) this.first, (KClass) this.second);
            case 3:
                return ChangeHallDialogKt.navigateToSyncForChangeHall((HurtNavigator) this.first, (Context) this.second);
            case 4:
                return HurtDebounceStackWrapper.applyStack((HurtDebounceStackWrapper) this.first, (List) this.second);
            case 5:
                // Argument order is swapped relative to the fields here: the wrapper comes from
                // second and the transform function from first.
                return HurtDebounceStackWrapper.applyStackTransform((HurtDebounceStackWrapper) this.second, (Function1) this.first);
            case 6:
                return HurtWatcherWrapper.updateWatchedStack((HurtWatcherWrapper) this.first, (List) this.second);
            case 7:
                return DashboardBoxTallerioLayoutKt.pushLeafletScreen((DashboardLeaflet) this.first, (HurtNavigator) this.second);
            case 8:
                return ComplaintDetailsKt.invokeWithComplaintNo((Function1) this.first, (ComplaintBox) this.second);
            case 9:
                return LeobizRedirectionDialogKt.confirmContractorChange((LeobizRedirector) this.first, (State) this.second);
            case 10:
                return PredefiniedTopBarsKt.invokeOrPop((Function0) this.first, (HurtNavigator) this.second);
            case 11:
                return RedirectToLeobizButtonKt.redirectToLeobiz((LeobizRedirector) this.first, (MainActivityViewModel) this.second);
            case 12:
                return TopBarKt.pushOfferSearch((HurtNavigator) this.first, (SearchSource) this.second);
            case 13:
                return BottomSheetKt.handleBackPress((BottomSheetCloseOptions) this.first, (Function0) this.second);
            case 14:
                // This is the only branch whose second value is passed through uncast, so any
                // object type is accepted in that slot.
                return BottomSheetStateKt.create((BottomSheetValue) this.first, this.second);
            case 15:
                return OfferUpdatedSettingsKt.resolveComponents((Offer) this.first, (OfferComponents) this.second);
            case 16:
                return InformationQueueContentKt.acceptAndDismiss((InformationQueueViewModel) this.first, (HurtNavigator) this.second);
            case 17:
                return DeliveryItemKt.openDeliveryScreen((HurtNavigator) this.first, (Delivery) this.second);
            case 18:
                return DeliveryLogisticalMinimumKt.openLogisticalMinimum((HurtNavigator) this.first, (LogisticalMinimum) this.second);
            case 19:
                return InboxBottomBarKt.invokeItemCallback((Function1) this.first, (InboxBottomItemTitles) this.second);
            case 20:
                return OfferScreen.createViewModelParams((OfferScreen) this.first, (HurtNavigator) this.second);
            case 21:
                return CalendarChooserKt.invokeDaySelect((Function1) this.first, (ItemDay) this.second);
            case 22:
                return TutorialDialogKt.isLastStepIndex((List) this.first, (MutableIntState) this.second);
            case 23:
                return InboxMessageScreen.confirmDelete((InboxMessageViewModel) this.first, (MutableState) this.second);
            case 24:
                // This uses the same swap as branch 5: the schedule state comes from second and
                // the callback from first.
                return OfferCheckPriceScheduleKt.toggleScheduleState((ScheduleSectionState) this.second, (Function1) this.first);
            case 25:
                return DeliveryStatisticsBoxKt.selectStatisticsTab((MutableState) this.first, (DeliveryStatisticsTab) this.second);
            case 26:
                return CounterKt.resolveSwitchUnit((CounterOptions) this.first, (State) this.second);
            case 27:
                return CounterKt.isMinusGreyedOut((CounterOptions) this.first, (MutableState) this.second);
            case 28:
                // Again the scroll state comes from second and the callback from first.
                return DealFreshFruitDetailsHeaderKt.toggleHeaderScrollState((HeaderScrollState) this.second, (Function1) this.first);
            default:
                // Reached for any branch value outside 0 to 28.
                return SearchSuggestionItemKt.invokeSuggestionCallback((Function1) this.first, (Suggestion) this.second);
        }
    }
}
