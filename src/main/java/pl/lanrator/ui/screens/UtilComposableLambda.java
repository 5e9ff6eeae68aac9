/*
 * Calls one of three animated-visibility composables with a captured boolean and a Function2
 * content lambda. invoke takes a Composer and an Integer, calls the target chosen by variant with
 * the adjusted changed mask, and returns Unit.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.deals.components.details.DealDetailsUtilKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailsAnimatedVisibilityKt;
import pl.lanrator.ui.screens.orderHistory.components.OrderUtilKt;

/**
 * Composer, Int -> result lambda re-invoking an animated-visibility composable
 * with the captured flag and content; the variant selects the target.
 */
public final class UtilComposableLambda implements Function2 {

    /**
     * 0 calls OrderAnimatedVisibility and 1 calls EstimatorFreshDetailsAnimatedVisibility; any
     * other value calls DealDetailsAnimatedVisibility.
     */
    public final int variant;
    public final boolean expanded;
    public final Function2 content;
    public final int changed;

    public UtilComposableLambda(boolean expanded, Function2 content, int changed, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();

        int variant = this.variant;
        switch (variant) {
            // changed | 1 turns, for example, 2 into 3 before updateChangedFlags; content is
            // passed as stored, so every call reuses the lambda captured at construction.
            case 0: OrderUtilKt.OrderAnimatedVisibility(expanded, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
            case 1: EstimatorFreshDetailsAnimatedVisibilityKt.EstimatorFreshDetailsAnimatedVisibility(expanded, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
            default: DealDetailsUtilKt.DealDetailsAnimatedVisibility(expanded, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }
}
