package pl.lanrator.ui.screens.promotions.components.list

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import pl.lanrator.data.promotions.boxes.PromotionBox
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

/**
 * icon is a drawable resource id. item stays null for entries that do not come from a
 * PromotionBox, and products defaults to empty.
 */
data class PromotionListItem(
    val icon: Int,
    val name: String,
    val textStyle: TextStyle = styleBodySemiBoldClean,
    val tint: Color = black,
    val category: PromotionCategory,
    val products: List<String> = emptyList(),
    val item: PromotionBox? = null
)
