package pl.lanrator.ui.screens.promotions.components.details.progressBar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;

/**
 * One class stands in for ten progress-bar click handlers. Every variant receives the same seven
 * captured values in the same order, so adding a handler means only a new case, not new fields.
 * Variants 3 and 4 reach two entry points of one handler.
 */
public final class PromotionDetailsProgressBarLambda implements Function0 {
    public final int variant;
    public final boolean expanded;
    public final PromotionPacketViewSettings settings;
    public final PromotionDetailsSettings$PromotionDetailsStatus status;
    public final CoroutineScope scope;
    public final SnapshotStateMap itemStates;
    public final MutableIntState primaryState;
    public final MutableIntState secondaryState;

    /**
     * The variant comes last here but is read first in invoke; callers must pass a value matching
     * the intended handler, since values outside 0 to 8 all show the tooltip.
     */
    public PromotionDetailsProgressBarLambda(boolean expanded, PromotionPacketViewSettings settings, PromotionDetailsSettings$PromotionDetailsStatus status, CoroutineScope scope, SnapshotStateMap itemStates, MutableIntState primaryState, MutableIntState secondaryState, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.settings = settings;
        this.status = status;
        this.scope = scope;
        this.itemStates = itemStates;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Fields are copied to locals once so every case below passes an identical argument list.
        int i = this.variant;
        MutableIntState mutableIntState = this.primaryState;
        MutableIntState mutableIntState2 = this.secondaryState;
        boolean z = this.expanded;
        PromotionPacketViewSettings promotionPacketViewSettings = this.settings;
        PromotionDetailsSettings$PromotionDetailsStatus promotionDetailsSettings$PromotionDetailsStatus = this.status;
        CoroutineScope coroutineScope = this.scope;
        SnapshotStateMap snapshotStateMap = this.itemStates;
        switch (i) {
            case 0:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$1$3.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 1:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$2$3.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 2:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$3$3.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 3:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$12.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 4:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$12.onAlternateStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 5:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$15.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 6:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$18.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 7:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$3.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            case 8:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$6.onStepClick(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
            // Any variant of 9 or more, and any negative one, shows the tooltip instead of
            // handling a step click.
            default:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$9.showProgressTooltip(z, promotionPacketViewSettings, promotionDetailsSettings$PromotionDetailsStatus, coroutineScope, snapshotStateMap, mutableIntState, mutableIntState2);
        }
    }
}
