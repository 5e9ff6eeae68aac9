package pl.lanrator.ui.screens.logisticMinimum

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import pl.lanrator.data.logisticMinimumExtended.LogisticMinimumExtended
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Sample rows in the order given by the natural ordering of LogisticMinimumExtended, the same
 * ordering the view model applies to stored rows.
 */
private val mock = listOf(
    LogisticMinimumExtended(quantity = 1000.0, description = "Mięso i Wędliny", moneyNeeded = 0.0, totalOrders = 3),
    LogisticMinimumExtended(quantity = 1000.0, description = "Owoce i Warzywa", moneyNeeded = 0.0, totalOrders = 4),
    LogisticMinimumExtended(quantity = 1000.0, description = "Mrożone", moneyNeeded = 100.0, totalOrders = 3),
    LogisticMinimumExtended(quantity = 1000.0, description = "Schłodzone", moneyNeeded = 700.0, totalOrders = 2),
    LogisticMinimumExtended(quantity = 1000.0, description = "Podstawowy", moneyNeeded = 20000.0, totalOrders = 0),
    LogisticMinimumExtended(quantity = 1000.0, description = "Magazyn centralny", moneyNeeded = 300.0, totalOrders = 6),
    LogisticMinimumExtended(quantity = 1000.0, description = "Produkty świeże", moneyNeeded = 300.0, totalOrders = 3),
).sorted()

/**
 * Draws two tall rounded boxes, one reaching upward from above the top edge and one reaching
 * downward from below the bottom edge, both inset horizontally by the given padding.
 */
private fun DrawScope.drawBoxesOverAndUnder(
    paddingValues: PaddingValues = PaddingValues(vertical = 16.dp),
    color: Color = ultraLightGray.copy(alpha = 0.3f),
    cornerRadius: CornerRadius = CornerRadius(12.dp.toPx())
) {
    // Left and right insets are resolved through layoutDirection, so in right-to-left layouts the
    // two insets swap sides.
    val paddingBottom = paddingValues.calculateBottomPadding().toPx()
    val paddingLeft = paddingValues.calculateLeftPadding(layoutDirection).toPx()
    val paddingRight = paddingValues.calculateRightPadding(layoutDirection).toPx()
    val paddingTop = paddingValues.calculateTopPadding().toPx()

    // A negative height makes the box grow upward from this point. With 16dp padding the box
    // starts 16dp above the top edge and spans 10,000px up, so it reads as unbounded.
    val offsetLeft = Offset(paddingLeft * 1, -paddingBottom)
    this.drawRoundRect(
        color = color, topLeft = offsetLeft,
        size = Size(this.size.width - (paddingRight + paddingLeft), -10_000f), cornerRadius = cornerRadius
    )

    // The lower box starts paddingTop below the bottom edge and extends 10,000px down. Its width
    // matches the upper box: the full width minus both horizontal insets.
    val offsetRight = Offset(paddingLeft, this.size.height + paddingTop)
    this.drawRoundRect(
        color = color, topLeft = offsetRight,
        size = Size(this.size.width - (paddingRight + paddingLeft), 10_000f), cornerRadius = cornerRadius
    )
}
