package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.base.FenixAlertDialogKt;
import com.fendedex.fenix.v2.presentation.base.FenixContactWithUsFooterKt;
import com.fendedex.fenix.v2.presentation.base.FenixVerificationModuleKt;
import com.fendedex.fenix.v2.presentation.components.FenixAlertKt;
import com.fendedex.fenix.v2.presentation.components.FenixLoadingDialogKt;
import com.fendedex.scanner.compose.ScannerCameraState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetContentKt;
import pl.lanrator.ui.components.deals.DealBenefitKt;
import pl.lanrator.ui.components.offer.counter.tooltips.CalendarWrongDateTooltipKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbAndPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.BasketPromotionNotFulfilledAlertKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketSettingsBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomBarKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketButtonKt;
import pl.lanrator.ui.screens.complaints.newComplaint.NewComplaintScreen;
import pl.lanrator.ui.screens.inbox.list.components.InboxItemKt;
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogForDetailsKt;
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitOfTheDayTitleKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitTooltipContentKt;
import pl.lanrator.ui.screens.payments.list.PaymentsListDownloadDialogKt;
import pl.lanrator.ui.screens.sideMenu.components.SideMenuListItemKt;
import pl.lanrator.ui.screens.velviLio.components.HallComponentKt;

/**
 * Wraps one callback and passes it to one of thirty component functions, chosen by the type value
 * fixed at construction.
 */
public final class ComponentCallbackSupplier implements Function0 {
    public final Function0 callback;
    // Selects which component callback this instance delegates to.
    public final int type;

    @Override
    public final Object invoke() {
        // Case numbers must stay in step with whatever code builds these instances, because
        // nothing here checks the type value.
        switch (type) {
            case 0:
                return ActivatedPackageNotFulfilledBasketAlertKt.cancelActionCallback(callback);
            case 1:
                return ActivatedPzbAndPackageNotFulfilledBasketAlertKt.cancelActionCallback(callback);
            case 2:
                return ActivatedPzbNotFulfilledBasketAlertKt.cancelActionCallback(callback);
            case 3:
                return BasketPromotionNotFulfilledAlertKt.cancelActionCallback(callback);
            case 4:
                return NewComplaintScreen.goBackButtonCallback(callback);
            case 5:
                return SideMenuListItemKt.sideMenuListItemCallback(callback);
            case 6:
                return FenixAlertDialogKt.fenixAlertDialogWithChildCallback(callback);
            case 7:
                return FenixContactWithUsFooterKt.fenixContactWithUsFooterCallback(callback);
            case 8:
                return FenixVerificationModuleKt.verificationModuleCallback(callback);
            case 9:
                return FenixVerificationModuleKt.verificationModuleCloseCallback(callback);
            case 10:
                return DayHitsBottomSheetContentKt.dayHitCallback(callback);
            case 11:
                return DayHitsBottomSheetContentKt.dayHitDetailsCallback(callback);
            case 12:
                return CalendarWrongDateTooltipKt.calendarWrongDateTooltipCallback(callback);
            case 13:
                return BasketSettingsBottomSheetKt.distributionDateCallback(callback);
            case 14:
                return SamplingBasketBottomBarKt.samplingBasketOrderButtonCallback(callback);
            case 15:
                return SamplingBasketButtonKt.samplingBasketButtonCallback(callback);
            case 16:
                return InboxItemKt.inboxItemMessageCallback(callback);
            // The FenixAlertDialogKt in the components package is fully qualified because the name
            // clashes with the base-package import used in case 6.
            case 17:
                return com.fendedex.fenix.v2.presentation.components.FenixAlertDialogKt.promptCallback(callback);
            case 18:
                return FenixAlertKt.fenixAlertCallback(callback);
            case 19:
                return FenixLoadingDialogKt.fenixLoadingDialogCallback(callback);
            case 20:
                return ScannerCameraState.buildImageAnalysisCallback(callback);
            case 21:
                return DealBenefitKt.giftBoxCallback(callback);
            case 22:
                return DealBenefitKt.moneyBoxCallback(callback);
            case 23:
                return DealBenefitKt.dealBenefitCallback(callback);
            case 24:
                return RemoveInboxMessageDialogForDetailsKt.removeInboxMessageDialogForDetailsCallback(callback);
            case 25:
                return RemoveInboxMessageDialogKt.removeInboxMessageDialogCallback(callback);
            case 26:
                return HitOfTheDayTitleKt.hitOfTheDayTitleCallback(callback);
            case 27:
                return HitTooltipContentKt.hitTooltipContentCallback(callback);
            case 28:
                return PaymentsListDownloadDialogKt.downloadDialogContentCallback(callback);
            // Type 29, and any value outside 0 to 28, ends here, so a wrong type silently calls
            // the hall section callback.
            default:
                return HallComponentKt.hallSectionCallback(callback);
        }
    }

    public ComponentCallbackSupplier(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }
}
