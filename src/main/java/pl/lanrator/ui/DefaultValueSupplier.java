/*
 * Supplies no-argument defaults for Fenix design-system components, basket headers, inbox dialogs,
 * deal headers and payment screens. A mode chosen at construction picks one static method, and
 * invoke returns that method's result unchanged. Unlike DefaultCallbackSupplier, some modes call
 * state or filter factories (2, 12 and 28), and mode 9 returns the overlays service default.
 */
package pl.lanrator.ui;

import com.fendedex.fenix.v2.presentation.components.FenixAlertDialogKt;
import com.fendedex.fenix.v2.presentation.components.FenixAlertKt;
import com.fendedex.fenix.v2.presentation.components.FenixForceUpdateDialogKt;
import com.fendedex.fenix.v2.presentation.components.FenixOverlayServiceKt;
import com.fendedex.fenix.v2.presentation.components.FenixPushNotificationPermissionDialogKt;
import com.fendedex.fenix.v2.presentation.components.FenixTopBarKt;
import com.fendedex.scanner.compose.ScannerCameraState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.deals.DealBenefitKt;
import pl.lanrator.ui.screens.basket.components.header.BasketErrorHeaderKt;
import pl.lanrator.ui.screens.basket.components.header.BasketHeaderKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintWithDocumentDialogKt;
import pl.lanrator.ui.screens.deals.components.details.freshMeat.DealFreshBenefitHeaderKt;
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogForDetailsKt;
import pl.lanrator.ui.screens.inbox.list.dialogs.RemoveInboxMessageDialogKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitOfTheDayTitleKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitTooltipContentKt;
import pl.lanrator.ui.screens.payments.list.PaymentsFilters;
import pl.lanrator.ui.screens.payments.list.PaymentsListContentKt;
import pl.lanrator.ui.screens.promotions.price.PromotionPriceScreen;

// The mode selects which no-argument lambda body runs.
public final class DefaultValueSupplier implements Function0 {
    /**
     * invoke reads this field on every call, so a given instance always takes the same branch.
     */
    public final int mode;

    public DefaultValueSupplier(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 0 and 1 reach the new-complaint-with-document dialog, and modes 3 to 11 reach
        // Fenix components.
        switch (this.mode) {
            case 0:
                return NewComplaintWithDocumentDialogKt.defaultOnDismiss();
            case 1:
                return NewComplaintWithDocumentDialogKt.defaultOnConfirm();
            case 2:
                // Whether each call yields a fresh state object depends on the called method; this
                // supplier adds no caching of its own.
                return PromotionPriceScreen.createSearchQueryState();
            case 3:
                return FenixAlertDialogKt.defaultOnDismissRequest();
            case 4:
                return FenixAlertKt.defaultOnClose();
            case 5:
                return FenixAlertKt.defaultOnAction();
            case 6:
                return FenixAlertKt.defaultOnConfirm();
            case 7:
                return FenixAlertKt.defaultOnDismiss();
            case 8:
                return FenixForceUpdateDialogKt.defaultOnUpdate();
            case 9:
                return FenixOverlayServiceKt.defaultOverlaysService();
            case 10:
                return FenixPushNotificationPermissionDialogKt.defaultOnDismiss();
            case 11:
                return FenixTopBarKt.defaultOnBack();
            case 12:
                return ScannerCameraState.createInitialState();
            case 13:
                return DealBenefitKt.defaultOnClick();
            case 14:
                return BasketErrorHeaderKt.defaultOnRetry();
            case 15:
                // Modes 15 to 20 all belong to the basket header, one per action, so changing a
                // header default means finding its exact number here.
                return BasketHeaderKt.defaultOnBack();
            case 16:
                return BasketHeaderKt.defaultOnClear();
            case 17:
                return BasketHeaderKt.defaultOnSettings();
            case 18:
                return BasketHeaderKt.defaultOnShare();
            case 19:
                return BasketHeaderKt.defaultOnSave();
            case 20:
                return BasketHeaderKt.defaultOnMore();
            case 21:
                return DealFreshBenefitHeaderKt.defaultOnClick();
            case 22:
                // Modes 22 and 23 serve the details variant of the remove-inbox-message dialog,
                // and modes 24 and 25 serve the list variant; swapping them calls the other
                // dialog's default.
                return RemoveInboxMessageDialogForDetailsKt.defaultOnConfirm();
            case 23:
                return RemoveInboxMessageDialogForDetailsKt.defaultOnDismiss();
            case 24:
                return RemoveInboxMessageDialogKt.defaultOnConfirm();
            case 25:
                return RemoveInboxMessageDialogKt.defaultOnDismiss();
            case 26:
                return HitOfTheDayTitleKt.defaultOnInfoClick();
            case 27:
                return HitTooltipContentKt.defaultOnClose();
            case 28:
                return PaymentsFilters.createDefaultFilters();
            // Mode 29 and every out-of-range mode share this branch and return the payments list
            // click default.
            default:
                return PaymentsListContentKt.defaultOnClick();
        }
    }
}
