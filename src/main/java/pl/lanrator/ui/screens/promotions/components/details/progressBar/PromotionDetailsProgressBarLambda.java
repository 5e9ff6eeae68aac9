/*
 * Provides the click and tooltip actions of the promotion details progress bar as no-argument
 * functions. Each instance captures seven values: an expanded flag, packet view settings, a
 * status, a coroutine scope, a map of item states and two integer states. The variant picks which
 * handler receives all of them, in the same order. The map and integer states are snapshot state
 * objects, so any writes a handler makes to them are observed by composition that reads them.
 */
package pl.lanrator.ui.screens.promotions.components.details.progressBar;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings$PromotionDetailsStatus;
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings;

public final class PromotionDetailsProgressBarLambda implements Function0 {
    public final int variant;
    /**
     * Fixed at construction, so this flag does not follow later changes; a different expanded
     * value needs a new instance.
     */
    public final boolean expanded;
    public final PromotionPacketViewSettings settings;
    public final PromotionDetailsSettings$PromotionDetailsStatus status;
    public final CoroutineScope scope;
    /**
     * Passed to the handler by reference, so any write a handler makes lands in this shared map.
     */
    public final SnapshotStateMap itemStates;
    public final MutableIntState primaryState;
    public final MutableIntState secondaryState;

    /**
     * variant is the last parameter. Values 0 through 8 each pick a step click handler, with 4
     * being the alternate one. Any other value, including negatives, shows the progress tooltip.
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
        // The fields are read into locals once, so every branch passes the same argument list in
        // one fixed order: expanded, settings, status, scope, item states, primary, secondary.
        MutableIntState primaryState = this.primaryState;
        MutableIntState secondaryState = this.secondaryState;
        boolean expanded = this.expanded;
        PromotionPacketViewSettings settings = this.settings;
        PromotionDetailsSettings$PromotionDetailsStatus status = this.status;
        CoroutineScope scope = this.scope;
        SnapshotStateMap itemStates = this.itemStates;
        switch (this.variant) {
            case 0:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$1$3.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 1:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$2$3.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 2:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$3$3.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            // Variants 3 and 4 call two handlers on the same helper: a regular step click and an
            // alternate one.
            case 3:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$12.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 4:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$12.onAlternateStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 5:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$15.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 6:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$18.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 7:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$3.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            case 8:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$6.onStepClick(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
            // Example: a variant of 9 or 42 lands here and shows the tooltip instead of running a
            // click handler.
            default:
                return PromotionDetailsProgressBarKt$PromotionDetailsProgressBar$1$1$1$7$9.showProgressTooltip(expanded, settings, status, scope, itemStates, primaryState, secondaryState);
        }
    }
}
