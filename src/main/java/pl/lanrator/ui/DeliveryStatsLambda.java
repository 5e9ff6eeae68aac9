/*
 * A Function0 holding a MutableState and a State. On each invoke it passes both, MutableState
 * first, to one of three functions chosen by kind and returns that function's result.
 */
package pl.lanrator.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.navigation.TopBarKt;
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsBoxKt;
import pl.lanrator.ui.screens.delivery.statistic.details.DeliveryStatisticsDetailsScreen;

public final class DeliveryStatsLambda implements Function0 {
    // Selects which callback body this instance runs.
    public final int kind;
    public final MutableState state;
    public final State otherState;
    public DeliveryStatsLambda(MutableState state, State otherState, int kind) {
        this.kind = kind;
        this.state = state;
        this.otherState = otherState;
    }
    /**
     * This constructor fixes kind at 0 and takes the states in the reverse order of the
     * three-argument constructor, so new DeliveryStatsLambda(a, b) acts like new
     * DeliveryStatsLambda(b, a, 0).
     */
    public DeliveryStatsLambda(State otherState, MutableState state) {
        this.kind = 0;
        this.otherState = otherState;
        this.state = state;
    }
    @Override
    public final Object invoke() {
        // Kinds 0 and 1 have their own cases. Every other value, for example 2, falls through to
        // the default.
        switch (this.kind) {
            case 0:
                return TopBarKt.combineVisibilityState(state, otherState);
            case 1:
                return DeliveryStatisticsBoxKt.toggleStatisticsBox(state, otherState);
            default:
                return DeliveryStatisticsDetailsScreen.selectStatisticCategory(state, otherState);
        }
    }

}
