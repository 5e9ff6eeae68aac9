package app.composables;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixCodeVerifyAlertKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.navigation.BackAndPopHandlerKt;
import pl.lanrator.ui.screens.basket.components.alerts.SamplingProductAvailabilityDialogKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbAndPackageNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.components.alerts.promotionsNotFulfilled.ActivatedPzbNotFulfilledBasketAlertKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.BasketChangedDialogKt;
import pl.lanrator.ui.screens.basket.summary.dialogs.CashPaymentDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintPhotoDeleteErrorDialogKt;
import pl.lanrator.ui.screens.complaints.newComplaint.components.alert.NewComplaintPhotoSendErrorDialogKt;
import pl.lanrator.ui.screens.offer.components.OfferDiscountLockedDialogKt;
import pl.lanrator.ui.screens.offer.components.tooltipComponents.HitOfTheDayTitleKt;
import pl.lanrator.ui.screens.offer.details.components.ProductStockLevelErrorKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderApprovalDialogs.OrderDiscardLoadingDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderCancelingLoadingDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderEditingImpossibleLockedDialogKt;
import pl.lanrator.ui.screens.orderHistory.components.dialog.orderEditDialogs.OrderProcessingChangesLoadingDialogKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallForcingChangeDialogKt;
import pl.lanrator.ui.screens.tradingActions.dialogs.ThankYouDialogKt;

// Composer callback shared by many dialogs taking a callback and a flag; kind picks the dialog.
public final class DialogContentInvoker implements Function2 {

    public final boolean flag;
    public final Function0 callback;
    public final int firstInt;
    public final int secondInt;
    /**
     * Chooses among 19 dialogs that share one signature: a callback, a flag, two ints, the
     * Composer and an int. Values from 0 to 17 have their own branch, and all others show the hit
     * of the day title.
     */
    public final int kind;

    /**
     * General constructor for every kind except 7. The parameter order differs from the fields;
     * the callback and flag are the last two arguments.
     */
    public DialogContentInvoker(
        int firstInt,
        int secondInt,
        int kind,
        Function0 onDismiss,
        boolean isEditable
    ) {
        this.kind = kind;
        this.flag = isEditable;
        this.callback = onDismiss;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Fixed to kind 7, the code verification alert. The callback and flag play the same roles as
     * in the general constructor.
     */
    public DialogContentInvoker(
        Function0 onDismissRequest,
        boolean isLoading,
        int firstInt,
        int secondInt
    ) {
        this.kind = 7;
        this.callback = onDismissRequest;
        this.flag = isLoading;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Every branch passes fields in the same order, so adding a dialog only needs a new case whose
     * target has this signature.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ProductStockLevelErrorKt.recomposeProductStockLevelError(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 1:
                return HallForcingChangeDialogKt.recomposeHallForcingChangeDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 2:
                return OrderDiscardLoadingDialogKt.recomposeLoadingDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 3:
                return OrderCancelingLoadingDialogKt.restartOrderCancelingLoadingDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 4:
                return OrderEditingImpossibleLockedDialogKt.rerenderDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 5:
                return OrderProcessingChangesLoadingDialogKt.updateOrderProcessingChangesLoadingDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 6:
                return ThankYouDialogKt.updateThankYouDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 7:
                return FenixCodeVerifyAlertKt.recomposeFenixCodeVerifyAlert(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 8:
                return BasketChangedDialogKt.basketChangedDialogUpdate(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 9:
                return CashPaymentDialogKt.cashPaymentDialogUpdate(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 10:
                return BackAndPopHandlerKt.invokeBackAndPopHandler(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 11:
                return OfferDiscountLockedDialogKt.recomposeLockedDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 12:
                return SamplingProductAvailabilityDialogKt.restartSamplingProductAvailabilityDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 13:
                return ActivatedPackageNotFulfilledBasketAlertKt
                    .restartActivatedPackageNotFulfilledBasketAlert(
                        this.callback,
                        this.flag,
                        this.firstInt,
                        this.secondInt,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                    );
            case 14:
                return ActivatedPzbAndPackageNotFulfilledBasketAlertKt
                    .restartActivatedPzbAndPackageNotFulfilledBasketAlert(
                        this.callback,
                        this.flag,
                        this.firstInt,
                        this.secondInt,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                    );
            case 15:
                return ActivatedPzbNotFulfilledBasketAlertKt
                    .restartActivatedPzbNotFulfilledBasketAlert(
                        this.callback,
                        this.flag,
                        this.firstInt,
                        this.secondInt,
                        (Composer) obj,
                        ((Integer) obj2).intValue()
                    );
            case 16:
                return NewComplaintPhotoDeleteErrorDialogKt.recomposePhotoDeleteErrorDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            case 17:
                return NewComplaintPhotoSendErrorDialogKt.restartPhotoErrorDialog(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            default:
                return HitOfTheDayTitleKt.recomposeHitOfTheDayTitle(
                    this.callback,
                    this.flag,
                    this.firstInt,
                    this.secondInt,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
