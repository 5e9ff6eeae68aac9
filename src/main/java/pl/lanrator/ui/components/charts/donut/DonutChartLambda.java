/*
 * Wraps one of two DonutChartKt actions in a Function0 so they can be passed as no-argument
 * callbacks. Both actions take the same chart state, segment list and two further states.
 */
package pl.lanrator.ui.components.charts.donut;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.components.charts.donut.DonutChartKt;

public final class DonutChartLambda implements Function0 {

    public final int kind;
    public final MutableState chartState;
    public final ArrayList segments;
    public final MutableState selection;
    public final MutableState hovered;


    /**
     * Constructor order decides the action: putting the chart state first gives kind 0, which
     * calls dismissTooltipAndReset.
     */
    public DonutChartLambda(MutableState chartState, ArrayList segments, MutableState selection, MutableState hovered) {
        this.kind = 0;
        this.chartState = chartState;
        this.segments = segments;
        this.selection = selection;
        this.hovered = hovered;
    }

    /**
     * Putting the segment list first gives kind 1, which reaches the default branch and calls
     * resetCanvasAssetsAction. The two overloads differ only in the order of their first two
     * parameters.
     */
    public DonutChartLambda(ArrayList segments, MutableState chartState, MutableState selection, MutableState hovered) {
        this.kind = 1;
        this.segments = segments;
        this.chartState = chartState;
        this.selection = selection;
        this.hovered = hovered;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DonutChartKt.dismissTooltipAndReset(this.chartState, this.segments, this.selection, this.hovered);
            }

            default: {
                return DonutChartKt.resetCanvasAssetsAction(this.chartState, this.segments, this.selection, this.hovered);
            }
        }

    }
}
