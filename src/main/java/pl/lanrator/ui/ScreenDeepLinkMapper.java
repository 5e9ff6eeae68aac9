/*
 * Single Function1 class that stands in for thirty different one-argument callbacks: kind, fixed
 * at construction, picks which static function receives the argument, and that function's result
 * is returned as is. The targets include event handlers and the deep-link definition, parsing and
 * navigation functions of several screens, plus two identifier helpers. The argument is cast to
 * the type the chosen target expects, so a value of another type fails with ClassCastException at
 * the call, not at construction.
 */
package pl.lanrator.ui;

import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.IntSize;

import com.fendedex.fenix.v2.domain.ids.FenixIdentifiers;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.data.basket.api.SaveBudgetMessage;
import pl.lanrator.domain.basket.BasketType;
import pl.lanrator.domain.deeplinks.DeepLinkScope;
import pl.lanrator.ui.components.bottomSheet.BottomSheetKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetStateKt;
import pl.lanrator.ui.components.bottomSheet.SheetContentLayoutKt;
import pl.lanrator.ui.components.navigation.HeaderSwitch;
import pl.lanrator.ui.components.navigation.LeobizRedirector;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.components.navigation.ValidVersionRange;
import pl.lanrator.ui.components.offer.CounterContainerKt;
import pl.lanrator.ui.components.offer.OfferCallbacks;
import pl.lanrator.ui.components.offer.PriceInputReduceBudgetIconsKt;
import pl.lanrator.ui.components.offer.SaleUnitsKt;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.basket.BasketScreen;
import pl.lanrator.ui.screens.basket.BasketScreenKt;
import pl.lanrator.ui.screens.basket.BasketScreenViewModel;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreen;
import pl.lanrator.ui.screens.complaints.details.ComplaintDetailsScreenKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardProductBoxKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.InformationQueueContentKt;
import pl.lanrator.ui.screens.delivery.schedule.list.DeliveryScheduleScreenKt;
import pl.lanrator.ui.screens.delivery.schedule.list.components.CalendarRowKt;
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryDayData;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomBarKt;
import pl.lanrator.ui.screens.inbox.bottomMenu.InboxBottomItemTitles;
import pl.lanrator.ui.screens.occasions.productsSelected.OccasionsProductsSelectedScreenKt;
import pl.lanrator.ui.screens.pageNotFound.PageNotFoundScreenKt;
import pl.lanrator.ui.screens.promotions.kuc.PromotionKucScreenKt;

public final class ScreenDeepLinkMapper implements Function1 {
    /**
     * Selects the target; only 0 to 28 have their own case, and every other value, 29 or out of
     * range, goes to InboxBottomBarKt.onItemClick.
     */
    public final int kind;

    public ScreenDeepLinkMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            // Written first but matched last: Java checks the case labels before falling back to
            // default whatever their order, so kind 0 still reaches HeaderSwitch.
            default:
                return InboxBottomBarKt.onItemClick((InboxBottomItemTitles) argument);
            case 0: return HeaderSwitch.onCheckedChange((Boolean) argument);
            case 1: return LeobizRedirector.mapVersionRange((ValidVersionRange) argument);
            case 2: return TopBarKt.onSearchValueChange((TextFieldValue) argument);
            // The raw argument Map is handed to fromArguments without being inspected here.
            case 3: return ComplaintDetailsScreen.fromArguments((Map) argument);
            // Screens appear as pairs of consecutive kinds: the lower kind builds the deep-link
            // definition from a DeepLinkScope and the next one parses from a ParseScope, for
            // example 7 and 8 for the delivery schedule screen.
            case 4: return ComplaintDetailsScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 5: return ComplaintDetailsScreenKt.deepLinkParser((DeepLinkingDefinition.ParseScope) argument);
            case 6: return DashboardProductBoxKt.onBasketTypeSelected((BasketType) argument);
            case 7: return DeliveryScheduleScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 8: return DeliveryScheduleScreenKt.deepLinkParser((DeepLinkingDefinition.ParseScope) argument);
            case 9: return OccasionsProductsSelectedScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 10: return OccasionsProductsSelectedScreenKt.deepLinkParser((DeepLinkingDefinition.ParseScope) argument);
            case 11: return PageNotFoundScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 12: return PageNotFoundScreenKt.deepLinkParser((DeepLinkingDefinition.ParseScope) argument);
            case 13: return PromotionKucScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 14: return PromotionKucScreenKt.deepLinkParser((DeepLinkingDefinition.ParseScope) argument);
            // Kinds 15 and 16 both reach FenixIdentifiers, one with a Function0 provider and the
            // other with a String.
            case 15: return FenixIdentifiers.withIdentifierProvider((Function0) argument);
            case 16: return FenixIdentifiers.identifierFromString((String) argument);
            case 17: return BottomSheetKt.onVisibilityChange((Boolean) argument);
            case 18: return BottomSheetStateKt.confirmStateChange(argument);
            // The only target whose argument is passed uncast, so an object of any type reaches
            // confirmStateChange.
            case 19: return SheetContentLayoutKt.onContentSizeChanged((IntSize) argument);
            // The argument must be a boxed Double; an Integer or other Number fails the cast.
            case 20: return CounterContainerKt.onCountChange((Double) argument);
            case 21: return OfferCallbacks.onNavigate((HurtNavigator) argument);
            case 22: return PriceInputReduceBudgetIconsKt.onSaveBudgetMessage((SaveBudgetMessage) argument);
            case 23: return SaleUnitsKt.onSaleUnitSelected((String) argument);
            // Kind 24 converts a basket view-model State; kinds 25 and 26 give the basket's
            // deep-link definition and navigation, the latter from a NavigateScope rather than a
            // ParseScope.
            case 24: return BasketScreen.fromState((BasketScreenViewModel.State) argument);
            case 25: return BasketScreenKt.deepLinkDefinition((DeepLinkScope) argument);
            case 26: return BasketScreenKt.deepLinkNavigation((DeepLinkingDefinition.NavigateScope) argument);
            case 27: return InformationQueueContentKt.onQueueVisibilityChange((Boolean) argument);
            case 28: return CalendarRowKt.onDayClick((DeliveryDayData) argument);
        }
    }
}
