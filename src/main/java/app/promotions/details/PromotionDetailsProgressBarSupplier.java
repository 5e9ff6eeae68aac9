package app.promotions.details;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressBarKt;

/**
 * Function0 wrapper over one shared map; the selector picks which clear step runs, so one class
 * serves nine call sites. The step numbers do not follow the selector order, so keep each case
 * paired with its own step.
 */
public final class PromotionDetailsProgressBarSupplier implements Function0 {
    // Chooses which map-clearing step invoke() runs.
    public final int selector;
    public final SnapshotStateMap map;

    public PromotionDetailsProgressBarSupplier(SnapshotStateMap snapshotStateMap, int i) {
        this.selector = i;
        this.map = snapshotStateMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep1(this.map);
            case 1:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep8(this.map);
            case 2:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep4(this.map);
            case 3:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep3(this.map);
            case 4:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep5(this.map);
            case 5:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep2(this.map);
            case 6:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep6(this.map);
            case 7:
                return PromotionDetailsProgressBarKt.clearMapTooltipStep7(this.map);
            default:
                // Any selector other than 0 through 7, negatives included, falls through to step
                // 9.
                return PromotionDetailsProgressBarKt.clearMapTooltipStep9(this.map);
        }
    }
}
