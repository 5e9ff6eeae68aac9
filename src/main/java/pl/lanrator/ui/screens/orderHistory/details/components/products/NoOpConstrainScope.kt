/*
 * Constraint block that leaves the received scope unchanged.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.constraintlayout.compose.ConstrainScope

object NoOpConstrainScope : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) { /* no-op */ }
}
