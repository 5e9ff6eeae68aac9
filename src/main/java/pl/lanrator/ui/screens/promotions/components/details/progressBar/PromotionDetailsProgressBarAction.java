/*
 * Tooltip click handler for the promotion progress bar that forwards its five captured values to
 * one of two PromotionDetailsProgressBarKt functions. Selector 0 handles a multiple-tooltip click,
 * and any other value handles a different-promotion tooltip click. Both handlers receive the same
 * settings, status, coroutine scope, snapshot map and int state. The map and int state are shared
 * snapshot state, so whatever one handler writes there is seen by everything holding the same
 * instances.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;
import pl.lanrator.ui.screens.promotions.components.details.progressBar.PromotionDetailsProgressBarKt;

public final class PromotionDetailsProgressBarAction implements Function0 {
    // Chooses which tooltip click handler invoke() runs.
    public final int selector;
    public final PromotionPacketViewSettings settings;
    public final PromotionDetailsSettings$PromotionDetailsStatus status;
    public final CoroutineScope scope;
    public final SnapshotStateMap map;
    public final MutableIntState state;

    /**
     * The selector comes last here, after the five captured values, unlike the other handlers that
     * take it next to their single capture.
     */
    public PromotionDetailsProgressBarAction(PromotionPacketViewSettings promotionPacketViewSettings, PromotionDetailsSettings$PromotionDetailsStatus promotionDetailsSettings$PromotionDetailsStatus, CoroutineScope coroutineScope, SnapshotStateMap snapshotStateMap, MutableIntState mutableIntState, int i) {
        this.selector = i;
        this.settings = promotionPacketViewSettings;
        this.status = promotionDetailsSettings$PromotionDetailsStatus;
        this.scope = coroutineScope;
        this.map = snapshotStateMap;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Whatever the handler returns is handed back unchanged as the result of invoke().
                return PromotionDetailsProgressBarKt.onMultipleTooltipClick(this.settings, this.status, this.scope, this.map, this.state);
            default:
                return PromotionDetailsProgressBarKt.onDifferentPromotionTooltipClick(this.settings, this.status, this.scope, this.map, this.state);
        }
    }
}
