package pl.lanrator.ui.components.design

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.Gray75

/**
 * An icon shown at the start or end of a [HurtSearchEditField]; a null [icon] shows nothing, an
 * icon with [onClick] is clickable, and one not [visible] keeps its space empty.
 */
data class SearchIcon(
    @DrawableRes val icon: Int?,
    val onClick: (() -> Unit)? = null,
    val size: Dp? = null,
    val tint: Color = Gray75,
    val visible: Boolean = true,
    val padding: Dp = 0.dp,
    val paddingEnd: Dp = 0.dp,
    val rotation: Float = 0f,
)
