/*
 * Bundles a coroutine scope and a bottom sheet state into a no-argument action. By variant, it
 * calls either the logistical-minimum or the cut-off-date sheet function on
 * DeliveryScreenContent.Companion and returns that call's result.
 */
package pl.lanrator.ui.screens.delivery.schedule.details;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

public final class DeliveryScheduleSheetAction implements Function0 {
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    public DeliveryScheduleSheetAction(CoroutineScope coroutineScope, BottomSheetState bottomSheetState, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Object invoke() {
        // Only variant 0 reaches the logistical-minimum call. Every other value, for example 1 or
        // 5, reaches the cut-off-date call.
        switch (this.variant) {
            case 0:
                return DeliveryScreenContent.Companion.showLogisticalMinimumSheet(this.scope, this.sheetState);
            default:
                return DeliveryScreenContent.Companion.showCutOffDateSheet(this.scope, this.sheetState);
        }
    }
}
