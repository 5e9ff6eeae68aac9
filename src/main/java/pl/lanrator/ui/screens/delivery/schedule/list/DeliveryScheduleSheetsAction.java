/*
 * Bundles a coroutine scope and two bottom sheet states into a no-argument action. Each call hands
 * all three, in a fixed order, to one of two static helpers on DeliveryScheduleScreen$Content$2,
 * chosen by variant.
 */
package pl.lanrator.ui.screens.delivery.schedule.list;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DeliveryScheduleSheetsAction implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetState firstSheetState;
    public final BottomSheetState secondSheetState;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    /**
     * The first sheet argument becomes firstSheetState and the second becomes secondSheetState.
     * Both helpers receive them in that order, so swapping them at a call site swaps which sheet
     * each helper parameter gets.
     */
    public DeliveryScheduleSheetsAction(CoroutineScope coroutineScope, BottomSheetState firstSheet, BottomSheetState secondSheet, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.firstSheetState = firstSheet;
        this.secondSheetState = secondSheet;
    }

    @Override
    public final Object invoke() {
        // Variant 0 goes to the first helper, and any other value goes to the second.
        switch (this.variant) {
            case 0:
                return DeliveryScheduleScreen$Content$2.c(this.scope, this.firstSheetState, this.secondSheetState);
            default:
                return DeliveryScheduleScreen$Content$2.b(this.scope, this.firstSheetState, this.secondSheetState);
        }
    }
}
