/*
 * Placement lambda that passes the scope to Measurer2, which positions each measurable using its
 * Placeable from the map, so measuring must fill that map before this runs.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
