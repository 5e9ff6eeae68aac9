/*
 * Gives a slice's stroke width from a fixed selected or unselected state, which defaults to
 * unselected.
 */
package pl.lanrator.ui.components.charts.donut

import androidx.compose.ui.unit.Dp

internal class DonutChartState(private val state: State = State.Unselected) {

    val stroke: Dp
        get() = when (state) {
            State.Selected -> STROKE_SIZE_SELECTED
            State.Unselected -> STROKE_SIZE_UNSELECTED
        }

    enum class State {
        Selected,
        Unselected
    }
}
