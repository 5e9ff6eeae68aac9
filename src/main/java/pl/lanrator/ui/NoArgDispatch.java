/*
 * Packs many zero-argument callbacks into one Function0 class: the integer given at construction
 * picks which static target invoke calls. invoke returns that target's result unchanged as an
 * Object, so callers see only the Function0 interface. The index is the only state, and it is
 * final, so each instance runs the same target on every call.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetKt;
import com.fendedex.fenix.v2.presentation.components.bottomSheet.FenixBottomSheetState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.design.ChipKt;
import pl.lanrator.ui.components.design.HurtAlertDialogKt;
import pl.lanrator.ui.components.design.HurtAnimatedPopupKt;
import pl.lanrator.ui.components.design.HurtTextBoxKt;
import pl.lanrator.ui.components.design.HurtWrapWidthEditFieldKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarKt;
import pl.lanrator.ui.screens.basket.components.header.search.BasketSearchBarWithStateKt;
import pl.lanrator.ui.screens.basket.components.header.search.SearchResultKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.NewComplaintStepOneBottomBarKt;
import pl.lanrator.ui.screens.deals.components.details.summaryFooter.DealSummaryFooterHelperKt;
import pl.lanrator.ui.screens.inbox.list.topMenu.InboxTopBarKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListItemKt;
import pl.lanrator.ui.screens.promotions.withBonus.list.PromotionWithBonusScreen;
import pl.lanrator.ui.screens.velviLio.components.HallComponentKt;
import pl.lanrator.ui.screens.velviLio.components.SideMenuSettingsTooltipKt;
import pl.lanrator.ui.screens.velviLio.components.StoreComponentKt;

public final class NoArgDispatch implements Function0<Object> {
    /**
     * Chooses the branch in invoke. Values 0 to 28 map to the listed targets. Every other value,
     * including negatives and anything above 28, reaches the default branch, so an out-of-range
     * index never throws here.
     */
    public final int caseIndex;

    public NoArgDispatch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Each case returns its callee's result directly, so the runtime type of the returned
        // object depends on the index. For example, index 8 yields whatever
        // FenixBottomSheetKt.newDialogId produces, and index 9 yields
        // FenixBottomSheetState.defaultValue(). A caller that casts the result must pair the cast
        // with the index it built the instance with.
        switch (caseIndex) {
            case 0: return PaymentsListItemKt.noOpClick();
            case 1: return PaymentsListItemKt.noOpAction();
            case 2: return HallComponentKt.noopUnit();
            case 3: return HallComponentKt.noopUnitAlt();
            case 4: return SideMenuSettingsTooltipKt.doNothing();
            case 5: return StoreComponentKt.noOpAction();
            case 6: return StoreComponentKt.noOpUnit();
            case 7: return FenixBottomSheetKt.doNothing();
            case 8: return FenixBottomSheetKt.newDialogId();
            case 9: return FenixBottomSheetState.defaultValue();
            case 10: return ChipKt.noOpClick();
            case 11: return HurtAlertDialogKt.newUuid();
            case 12: return HurtAlertDialogKt.longPreviewNoOp();
            case 13: return HurtAlertDialogKt.previewNoOp();
            case 14: return HurtAnimatedPopupKt.dismissNoOp();
            case 15: return HurtTextBoxKt.doNothing();
            case 16: return HurtWrapWidthEditFieldKt.noOpAction();
            case 17: return BasketSearchBarKt.noopUnitCallback();
            case 18: return BasketSearchBarKt.noopUnitAction();
            case 19: return BasketSearchBarWithStateKt.doNothing();
            case 20: return SearchResultKt.doNothing();
            case 21: return NewComplaintStepOneBottomBarKt.ignoreFirst();
            case 22: return NewComplaintStepOneBottomBarKt.ignoreSecond();
            case 23: return DealSummaryFooterHelperKt.emptyUnitCallbackOne();
            case 24: return DealSummaryFooterHelperKt.emptyUnitCallbackThree();
            case 25: return DealSummaryFooterHelperKt.emptyUnitCallbackFive();
            case 26: return DealSummaryFooterHelperKt.emptyUnitCallbackSix();
            case 27: return DealSummaryFooterHelperKt.emptyUnitCallbackNine();
            case 28: return InboxTopBarKt.ignoreUnit();
            // The fallback covers every unlisted index. With caseIndex 29 or -1, this
            // PromotionWithBonusScreen call runs with no error.
            default: return PromotionWithBonusScreen.noOpAction();
        }
    }
}
