/*
 * Constraint block that makes an element overlay an image reference exactly by linking all four of
 * its edges to the image's edges.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainToImage(
    private val image: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(image.top)
        scope.bottom.linkTo(image.bottom)
        scope.start.linkTo(image.start)
        scope.end.linkTo(image.end)
        // fillToConstraints stretches both sides to the linked edges; without it the element keeps
        // its own size, centred on the image.
        scope.height = Dimension.fillToConstraints
        scope.width = Dimension.fillToConstraints
    }
}
