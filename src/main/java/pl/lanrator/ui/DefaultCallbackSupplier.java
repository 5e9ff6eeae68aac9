/*
 * Supplies default no-argument callbacks for bottom sheets, tooltips and complaint dialogs through
 * one Function0 type. Each instance fixes a mode at construction. invoke switches on that mode and
 * returns whatever the matching static default method returns, unchanged. Modes 0 through 28 each
 * map to their own method, and any other value, including negatives and numbers above 29, reaches
 * the final dismiss handler.
 */
package pl.lanrator.ui;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.dayHits.DayHitsBottomSheetKt;
import pl.lanrator.ui.components.offer.counter.tooltips.CalendarWrongDateTooltipKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketHallBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.BasketSettingsBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomBarKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketBottomSheetKt;
import pl.lanrator.ui.screens.basket.components.bottomSheet.SamplingBasketButtonKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintDeleteProductDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintErrorWhileSendingDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintNotSentDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintPhotoDeleteErrorDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintPhotoSendErrorDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintSentDialogKt;

// The mode selects which no-argument lambda body runs.
public final class DefaultCallbackSupplier implements Function0 {
    /**
     * This is the only state, so two instances with equal mode behave identically and can be
     * shared freely.
     */
    public final int mode;

    public DefaultCallbackSupplier(int mode) {
        this.mode = mode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Case order does not affect dispatch, but the numeric mapping is the contract with
        // whoever builds instances: renumbering a case silently reroutes every caller that passes
        // that number.
        switch (this.mode) {
            case 0:
                // Modes 0 and 1 both come from the day-hits bottom sheet but call different
                // methods, so they are not interchangeable.
                return DayHitsBottomSheetKt.doNothing5();
            case 1:
                return DayHitsBottomSheetKt.doNothing7();
            case 2:
                return CalendarWrongDateTooltipKt.defaultOnDismiss();
            case 3:
                // Modes 3 and 4 are the basket bottom sheet's dismiss and confirm defaults; modes
                // 6 through 14 all belong to the basket settings sheet, one per action.
                return BasketBottomSheetKt.defaultOnDismiss();
            case 4:
                return BasketBottomSheetKt.defaultOnConfirm();
            case 5:
                return BasketHallBottomSheetKt.defaultOnHallSelected();
            case 6:
                return BasketSettingsBottomSheetKt.defaultOnClose();
            case 7:
                return BasketSettingsBottomSheetKt.defaultOnSave();
            case 8:
                return BasketSettingsBottomSheetKt.defaultOnReset();
            case 9:
                return BasketSettingsBottomSheetKt.defaultOnBack();
            case 10:
                return BasketSettingsBottomSheetKt.defaultOnCancel();
            case 11:
                return BasketSettingsBottomSheetKt.defaultOnConfirm();
            case 12:
                return BasketSettingsBottomSheetKt.defaultOnDismiss();
            case 13:
                return BasketSettingsBottomSheetKt.defaultOnApply();
            case 14:
                return BasketSettingsBottomSheetKt.defaultOnClear();
            case 15:
                return SamplingBasketBottomBarKt.defaultOnClick();
            case 16:
                return SamplingBasketBottomSheetKt.defaultOnDismiss();
            case 17:
                return SamplingBasketButtonKt.defaultOnClick();
            case 18:
                // Modes 18 to 28 cover the new-complaint dialogs, each dialog with its own run of
                // numbers; for example 23, 24 and 25 are the not-sent dialog's dismiss, confirm
                // and cancel.
                return NewComplaintDeleteProductDialogKt.defaultOnConfirm();
            case 19:
                return NewComplaintDeleteProductDialogKt.defaultOnCancel();
            case 20:
                return NewComplaintDeleteProductDialogKt.defaultOnDismiss();
            case 21:
                return NewComplaintErrorWhileSendingDialogKt.defaultOnRetry();
            case 22:
                return NewComplaintErrorWhileSendingDialogKt.defaultOnDismiss();
            case 23:
                return NewComplaintNotSentDialogKt.defaultOnDismiss();
            case 24:
                return NewComplaintNotSentDialogKt.defaultOnConfirm();
            case 25:
                return NewComplaintNotSentDialogKt.defaultOnCancel();
            case 26:
                return NewComplaintPhotoDeleteErrorDialogKt.defaultOnDismiss();
            case 27:
                return NewComplaintPhotoSendErrorDialogKt.defaultOnDismiss();
            case 28:
                return NewComplaintSentDialogKt.defaultOnConfirm();
            // This branch serves both mode 29 and every unlisted mode, so a wrong number such as
            // 30 still returns the sent dialog's dismiss result instead of failing.
            default:
                return NewComplaintSentDialogKt.defaultOnDismiss();
        }
    }
}
