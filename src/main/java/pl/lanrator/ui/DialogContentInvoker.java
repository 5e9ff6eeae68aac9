package pl.lanrator.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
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
     * Chooses among 19 dialogs that share one signature: a flag, a callback, the Composer and the
     * changed and default ints (the code verification alert takes the callback first and has no
     * default int). Values from 0 to 17 have their own branch, and all others show the hit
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
     * Every branch passes fields in the same order (but kind 7), so adding a dialog only needs a
     * new case whose target has this signature.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ProductStockLevelErrorKt.ProductStockLevelError(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 1:
                HallForcingChangeDialogKt.HallForcingChangeDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 2:
                OrderDiscardLoadingDialogKt.OrderDiscardLoadingDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 3:
                OrderCancelingLoadingDialogKt.OrderCancelingLoadingDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 4:
                OrderEditingImpossibleLockedDialogKt.OrderEditingImposibleLockedDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 5:
                OrderProcessingChangesLoadingDialogKt.OrderProcessingChangesLoadingDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 6:
                ThankYouDialogKt.ThankYouDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 7:
                FenixCodeVerifyAlertKt.FenixCodeVerifyAlert(
                    this.callback,
                    this.flag,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1)
                );
                return Unit.INSTANCE;
            case 8:
                BasketChangedDialogKt.BasketChangedDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 9:
                CashPaymentDialogKt.CashPaymentDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 10:
                BackAndPopHandlerKt.BackAndPopHandler(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 11:
                OfferDiscountLockedDialogKt.OfferDiscountLockedDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 12:
                SamplingProductAvailabilityDialogKt.SamplingProductAvailabilityDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 13:
                ActivatedPackageNotFulfilledBasketAlertKt
                    .ActivatedPackageNotFulfilledBasketAlert(
                        this.flag,
                        this.callback,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                        this.secondInt
                    );
                return Unit.INSTANCE;
            case 14:
                ActivatedPzbAndPackageNotFulfilledBasketAlertKt
                    .ActivatedPzbAndPackageNotFulfilledBasketAlert(
                        this.flag,
                        this.callback,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                        this.secondInt
                    );
                return Unit.INSTANCE;
            case 15:
                ActivatedPzbNotFulfilledBasketAlertKt
                    .ActivatedPzbNotFulfilledBasketAlert(
                        this.flag,
                        this.callback,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                        this.secondInt
                    );
                return Unit.INSTANCE;
            case 16:
                NewComplaintPhotoDeleteErrorDialogKt.NewComplaintPhotoDeleteErrorDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            case 17:
                NewComplaintPhotoSendErrorDialogKt.NewComplaintPhotoSendErrorDialog(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
            default:
                HitOfTheDayTitleKt.HitOfTheDayTitle(
                    this.flag,
                    this.callback,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                    this.secondInt
                );
                return Unit.INSTANCE;
        }
    }
}
