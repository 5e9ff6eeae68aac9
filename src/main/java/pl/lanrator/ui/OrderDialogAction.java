/*
 * Wraps one of thirty zero-argument functions from dialog, promotion, account-deletion and
 * basket-summary code behind a single Function0, chosen by an integer fixed at construction. The
 * caller stores a kind, and each later invoke() runs the matching static function and hands back
 * its result as an Object, so one class can serve wherever a Kotlin () -> R lambda is expected.
 * Nothing changes after construction, so an instance may be invoked any number of times and always
 * reaches the same target.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.screen.account.components.FenixConfirmDeleteAccountDialogKt;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.promotionLadder.advantageSection.AdvantageSectionSingleItemKt;
import pl.lanrator.ui.components.promotionLadder.advantageSection.PromotionLadderAdvantageSectionKt;
import pl.lanrator.ui.screens.basket.summary.components.SummaryBottomSheetKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmationErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderConfirmedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardWasSuccessfulDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardingErrorDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionFailedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionLackOfActivityDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderEditionSuccessfulDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderQuestioningToApplyChangesDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.PricesAndBenefitsDialogKt;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketExtensionsKt;

/**
 * Implements the raw Function0 type, so the compiler does not check what the selected functions
 * return; callers must cast the Object result to the type they expect.
 */
public final class OrderDialogAction implements Function0 {
    /**
     * Selects the target function; 0 to 28 map to the explicit cases and every other value,
     * negatives included, reaches the default branch.
     */
    public final int kind;

    public OrderDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Dispatch is purely numeric: swapping or renumbering cases silently changes what existing
        // constructor calls run, since the caller holds only the number. For example new
        // OrderDialogAction(5).invoke() calls ignoreUnitAction2 while kind 6 calls
        // ignoreUnitAction, the reverse of the suffix order.
        switch (kind) {
            case 0:
                return OrderConfirmationDialogKt.noopConfirm();
            case 1:
                return OrderConfirmationErrorDialogKt.doNothingFirst();
            case 2:
                return OrderConfirmationErrorDialogKt.doNothingSecond();
            case 3:
                return OrderConfirmedDialogKt.doNothingFirst();
            case 4:
                return OrderConfirmedDialogKt.doNothingSecond();
            case 5:
                return OrderDiscardWasSuccessfulDialogKt.ignoreUnitAction2();
            case 6:
                return OrderDiscardWasSuccessfulDialogKt.ignoreUnitAction();
            case 7:
                return OrderDiscardingDialogKt.emptyAction();
            case 8:
                return OrderDiscardingDialogKt.emptyDismissAction();
            case 9:
                return OrderDiscardingErrorDialogKt.ignoreDismiss();
            case 10:
                return OrderDiscardingErrorDialogKt.doNothing();
            case 11:
                return OrderEditionFailedDialogKt.ignoreDismiss();
            case 12:
                return OrderEditionFailedDialogKt.ignoreEvent();
            case 13:
                return OrderEditionLackOfActivityDialogKt.doNothingFirstCallback();
            case 14:
                return OrderEditionLackOfActivityDialogKt.doNothingSecondCallback();
            case 15:
                // Here the second callback comes before the first, so kind 15 runs
                // doNothingSecondCallback and kind 16 runs doNothingFirstCallback.
                return OrderEditionSuccessfulDialogKt.doNothingSecondCallback();
            case 16:
                return OrderEditionSuccessfulDialogKt.doNothingFirstCallback();
            case 17:
                return OrderQuestioningToApplyChangesDialogKt.emptyCallback();
            case 18:
                return OrderQuestioningToApplyChangesDialogKt.emptyAction();
            case 19:
                return PricesAndBenefitsDialogKt.emptyAction();
            case 20:
                return PromotionPacketExtensionsKt.noOpUnitActionA();
            case 21:
                return PromotionPacketExtensionsKt.noOpUnitActionB();
            case 22:
                return FenixConfirmDeleteAccountDialogKt.emptyDeleteAction();
            case 23:
                return FenixConfirmDeleteAccountDialogKt.emptyDismissAction();
            case 24:
                return AdvantageSectionSingleItemKt.noOpAction();
            case 25:
                return AdvantageSectionSingleItemKt.noOpCallback();
            case 26:
                return PromotionLadderAdvantageSectionKt.createTooltipState();
            case 27:
                return PromotionLadderAdvantageSectionKt.unitAction();
            case 28:
                return SummaryBottomSheetKt.doNothing();
            // Catches kind 29 as well as any out-of-range value, so kind 42 or -1 also calls
            // doNothingOnDismiss instead of failing.
            default:
                return SummaryBottomSheetKt.doNothingOnDismiss();
        }
    }
}
