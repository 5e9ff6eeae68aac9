package pl.lanrator.ui.screens.debug

import androidx.compose.ui.layout.Placeable

/**
 * Places an item at the top-left of the layout.
 */
class PlaceAtOriginBlock(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so the origin is the leading edge,
            // not always the left.
            placeable.placeRelative(0, 0)
        }
    }
}
