/*
 * Wraps one MutableState and, when called with no arguments, forwards that state to one of thirty
 * lambdas chosen by variant, returning whatever the target returns. With no call argument there is
 * nothing to cast at call time; the captured state is the only input every target receives.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.login.FenixLoginScreenKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.app.CannotChangeBasketDialogKt;
import pl.lanrator.ui.components.app.HandleBottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.app.PopupDialogKt;
import pl.lanrator.ui.components.basket.MiniBasketKt;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowKt;
import pl.lanrator.ui.components.offer.CounterContainerKt;
import pl.lanrator.ui.components.offer.PriceKt;
import pl.lanrator.ui.screens.alerts.components.AlertNotificationKt;
import pl.lanrator.ui.screens.clientBudget.products.components.OrderItemKt;
import pl.lanrator.ui.screens.clientBudget.products.components.PriceThresholdItemKt;
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.DashboardCouponBoxKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaHeaderDetailsKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryEtaSectionHeaderKt;
import pl.lanrator.ui.screens.home.components.ChangeModeTopBarKt;
import pl.lanrator.ui.screens.occasions.box.components.OccasionsBoxComponentKt;
import pl.lanrator.ui.screens.settings.components.SettingsAlertSelectorKt;

// Forwards a no-argument call with a captured state to the lambda chosen by variant.
public final class StateThunkAdapter implements Function0 {
    /**
     * 0 to 28 each map to one target; every other value, for example 29 or -1, goes to the price
     * lambda in the default branch.
     */
    public final int variant;
    /**
     * Passed unchanged to whichever target is chosen; the adapter itself never reads it.
     */
    public final MutableState state;

    /**
     * Does not check the variant, so an out-of-range value is accepted here and only takes effect
     * through the default branch when invoke runs.
     */
    public StateThunkAdapter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several screens own two or three consecutive variants, such as 0 to 2 for the document
        // rows and 23 to 25 for the coupon box, so an off-by-one variant silently calls a sibling
        // lambda of the same screen with the same state instead of failing.
        switch (this.variant) {
            case 0:
                return DeliveryDocumentKt.documentsRowFirstLambda(this.state);
            case 1:
                return DeliveryDocumentKt.documentsRowSecondLambda(this.state);
            case 2:
                return DeliveryDocumentKt.documentsRowThirdLambda(this.state);
            case 3:
                return DeliveryEtaHeaderDetailsKt.etaHeaderDetailsLambda(this.state);
            case 4:
                return DeliveryEtaSectionHeaderKt.sectionHeaderLambda(this.state);
            case 5:
                return OccasionsBoxComponentKt.occasionsBoxFirstLambda(this.state);
            case 6:
                return OccasionsBoxComponentKt.occasionsBoxSecondLambda(this.state);
            case 7:
                return FenixLoginScreenKt.fenixLoginScreenFirstLambda(this.state);
            case 8:
                return FenixLoginScreenKt.fenixLoginScreenSecondLambda(this.state);
            case 9:
                return HurtDetailsRowKt.hurtDetailsRowLambda(this.state);
            case 10:
                return OrderItemKt.orderItemDetailsFirstLambda(this.state);
            case 11:
                return OrderItemKt.orderItemDetailsSecondLambda(this.state);
            case 12:
                return PriceThresholdItemKt.expandButtonRowFirstLambda(this.state);
            case 13:
                return PriceThresholdItemKt.expandButtonRowSecondLambda(this.state);
            case 14:
                return SettingsAlertSelectorKt.settingsAlertSelectorLambda(this.state);
            case 15:
                return BottomSheetPromotionLadderKt.bottomSheetPromotionLadderLambda(this.state);
            case 16:
                return CannotChangeBasketDialogKt.cannotChangeBasketDialogFirstLambda(this.state);
            case 17:
                return CannotChangeBasketDialogKt.cannotChangeBasketDialogSecondLambda(this.state);
            case 18:
                return HandleBottomSheetPromotionLadderKt.handleBottomSheetPromotionLadderLambda(this.state);
            case 19:
                return PopupDialogKt.clientChangedDialogLambda(this.state);
            case 20:
                return AlertNotificationKt.alertButtonLambda(this.state);
            case 21:
                return MiniBasketKt.miniBasketFirstLambda(this.state);
            case 22:
                return MiniBasketKt.miniBasketSecondLambda(this.state);
            case 23:
                return DashboardCouponBoxKt.couponBoxFirstLambda(this.state);
            case 24:
                return DashboardCouponBoxKt.couponBoxSecondLambda(this.state);
            case 25:
                return DashboardCouponBoxKt.couponBoxThirdLambda(this.state);
            case 26:
                return ChangeModeTopBarKt.changeModeTopBarFirstLambda(this.state);
            case 27:
                return ChangeModeTopBarKt.changeModeTopBarSecondLambda(this.state);
            case 28:
                return CounterContainerKt.counterContainerLambda(this.state);
            // Reached by 29 and by any value outside 0 to 28, so it also serves as the landing
            // point for an unexpected variant.
            default:
                return PriceKt.priceLambda(this.state);
        }
    }
}
