package pl.lanrator.ui.screens.payments.box.components;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Both bodies expand a bottom sheet within scope, which must outlive the sheet animation; kind 0
 * shows credit limits, every other kind the blocking price sheet.
 */
public final class PaymentsBoxSheetLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;

    public PaymentsBoxSheetLambda(CoroutineScope scope, BottomSheetState sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PaymentsBoxKt$PaymentsBox$2.expandCreditLimitsSheet(this.scope, this.sheetState);
            default:
                return PaymentsBoxKt$PaymentsBox$2.expandBlockingPriceSheet(this.scope, this.sheetState);
        }
    }
}
