/*
 * Acts as a shared no-argument callback that hands one captured MutableState to a screen-specific
 * static function chosen by kind, and returns that function's result. Kinds 0 to 28 each map to
 * one named function. The targets span the deals, coupons, scanner, debug tabs, tooltip mock,
 * order history, promotion, location and tooltip code. Every other kind, including negatives,
 * falls to the delivery document handler.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixSelectLocationKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.tooltip.TooltipKt;
import pl.lanrator.ui.screens.coupons.CouponsListScreen;
import pl.lanrator.ui.screens.coupons.components.CouponRebateInformationKt;
import pl.lanrator.ui.screens.deals.details.freshMeat.DealsFreshMeatDetailsScreen;
import pl.lanrator.ui.screens.debug.DebugDatabaseViewerScreenKt;
import pl.lanrator.ui.screens.debug.DebugTabActionsKt;
import pl.lanrator.ui.screens.debug.DebugTabDeeplinksKt;
import pl.lanrator.ui.screens.debug.DebugTabFlagsKt;
import pl.lanrator.ui.screens.delivery.eta.details.components.DeliveryDocumentKt;
import pl.lanrator.ui.screens.mock.MockTooltipScreen;
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderHistoryOrderPositionKt;
import pl.lanrator.ui.screens.orderHistory.details.dialogs.HandleSavedDetailsDialogsKt;
import pl.lanrator.ui.screens.orderHistory.details.history.OrderDetailsScreen;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.benefitSectionComponents.PromotionRequirementsCompletedKt;
import pl.lanrator.ui.screens.scanner.components.ScannerTopBarKt;

public final class StateScreenLambda implements Function0 {
    // Selects which screen callback receives the captured state
    public final int kind;
    /**
     * Passed unchanged to whichever function kind selects; this class never reads or writes the
     * state's value itself.
     */
    public final MutableState state;

    public StateScreenLambda(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind values are positional, so inserting or renumbering a case changes which
            // function every existing kind value reaches.
            case 0:
                return DealsFreshMeatDetailsScreen.toggleFreshMeatState(this.state);
            case 1:
                return CouponsListScreen.dismissDialog(this.state);
            case 2:
                return ScannerTopBarKt.showHelpSheet(this.state);
            case 3:
                // Kinds 3 and 4 call different tooltip toggles in the same file, so picking the
                // wrong kind toggles the other tooltip with this state.
                return CouponRebateInformationKt.toggleFirstTooltip(this.state);
            case 4:
                return CouponRebateInformationKt.toggleSecondTooltip(this.state);
            case 5:
                return DebugDatabaseViewerScreenKt.clearShowFor(this.state);
            case 6:
                return DebugTabActionsKt.dismissEditParamDialog(this.state);
            // Kinds 6 to 11 all call into DebugTabActionsKt, and kinds 10 and 11 are a show and
            // hide pair.
            case 7:
                return DebugTabActionsKt.clearSearchText(this.state);
            case 8:
                return DebugTabActionsKt.clearResultDialog(this.state);
            case 9:
                return DebugTabActionsKt.dismissExecDialog(this.state);
            case 10:
                return DebugTabActionsKt.showSyncErrorsDevDialog(this.state);
            case 11:
                return DebugTabActionsKt.hideSyncErrorsDevDialog(this.state);
            case 12:
                // Kinds 7, 12 and 13 all call a function named clearSearchText, but each lives in
                // a different debug tab file, so they are not interchangeable.
                return DebugTabDeeplinksKt.clearSearchText(this.state);
            case 13:
                return DebugTabFlagsKt.clearSearchText(this.state);
            case 14:
                return DebugTabFlagsKt.hideEditDialog(this.state);
            case 15:
                // Kinds 15 to 18 select top, bottom, left and right alignment in that order; for
                // example, kind 17 selects left.
                return MockTooltipScreen.selectTopAlignment(this.state);
            case 16:
                return MockTooltipScreen.selectBottomAlignment(this.state);
            case 17:
                return MockTooltipScreen.selectLeftAlignment(this.state);
            case 18:
                return MockTooltipScreen.selectRightAlignment(this.state);
            case 19:
                // Kinds 19 to 22 pass the same captured state to four different toggles in
                // OrderHistoryOrderPositionKt.
                return OrderHistoryOrderPositionKt.toggleSwitchState(this.state);
            case 20:
                return OrderHistoryOrderPositionKt.toggleCollapsedState(this.state);
            case 21:
                return OrderHistoryOrderPositionKt.toggleFlagState(this.state);
            case 22:
                return OrderHistoryOrderPositionKt.toggleVisibilityState(this.state);
            case 23:
                return PromotionRequirementsCompletedKt.isNotVisible(this.state);
            case 24:
                return FenixSelectLocationKt.toggleDropdown(this.state);
            case 25:
                return HandleSavedDetailsDialogsKt.resetDialog(this.state);
            case 26:
                return HandleSavedDetailsDialogsKt.clearDialog(this.state);
            case 27:
                return OrderDetailsScreen.clearSelectedDocument(this.state);
            case 28:
                return TooltipKt.hideTooltip(this.state);
            default:
                // Kind 29, and any unlisted value such as 30 or -1, reaches this call instead of
                // throwing.
                return DeliveryDocumentKt.showDialogOnPdfClick(this.state);
        }
    }
}
