/*
 * Stores three captured values plus two int flags and, when invoked with a Composer and a boxed
 * int, routes them to one of twenty-three composable lambdas selected by the variant field. Every
 * constructor fills the same six fields and differs only in parameter order, except the first,
 * which fixes the variant to the case 8 route. invoke unboxes the per-call int, casts the stored
 * Objects to the types the chosen target expects, and returns whatever that target returns. The
 * fields are final, so one instance always dispatches to the same target with the same values.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;

import com.fendedex.fenix.v2.FenixConfig;
import com.fendedex.fenix.v2.FenixEvents;
import com.fendedex.fenix.v2.data.models.login.UserInfoResponse;
import com.fendedex.fenix.v2.domain.user.FenixLoginCredentials;
import com.fendedex.fenix.v2.presentation.FenixLaunchMode;
import com.fendedex.fenix.v2.presentation.FenixUiKt;
import com.fendedex.fenix.v2.presentation.screen.password.notificationChangePassword.FenixNotificationChangePassDateScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.data.finance.Blockade;
import pl.lanrator.data.offer.LogisticalMinimum;
import pl.lanrator.data.order.saved.SavedOrder;
import pl.lanrator.domain.analitics.events.search.SearchSource;
import pl.lanrator.ui.components.alerts.DayHitsBellAlertKt;
import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.components.navigation.PredefiniedTopBarsKt;
import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.components.offer.BonusLabelKt;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.AddressWithIconKt;
import pl.lanrator.ui.components.offer.counter.tooltips.CounterTooltipKt;
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions;
import pl.lanrator.ui.screens.basket.components.SearchResultNothingFoundKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomSheetKt;
import pl.lanrator.ui.screens.clientBudget.products.components.OrderItem;
import pl.lanrator.ui.screens.clientBudget.products.components.PriceThresholdItemKt;
import pl.lanrator.ui.screens.clientBudget.products.components.Product;
import pl.lanrator.ui.screens.clientBudget.products.components.ProductBottomSheetKt;
import pl.lanrator.ui.screens.clientBudget.products.components.ProductItemKt;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintProductsBottomSheetKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaMinimumLogisticalItemKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.LogisticalMinimumRowKt;
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsQualifiedToDeliveryKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.FavoriteBottomSheetContentKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxHeaderKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.DayHitsAvailabilityProgressKt;
import pl.lanrator.ui.screens.orderHistory.list.components.SavedOrderItemKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListNoInvoicesKt;
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorRowsKt;

// Forwards a composable call with three captured values to the lambda chosen by variant.
public final class ComposableLambdaAdapter implements Function2 {
    /**
     * Selects the target in invoke: 0 to 21 each have their own case, and any other value,
     * negative or above 21, falls to the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged to every target as the captured flag argument, separate from the per-call
     * int that invoke receives; it comes right after the three values except in case 8, where it
     * leads.
     */
    public final int changed;
    /**
     * Passed unchanged to every target right after changed, except in case 8, where it follows the
     * three values.
     */
    public final int defaults;
    /**
     * Holds whatever the chosen case casts it to, so the constructor call and the variant must
     * agree; a String stored for variant 0, which expects a Modifier, would throw
     * ClassCastException only when invoke runs, not at construction.
     */
    public final Object firstValue;
    /**
     * Usually the second value argument of the target, but cases 6, 12, 17 and 21 pass it first,
     * and cases 2, 10 and 15 pass it third.
     */
    public final Object secondValue;
    /**
     * Passed second in cases 2, 10 and 15, which swap it with secondValue; every other case passes
     * it as the third value argument.
     */
    public final Object thirdValue;

    /**
     * Always builds a variant 8 instance, so invoke forwards credentials, text and userInfo to the
     * notification change-pass-date screen lambda, with changed placed before them and defaults
     * after them.
     */
    public ComposableLambdaAdapter(int changed, FenixLoginCredentials credentials, String text, UserInfoResponse userInfo, int defaults) {
        this.variant = 8;
        this.changed = changed;
        this.firstValue = credentials;
        this.secondValue = text;
        this.thirdValue = userInfo;
        this.defaults = defaults;
    }

    /**
     * General form that takes the variant explicitly; the values are stored untyped, so nothing
     * here checks that they match what that variant's case will cast them to.
     */
    public ComposableLambdaAdapter(int changed, Object firstValue, int defaults, Object secondValue, int variant, Object thirdValue) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same six fields as the general constructor but takes the values in first, third,
     * second order, so callers must pass them in that sequence.
     */
    public ComposableLambdaAdapter(Object firstValue, Object thirdValue, Object secondValue, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.secondValue = secondValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Declares secondValue as a String, so it suits variants whose case casts secondValue to
     * String, such as 0, 2, 3, 6, 12, 14, 15, 16, 17 and 21.
     */
    public ComposableLambdaAdapter(String secondValue, Object firstValue, Object thirdValue, int changed, int defaults, int variant) {
        this.variant = variant;
        this.secondValue = secondValue;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Called with the Composer first and a boxed Integer second; every case casts and unboxes
     * these the same way, so a null second argument throws NullPointerException before any target
     * runs, and the target's return value is passed back unchanged.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Example: an instance built with variant 25 matches no case and reaches the default
        // branch, which treats firstValue as a Modifier, secondValue as a Boolean and thirdValue
        // as a Blockade.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return DeliveryEtaMinimumLogisticalItemKt.minimumLogisticalContentLambda((Modifier) this.firstValue, (String) this.secondValue, (LogisticalMinimum) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return OccasionsBoxHeaderKt.occasionsBoxHeaderLambda((Modifier) this.firstValue, (Function0) this.secondValue, (MutableState) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return DayHitsBellAlertKt.replayDayHitsBellAlertLambda((SnackbarHostState) this.firstValue, (Function0) this.thirdValue, (String) this.secondValue, this.changed, this.defaults, composer, intValue);
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PriceThresholdItemKt.expandButtonRowLambda((Modifier) this.firstValue, (String) this.secondValue, (OrderItem) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ProductBottomSheetKt.productBottomSheetLambda((Modifier) this.firstValue, (BottomSheetState) this.secondValue, (Product) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ProductItemKt.productItemLambda((Modifier) this.firstValue, (Product) this.secondValue, (Function1) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Both Function0 values come from firstValue and thirdValue while the String sits
                // in secondValue, so the text goes first in the target call.
                return FavoriteBottomSheetContentKt.favoriteBottomSheetForProductLambda((String) this.secondValue, (Function0) this.firstValue, (Function0) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SavedOrderItemKt.savedOrderSummaryLambda((Modifier) this.firstValue, (SavedOrder) this.secondValue, (Function0) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Unlike every other case, changed leads the argument list here and defaults
                // follows the three values, matching the order of the variant 8 constructor.
                return FenixNotificationChangePassDateScreenKt.fenixNotificationChangePassDateScreenLambda(this.changed, (FenixLoginCredentials) this.firstValue, (String) this.secondValue, (UserInfoResponse) this.thirdValue, this.defaults, composer, intValue);
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ComplaintProductsBottomSheetKt.complaintProductsBottomSheetLambda((Modifier) this.firstValue, (BottomSheetState) this.secondValue, (List) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Here thirdValue holds the LogisticalMinimum and secondValue the callback, the
                // reverse of the field order used by case 0 for the same LogisticalMinimum type.
                return LogisticalMinimumRowKt.logisticalMinimumRowLambda((Modifier) this.firstValue, (LogisticalMinimum) this.thirdValue, (Function0) this.secondValue, this.changed, this.defaults, composer, intValue);
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return ProductsQualifiedToDeliveryKt.productsQualifiedToDeliveryLambda((Modifier) this.firstValue, (Modifier) this.secondValue, (Function0) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CurrentContractorRowsKt.currentContractorRowsTextLambda((String) this.secondValue, (String) this.firstValue, (TextStyle) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // thirdValue is cast to a boxed Boolean and passed without unboxing, so a null
                // stored there reaches the target as null instead of failing at this point.
                return PredefiniedTopBarsKt.simpleWithBackBarContentLambda((LazyListState) this.firstValue, (ScrollState) this.secondValue, (Boolean) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return TopBarKt.searchEngineWithFlags((Modifier) this.firstValue, (String) this.secondValue, (SearchSource) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return BonusLabelKt.bonusLabelLambda((Modifier) this.firstValue, (Painter) this.thirdValue, (String) this.secondValue, this.changed, this.defaults, composer, intValue);
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return SearchResultNothingFoundKt.searchResultNothingFoundLambda((Modifier) this.firstValue, (String) this.secondValue, (Arrangement.Vertical) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return AddressWithIconKt.addressWithIconLambda((String) this.secondValue, (String) this.firstValue, (String) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return FenixUiKt.fenixUiLambda((FenixLaunchMode) this.firstValue, (FenixConfig) this.secondValue, (FenixEvents) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return CounterTooltipKt.counterTooltipLambda((TooltipPopupOptions) this.firstValue, (MutableState) this.secondValue, (Function3) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 20: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The BottomSheetState comes from firstValue here, whereas cases 4 and 9 take it
                // from secondValue, so the constructor argument order must follow the chosen
                // variant.
                return SamplingBasketBottomSheetKt.samplingBasketBottomSheetLambda((BottomSheetState) this.firstValue, (List) this.secondValue, (Function0) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return DayHitsAvailabilityProgressKt.dayHitsAvailabilityProgressLambda((String) this.secondValue, (Modifier) this.firstValue, (Color) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
            // Catches every variant outside 0 to 21, not only 22, so a mistyped variant lands here
            // and fails on the casts unless the stored values fit the Modifier, Boolean and
            // Blockade this target expects.
            default: {
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                return PaymentsListNoInvoicesKt.paymentsListNoInvoicesLambda((Modifier) this.firstValue, (Boolean) this.secondValue, (Blockade) this.thirdValue, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
