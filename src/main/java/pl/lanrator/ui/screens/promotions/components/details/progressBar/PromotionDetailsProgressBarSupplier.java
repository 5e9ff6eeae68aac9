package pl.lanrator.ui.screens.promotions.components.details.progressBar;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 wrapper over one shared map, serving nine call sites: each is a tooltip's onDismiss,
 * clearMapTooltip() in PromotionDetailsProgressBar, which clears the whole map.
 */
public final class PromotionDetailsProgressBarSupplier implements Function0 {
    // Told which call site made it; every site clears the map alike.
    public final int selector;
    public final SnapshotStateMap map;

    public PromotionDetailsProgressBarSupplier(SnapshotStateMap snapshotStateMap, int i) {
        this.selector = i;
        this.map = snapshotStateMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.map.clear();
        return Unit.INSTANCE;
    }
}
